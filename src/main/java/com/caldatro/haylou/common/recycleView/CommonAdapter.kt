/*
 * Binds a fixed data list to rows of one data-binding layout. onCreateViewHolder inflates layoutId
 * into a BindingHolder; onBindViewHolder passes the row's binding and item to convert and wires a
 * tap on the row to onItemClick.
 */
package com.caldatro.haylou.common.recycleView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over one data-binding layout: convert fills a row, onItemClick hears its taps. */
abstract class CommonAdapter<T, B : ViewDataBinding>(
    protected val context: Context?,
    protected val data: List<T>,
    private val layoutId: Int
) : RecyclerView.Adapter<CommonAdapter.BindingHolder<B>>() {

    class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    abstract fun convert(binding: B, model: T, position: Int)

    open fun onItemClick(binding: B, model: T, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        // The list is read as given, so a change to it shows only after the adapter is notified,
        // and the item count follows data.size.
        val model = data[position]
        convert(holder.binding, model, position)
        // model is captured at bind time, but the position is read at tap time and is
        // RecyclerView.NO_POSITION (-1) once the row has left the adapter.
        holder.binding.root.setOnClickListener { onItemClick(holder.binding, model, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = data.size
}
