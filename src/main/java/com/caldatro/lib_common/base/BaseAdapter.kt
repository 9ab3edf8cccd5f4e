package com.caldatro.lib_common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of data-binding rows of one layout: each row gets its entry as the layout's "item"
 * variable (and the view model as "viewModel" where the layout declares one), then the item
 * binder wires the row.
 */
open class BaseAdapter<B : ViewDataBinding, T>(
    @LayoutRes private val layoutId: Int,
    private val viewModel: Any? = null
) : RecyclerView.Adapter<BaseAdapter.Holder>() {

    private val items = mutableListOf<T>()
    private var itemBinder: ((ViewDataBinding) -> Unit)? = null

    fun submitList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemBinder(binder: (ViewDataBinding) -> Unit) {
        itemBinder = binder
    }

    fun setBindListener(binder: (ViewDataBinding) -> Unit) = setItemBinder(binder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        setVariable(holder.binding, "setItem", items[position])
        setVariable(holder.binding, "setViewModel", viewModel)
        holder.binding.executePendingBindings()
        itemBinder?.invoke(holder.binding)
    }

    override fun getItemCount(): Int = items.size

    private fun setVariable(binding: ViewDataBinding, setter: String, value: Any?) {
        binding.javaClass.methods.firstOrNull {
            it.name == setter && it.parameterTypes.size == 1 && (value == null || it.parameterTypes[0].isInstance(value))
        }?.invoke(binding, value)
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
