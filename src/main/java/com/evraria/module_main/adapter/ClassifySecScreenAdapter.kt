/*
 * Shows a list of plain strings as images. Each entry is handed to ImageGlideUtils.glideLoad as
 * the image source for secSecondSi. Tapping a row reports the view, position and string to
 * mItemClickListener.
 */
package com.evraria.module_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.ImageGlideUtils
import com.evraria.module_main.databinding.ItemClassifySecScreenBinding

class ClassifySecScreenAdapter(context: Context) :
    BaseRvAdapter<String, ItemClassifySecScreenBinding>() {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemClassifySecScreenBinding {
        return ItemClassifySecScreenBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemClassifySecScreenBinding,
        entity: String,
        position: Int
    ) {
        ImageGlideUtils.glideLoad(context, entity, binding.secSecondSi)
        // This click is registered through the setOnFastClickListener helper from lib_base rather
        // than setOnClickListener, so it passes through that helper before reaching
        // mItemClickListener.
        binding.root.setOnFastClickListener {
            mItemClickListener.itemClick(it, position, entity)
        }
    }
}
