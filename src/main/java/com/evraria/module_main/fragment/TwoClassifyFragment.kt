/*
 * Shows one category of TwoWallPaperEntity wallpapers in a two-column grid, using the same layout
 * binding and the same "classifyName" argument scheme as HomeClassifyFragment. initView restores
 * the name from the arguments, loads the matching JSON asset under myclassify/, parses it with
 * Gson and hands the list to ClassifyTwoAdapter. The "动漫" category merges two asset files into one
 * list. Tapping an item starts TwoClassifyDownLoadActivity with only the item's imgBig value, not
 * the whole entity. Unknown names leave the grid empty.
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
import com.evraria.module_main.activity.TwoClassifyDownLoadActivity
import com.evraria.module_main.adapter.ClassifyTwoAdapter
import com.evraria.module_main.databinding.FragmentClassifyHomeBinding
import com.evraria.module_main.entity.TwoWallPaperEntity

/**
 * 首页分类fragment
 */

class TwoClassifyFragment(private var classifyName: String) : BaseViewModelFragment<FragmentClassifyHomeBinding, BaseViewModel>  () {

    // The system recreates the fragment through this constructor and hands back its arguments,
    // which keep the category name.
    constructor() : this("")

    /**
     * Puts the name under the "classifyName" key that initView reads back; the no-argument path
     * stores an empty string here.
     */
    init {
        arguments = Bundle().apply { putString("classifyName", classifyName) }
    }

    /**
     * Built lazily because requireContext throws before attachment; initView is the first code to
     * touch it.
     */
    private val classifyTwoAdapter:ClassifyTwoAdapter
    by lazy {
        ClassifyTwoAdapter(requireContext())
    }
    /**
     * Scratch text for the main asset of a branch. The second 动漫 file is read into a local
     * instead.
     */
    private var jsonString = ""

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * The grid's items, replaced by each branch. In the 动漫 branch it has to be a mutable copy so
     * the second file's items can be appended.
     */
    private var wallList = mutableListOf<TwoWallPaperEntity>()


    override fun createViewBinding(): FragmentClassifyHomeBinding {
        return FragmentClassifyHomeBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        // Restores the category from the arguments, keeping the current value only when the key is
        // absent.
        classifyName = requireArguments().getString("classifyName", classifyName)
        binding.classifyHomeRy.adapter = classifyTwoAdapter
        binding.classifyHomeRy.layoutManager = GridLayoutManager(requireContext(), 2)

        // Exact-match dispatch from category name to asset file, e.g. "汽车" reads
        // myclassify/汽车.json. With no else branch, any other name leaves wallList empty and
        // nothing is refreshed.
        when (classifyName) {
              "风景"->{
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/风景.json")
                // getListType supplies the full List<TwoWallPaperEntity> type so Gson builds
                // elements of the right class. toMutableList gives a new list that can be appended
                // to.
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                classifyTwoAdapter.refreshData(wallList)
            }
            "动漫"->{
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/动漫.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()

                // 追加动漫女人物数据
                val extraJson =
                    ResourceUtils.readAssets2String("myclassify/动漫女人物.json")
                // The second file is parsed separately and then appended, so the 动漫 grid shows the
                // 动漫.json items first, then the 动漫女人物.json ones. For example, 20 plus 15 entries
                // give 35 cells in that order. Nothing removes duplicates between the two files.
                val list =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        extraJson, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                wallList.addAll(list)
                // Refreshes only after the append, so the adapter receives the combined list in
                // one call.
                classifyTwoAdapter.refreshData(wallList)
            }
            "汽车" -> {
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/汽车.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()

                // This branch and the rest load a single file and refresh at once.
                classifyTwoAdapter.refreshData(wallList)
            }

            "宠物" -> {
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/宠物.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                classifyTwoAdapter.refreshData(wallList)
            }

            "海贼王" -> {
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/海贼王.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                classifyTwoAdapter.refreshData(wallList)
            }

            "海绵宝宝" -> {
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/海绵宝宝.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                classifyTwoAdapter.refreshData(wallList)
            }



            "猫和老鼠" -> {
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/猫和老鼠.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                classifyTwoAdapter.refreshData(wallList)
            }

            "神奇宝贝" -> {
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/神奇宝贝.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                classifyTwoAdapter.refreshData(wallList)
            }

            "蜡笔小新" -> {
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/蜡笔小新.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                classifyTwoAdapter.refreshData(wallList)
            }

            "其他" -> {
                // 其他 is an ordinary category with its own file. It is not a fallback for unknown
                // names; no branch handles those.
                jsonString =
                    ResourceUtils.readAssets2String("myclassify/其他.json")
                wallList =
                    (GsonUtils.getGson().fromJson<MutableList<TwoWallPaperEntity>>(
                        jsonString, GsonUtils.getListType(
                            TwoWallPaperEntity::class.java
                        )
                    )).toMutableList()
                classifyTwoAdapter.refreshData(wallList)
            }
        }



        classifyTwoAdapter.setOnListClickListener(object :
            BaseRvAdapter.OnListClickListener<TwoWallPaperEntity> {
            override fun onItemLongClick(
                view: View?,
                i: Int,
                entity: TwoWallPaperEntity?
            ): Boolean {
                // Long press keeps the interface's default behaviour; this fragment handles only
                // taps.
                return super.onItemLongClick(view, i, entity)
            }

            override fun itemClick(view: View, position: Int, data: TwoWallPaperEntity) {
                // Unlike HomeClassifyFragment, the extra holds just the imgBig value of the tapped
                // item. The receiving activity therefore reads a single value under
                // "KEY_WALLPAPER_URL" rather than a whole entity.
                startActivity(
                    Intent(
                        requireContext(),
                        TwoClassifyDownLoadActivity::class.java
                    ).putExtra("KEY_WALLPAPER_URL", data.imgBig)
                )
            }
        })

    }
}
