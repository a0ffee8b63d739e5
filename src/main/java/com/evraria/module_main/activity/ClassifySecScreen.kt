/*
 * Builds a category screen from bundled asset JSON. A random line from a text list becomes the
 * subtitle, and the category title picks one of three grids. Two titles fill a three-column grid
 * of image-URL strings through ClassifySecScreenAdapter. Any other title fills a two-column grid
 * of TwoWallPaperEntity items through ClassifyTwoAdapter. Each item click opens the next screen
 * with the tapped data as an Intent extra; wallpaper clicks hand imgBig to
 * TwoClassifyDownLoadActivity under KEY_WALLPAPER_URL.
 */
package com.evraria.module_main.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.adapter.ClassifySecScreenAdapter
import com.evraria.module_main.adapter.ClassifyTwoAdapter
import com.evraria.module_main.databinding.ActivityHomeClassifySecScreenBinding
import com.evraria.module_main.entity.TwoWallPaperEntity

/**
 * The view model is a plain BaseViewModel with no screen-specific state, and all screen setup
 * happens once in initView.
 */
class ClassifySecScreen : BaseViewModelActivity<ActivityHomeClassifySecScreenBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }
    override fun createViewBinding(): ActivityHomeClassifySecScreenBinding {
        return ActivityHomeClassifySecScreenBinding.inflate(layoutInflater)
    }
    /**
     * Both adapters are lazy, so only the one that the chosen title branch attaches to the
     * RecyclerView is ever constructed.
     */
    private val classifySecScreenAdapter: ClassifySecScreenAdapter by lazy {
        ClassifySecScreenAdapter(this)
    }
    private val classifyTwoAdapter: ClassifyTwoAdapter by lazy {
        ClassifyTwoAdapter(this)
    }

    override fun initView() {
        // A null title is shown as empty text, but the branches below compare the raw value, so a
        // null title falls through to the wallpaper branch.
        binding.secondTitle.text = getString("TITLE_NAME") ?: ""
        // Together with initFitsSystemWindows returning false, this padding keeps the header below
        // the status bar.
        addPaddingTopEqualStatusBarHeight(binding.twoClassify)
        // The asset must hold a JSON array of strings with at least one entry, because an empty
        // list leaves index 0 out of range after shuffled().
        val json = ResourceUtils.readAssets2String("text.json")
        val textList: List<String> = GsonUtils.getGson()
            .fromJson(json, GsonUtils.getListType(String::class.java))
        binding.secondTx.text = textList.shuffled()[0]
        // The category title decides which asset list and adapter are shown
        if (getString("TITLE_NAME") == "表情包大全"){
            // Unlike the other two branches, this list is shown in asset order rather than
            // shuffled; toMutableList() hands the adapter a new list.
            val listJson = ResourceUtils.readAssets2String("表情.json")
            val emojiList: MutableList<String> = GsonUtils.getGson()
                .fromJson(listJson, GsonUtils.getListType(String::class.java))
            binding.secondRy.apply {
                adapter = this@ClassifySecScreen.classifySecScreenAdapter
                layoutManager = GridLayoutManager(this@ClassifySecScreen, 3)
            }
            classifySecScreenAdapter.refreshData(emojiList.toMutableList())
            // A click sends the tapped URL under IMG_URL and the category title under the "String"
            // key.
            classifySecScreenAdapter.setOnListClickListener(object :BaseRvAdapter.OnListClickListener<String>{
                override fun itemClick(view: View, position: Int, data: String) {
                    startActivity(Intent(this@ClassifySecScreen,ClassifyFinScreenActivity::class.java)
                        .putExtra("IMG_URL",data)
                        .putExtra("String","表情包大全"))
                }
            })
        }else if (getString("TITLE_NAME") == "精选头像"){
            val listJson = ResourceUtils.readAssets2String("女孩和仓鼠治愈系.json")
            val avatarList: MutableList<String> = GsonUtils.getGson()
                .fromJson(listJson, GsonUtils.getListType(String::class.java))
            binding.secondRy.apply {
                adapter = this@ClassifySecScreen.classifySecScreenAdapter
                layoutManager = GridLayoutManager(this@ClassifySecScreen, 3)
            }
            // shuffled() returns a new list in random order, so each visit shows the avatars in a
            // different order.
            classifySecScreenAdapter.refreshData(avatarList.shuffled().toMutableList())
            classifySecScreenAdapter.setOnListClickListener(object :BaseRvAdapter.OnListClickListener<String>{
                override fun itemClick(view: View, position: Int, data: String) {
                    // Only IMG_URL is passed here, without the "String" extra that the first
                    // branch adds.
                    startActivity(Intent(this@ClassifySecScreen,ClassifyFinScreenActivity::class.java)
                        .putExtra("IMG_URL",data))
                }
            })
        }
        else {
            // Each array element is parsed into a TwoWallPaperEntity, and only its imgBig field is
            // used when an item is clicked.
            val listJson = ResourceUtils.readAssets2String("壁纸.json")
            val wallpaperList: MutableList<TwoWallPaperEntity> = GsonUtils.getGson()
                .fromJson(listJson, GsonUtils.getListType(TwoWallPaperEntity::class.java))
            binding.secondRy.apply {
                adapter = this@ClassifySecScreen.classifyTwoAdapter
                layoutManager = GridLayoutManager(this@ClassifySecScreen, 2)
            }
            // The wallpaper list uses two columns instead of three and is shuffled on each visit,
            // like the avatars.
            classifyTwoAdapter.refreshData(wallpaperList.shuffled().toMutableList())
            classifyTwoAdapter.setOnListClickListener(object :BaseRvAdapter.OnListClickListener<TwoWallPaperEntity>{
                override fun itemClick(view: View, position: Int, data: TwoWallPaperEntity) {
                    startActivity(Intent(this@ClassifySecScreen,TwoClassifyDownLoadActivity::class.java)
                        .putExtra("KEY_WALLPAPER_URL",data.imgBig))
                }
            })
        }
    }

    override fun initFitsSystemWindows(): Boolean {
        return false
    }
}
