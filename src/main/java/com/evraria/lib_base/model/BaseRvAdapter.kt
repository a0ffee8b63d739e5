/*
 * Adapts a private row list to a RecyclerView of view-binding rows. onCreateViewHolder wraps the
 * binding that getViewBinding returns in a BindingHolder. onBindViewHolder takes the row at that
 * position, wires the root's long press to mItemClickListener and then calls bindView. The context
 * field can only be read after onAttachedToRecyclerView has run; reading it earlier throws.
 */
package com.evraria.lib_base.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Each row is made by [getViewBinding] and filled by [bindView]; [refreshData] replaces the rows.
 */
abstract class BaseRvAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {

    /**
     * The list's context, set once the adapter is attached to its RecyclerView.
     */
    lateinit var context: Context

    /**
     * Only refreshData fills it, and it copies the given elements, so later changes to the
     * caller's list show only after the next refresh.
     */
    private val dataList = mutableListOf<T>()

    /**
     * Taps before a listener is set do nothing.
     */
    var mItemClickListener: OnListClickListener<T> = object : OnListClickListener<T> {
        override fun itemClick(view: View, position: Int, data: T) {
        }
    }

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    /**
     * A full notifyDataSetChanged rebinds every visible row, which also renews the position that
     * each long-press listener captured.
     */
    fun refreshData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        return BindingHolder(getViewBinding(viewType, LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        val entity = dataList[position]
        // The listener's return value decides whether the long press is consumed; the default
        // returns false.
        holder.binding.root.setOnLongClickListener {
            mItemClickListener.onItemLongClick(it, position, entity)
        }
        bindView(holder.binding, entity, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)

        fun onItemLongClick(view: View?, i: Int, entity: T?): Boolean {
            return false
        }
    }
}
