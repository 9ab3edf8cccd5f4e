package com.caldatro.haylou.common.recycleView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one data-binding item layout: convert fills an item's binding, onItemClick hears a
 * tap on it.
 */
abstract class CommonAdapter<T, VB : ViewDataBinding>(
    protected val context: Context?,
    protected val data: List<T>,
    private val layoutId: Int
) : RecyclerView.Adapter<CommonAdapter.Holder<VB>>() {

    class Holder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun convert(binding: VB, item: T, position: Int)

    open fun onItemClick(binding: VB, item: T, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = data[position]
        convert(holder.binding, item, position)
        holder.binding.root.setOnClickListener { onItemClick(holder.binding, item, holder.bindingAdapterPosition) }
    }
}
