/*
 * Binds wallpaper entities into main-home rows by loading each cover through ImageGlideUtils.
 * Unlike the classify adapters, a tap here opens ClassifyDownLoadActivity directly instead of
 * calling mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.activity.ClassifyDownLoadActivity
import com.evraria.module_main.databinding.ItemMainHomeBinding
import com.evraria.module_main.entity.MainWallpaperEntity

class MainHomeAdapter(context: Context) : BaseRvAdapter<MainWallpaperEntity,ItemMainHomeBinding>() {
   override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemMainHomeBinding {
        return ItemMainHomeBinding.inflate(from,parent,false)
    }

    override fun bindView(binding: ItemMainHomeBinding, entity: MainWallpaperEntity, position: Int) {
        ImageGlideUtils.glideLoad(context,entity.cover,binding.itemMainHomeRy)
        binding.root.setOnClickListener{
            // The whole entity is passed under the key KEY_WALLPAPER_URL. Because putExtra accepts
            // it, the entity must be Serializable or Parcelable.
            context.startActivity(Intent(context, ClassifyDownLoadActivity::class.java).putExtra("KEY_WALLPAPER_URL", entity))
        }
    }
}
