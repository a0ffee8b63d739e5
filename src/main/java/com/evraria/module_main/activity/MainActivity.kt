/*
 * The start screen. initView fills the banner with three drawables, makes the three text entries
 * open ClassifySecScreen, loads the home grid from a JSON asset and builds the tab row. Picking a
 * tab swaps a fragment into mainContainer, and which fragment depends on the tab's position
 * against the length of videoNames.
 */
package com.evraria.module_main.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.R
import com.evraria.module_main.adapter.MainHomeAdapter
import com.evraria.module_main.adapter.MainTwoBannerAdapter
import com.evraria.module_main.databinding.ActivityMainBinding
import com.evraria.module_main.entity.MainWallpaperEntity
import com.evraria.module_main.fragment.HomeClassifyFragment
import com.evraria.module_main.fragment.TwoClassifyFragment
import com.google.android.material.tabs.TabLayout

/**
 * The launcher: banner, the three collections, the home grid and the category tabs.
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {

    /**
     * Lazy, so it is made on first use in initView, once the activity is constructed.
     */
    private val mainHomeAdapter: MainHomeAdapter by lazy {
        MainHomeAdapter(this)
    }

    /**
     * The names HomeClassifyFragment reads, then those TwoClassifyFragment reads; both hold 动漫.
     */
    private val videoNames = listOf("动漫", "情侣", "游戏", "美女", "小清新", "可爱动物", "3D")
    private val wallpaperNames =
        listOf("风景", "动漫", "汽车", "宠物", "海贼王", "海绵宝宝", "猫和老鼠", "神奇宝贝", "蜡笔小新", "其他")

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.mainBanner.setAdapter(MainTwoBannerAdapter())
            .setDatas(listOf(R.drawable.main_banner_red, R.drawable.main_banner_green, R.drawable.main_banner_blue))

        // Each entry passes its own visible text as TITLE_NAME, so changing a label's text changes
        // what ClassifySecScreen receives.
        listOf(binding.mainEmoji, binding.mainAvatar, binding.mainWallpaper).forEach { entry ->
            entry.setOnFastClickListener {
                startActivity(
                    Intent(this, ClassifySecScreen::class.java)
                        .putExtra("TITLE_NAME", entry.text.toString())
                )
            }
        }

        binding.mainRy.adapter = mainHomeAdapter
        binding.mainRy.layoutManager = GridLayoutManager(this, 2)
        // The grid is filled once here, from this asset, with two cells per row.
        val homeJson = ResourceUtils.readAssets2String("动态/动漫.json")
        mainHomeAdapter.refreshData(
            GsonUtils.getGson().fromJson<List<MainWallpaperEntity>>(
                homeJson, GsonUtils.getListType(MainWallpaperEntity::class.java)
            )
        )

        // Registered before the tabs are added, so the selection made by the first addTab reaches
        // this listener.
        binding.mainTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val name = tab.text.toString()
                // Decided by position, not name, because 动漫 is in both lists: position 0 opens
                // HomeClassifyFragment and position 8 opens TwoClassifyFragment.
                val fragment = if (tab.position < videoNames.size) {
                    HomeClassifyFragment(name)
                } else {
                    TwoClassifyFragment(name)
                }
                // replace drops the previous tab's fragment, so the container holds one category
                // at a time.
                supportFragmentManager.beginTransaction().replace(R.id.mainContainer, fragment).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The first tab added is selected, which shows its fragment.
        (videoNames + wallpaperNames).forEach {
            binding.mainTab.addTab(binding.mainTab.newTab().setText(it))
        }
    }
}
