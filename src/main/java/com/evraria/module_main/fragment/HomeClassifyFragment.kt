/*
 * Shows one category of wallpapers in a two-column grid. The category name is set at construction
 * and kept in the fragment arguments, so it survives recreation. When the view is set up, initView
 * reads the name back, picks the matching JSON asset under 动态/, parses it with Gson into
 * MainWallpaperEntity items and hands them to ClassifyHomeAdapter. Tapping an item opens
 * ClassifyDownLoadActivity with the whole entity as a Serializable extra. A name that matches no
 * branch leaves the grid empty.
 */
package com.evraria.module_main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.module_main.activity.ClassifyDownLoadActivity
import com.evraria.module_main.adapter.ClassifyHomeAdapter
import com.evraria.module_main.databinding.FragmentClassifyHomeBinding
import com.evraria.module_main.entity.MainWallpaperEntity

/**
 * 首页分类fragment
 */

class HomeClassifyFragment(private var classifyName: String) :
    BaseViewModelFragment<FragmentClassifyHomeBinding, BaseViewModel>() {

    // The system recreates the fragment through this constructor and hands back its arguments,
    // which keep the category name.
    constructor() : this("")

    /**
     * Runs for both constructors and puts the name under the "classifyName" key that initView
     * reads back; on the no-argument path it stores an empty string.
     */
    init {
        arguments = Bundle().apply { putString("classifyName", classifyName) }
    }

    /**
     * Created on first use because requireContext throws until the fragment is attached; initView
     * is its first reader.
     */
    private val classifyHomeAdapter: ClassifyHomeAdapter
            by lazy {
                ClassifyHomeAdapter(requireContext())
            }

    private var jsonString = ""

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * Items shown in the grid. Each matching branch replaces the list with a freshly parsed one,
     * and it stays empty for an unknown category.
     */
    private var wallList = mutableListOf<MainWallpaperEntity>()


    override fun createViewBinding(): FragmentClassifyHomeBinding {
        return FragmentClassifyHomeBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        // Reads the name from the arguments and falls back to the current field only if the key is
        // missing. After recreation, this restores the name that the no-argument constructor left
        // empty.
        classifyName = requireArguments().getString("classifyName", classifyName)
        binding.classifyHomeRy.adapter = classifyHomeAdapter
        binding.classifyHomeRy.layoutManager = GridLayoutManager(requireContext(), 2)

        // Each branch maps a category name to one asset file, e.g. "游戏" reads 动态/游戏.json. Names
        // must match exactly. With no else branch, any other name shows nothing, but the click
        // listener below is still set.
        when (classifyName) {
            "动漫" -> {
                jsonString =
                    ResourceUtils.readAssets2String("动态/动漫.json")
                // getListType builds the List<MainWallpaperEntity> type that Gson needs to create
                // elements of the right class, which erased generics alone would lose.
                // toMutableList then copies the result into a new list.
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<MainWallpaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            MainWallpaperEntity::class.java
                        )
                    )).toMutableList()
                classifyHomeAdapter.refreshData(wallList)
            }

            "情侣" -> {
                jsonString =
                    ResourceUtils.readAssets2String("动态/情侣.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<MainWallpaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            MainWallpaperEntity::class.java
                        )
                    )).toMutableList()
                classifyHomeAdapter.refreshData(wallList)
            }

            "游戏" -> {
                jsonString =
                    ResourceUtils.readAssets2String("动态/游戏.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<MainWallpaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            MainWallpaperEntity::class.java
                        )
                    )).toMutableList()
                classifyHomeAdapter.refreshData(wallList)
            }

            "美女" -> {
                jsonString =
                    ResourceUtils.readAssets2String("动态/美女.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<MainWallpaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            MainWallpaperEntity::class.java
                        )
                    )).toMutableList()
                classifyHomeAdapter.refreshData(wallList)
            }

            "小清新" -> {
                jsonString =
                    ResourceUtils.readAssets2String("动态/小清新.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<MainWallpaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            MainWallpaperEntity::class.java
                        )
                    )).toMutableList()
                classifyHomeAdapter.refreshData(wallList)
            }

            "可爱动物" -> {
                // Here the label and the file name differ: "可爱动物" loads 动态/动物.json, so the asset
                // path can't be derived from the category name.
                jsonString =
                    ResourceUtils.readAssets2String("动态/动物.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<MainWallpaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            MainWallpaperEntity::class.java
                        )
                    )).toMutableList()
                classifyHomeAdapter.refreshData(wallList)
            }

            "3D" -> {
                jsonString =
                    ResourceUtils.readAssets2String("动态/3D.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<MainWallpaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            MainWallpaperEntity::class.java
                        )
                    )).toMutableList()
                classifyHomeAdapter.refreshData(wallList)
            }
        }



        classifyHomeAdapter.setOnListClickListener(object :
            BaseRvAdapter.OnListClickListener<MainWallpaperEntity> {
            override fun onItemLongClick(
                view: View?,
                i: Int,
                entity: MainWallpaperEntity?
            ): Boolean {
                // Defers to the interface's default long-press handling, so this fragment adds no
                // long-press action.
                return super.onItemLongClick(view, i, entity)
            }

            override fun itemClick(view: View, position: Int, data: MainWallpaperEntity) {
                // Sends the entire entity, not a URL string, under "KEY_WALLPAPER_URL". This works
                // because MainWallpaperEntity is Serializable, and the receiving activity has to
                // read it back as that type.
                startActivity(
                    Intent(
                        requireContext(),
                        ClassifyDownLoadActivity::class.java
                    ).putExtra("KEY_WALLPAPER_URL", data)
                )
            }
        })

    }
}
