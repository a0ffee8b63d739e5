/*
 * Reuses the classify-home row layout for TwoWallPaperEntity items and loads entity.img into the
 * image view through ImageGlideUtils. It never writes classifyHomeTv, so the row's text is left as
 * the layout defines it.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.ItemClassifyHomeBinding
import com.evraria.module_main.entity.TwoWallPaperEntity

class ClassifyTwoAdapter(context: Context) : BaseRvAdapter<TwoWallPaperEntity,ItemClassifyHomeBinding>() {
   override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemClassifyHomeBinding {
        return ItemClassifyHomeBinding.inflate(from,parent,false)
    }

    override fun bindView(binding: ItemClassifyHomeBinding, entity: TwoWallPaperEntity, position: Int) {
         ImageGlideUtils.glideLoad(context, entity.img,binding.classifyHomeSi)
        binding.root.setOnClickListener{
            // The clicked view, its position and the whole entity go to mItemClickListener, so the
            // listener gets the item directly.
            mItemClickListener.itemClick(it,position,entity)
        }
        }
    }
