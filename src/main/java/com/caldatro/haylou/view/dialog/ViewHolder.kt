package com.caldatro.haylou.view.dialog

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes

/**
 * The views of a BaseDialog's layout, looked up by id once and kept.
 */
class ViewHolder(val convertView: View) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes viewId: Int): T {
        val cached = views.get(viewId)
        if (cached != null) return cached as T
        val view = convertView.findViewById<T>(viewId)
        views.put(viewId, view)
        return view
    }

    companion object {
        @JvmStatic
        fun create(view: View): ViewHolder = ViewHolder(view)
    }
}
