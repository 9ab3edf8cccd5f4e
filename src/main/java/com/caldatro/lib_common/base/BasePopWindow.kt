package com.caldatro.lib_common.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A drop-down menu from a data-binding layout: init fills the binding once (it gets the window to
 * close it from a row), and showAtDropDownLeft opens it under an anchor, reaching to the left so
 * that its right edge meets the anchor's. A touch outside closes it.
 */
open class BasePopWindow<VB : ViewDataBinding>(
    @LayoutRes layoutId: Int,
    context: Context,
    init: VB.(PopupWindow) -> Unit
) : PopupWindow(context) {

    val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    constructor(@LayoutRes layoutId: Int, context: Context, init: (VB) -> Unit) :
        this(layoutId, context, { _: PopupWindow -> init(this) })

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.init(this)
    }

    fun showAtDropDownLeft(anchor: View) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        showAsDropDown(anchor, anchor.width - contentView.measuredWidth, 0)
    }
}
