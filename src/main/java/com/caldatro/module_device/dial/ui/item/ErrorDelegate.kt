/*
 * Shows a network-unavailable row for an ErrorData item, whose refresh text calls back to the
 * owner through onRetryClick.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.ErrorData

class ErrorDelegate : ItemViewDelegate<ErrorData, ErrorDelegate.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val refreshText: AppCompatTextView = itemView.findViewById(R.id.tv_refresh)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_network_unavailable_delegate, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ErrorData) {
        // The listener reads onRetryClick only when tapped, so a callback set after binding still
        // takes effect, and with none set a tap does nothing.
        holder.refreshText.setOnClickListener {
            onRetryClick?.invoke()
        }
    }

    /**
     * Invoked with no arguments on each tap of the refresh text.
     */
    var onRetryClick: (() -> Unit)? = null
}
