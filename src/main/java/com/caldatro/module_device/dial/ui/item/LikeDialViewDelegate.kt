/*
 * Holds only a nested ViewHolder type with a protected no-argument constructor and no members.
 */
package com.caldatro.module_device.dial.ui.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 点赞表盘
 * */
class LikeDialViewDelegate {
    class ViewHolder : RecyclerView.ViewHolder {
        protected constructor() : super(null as View)
    }
}
