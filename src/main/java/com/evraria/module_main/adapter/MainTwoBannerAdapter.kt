/*
 * Feeds a banner widget whose items are drawable resource ids. onCreateHolder inflates
 * item_main_two_banner and looks up its ShapeableImageView once, and onBindView sets the id on
 * that view. The adapter starts with an empty list.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.evraria.module_main.R
import com.youth.banner.adapter.BannerAdapter

class MainTwoBannerAdapter : BannerAdapter<Int, MainTwoBannerAdapter.MyViewHolder>(ArrayList()) {

    override fun onBindView(holder: MyViewHolder?, data: Int, position: Int, size: Int) {
        // A null holder is skipped rather than bound.
        if (holder != null) {
            holder.shapebleImageView.setImageResource(data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_main_two_banner, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val shapebleImageView: ShapeableImageView = view.findViewById(R.id.mainTwoBanner)
    }
}
