/*
 * Subclasses supply the layout and wire their views in convertView. The setters only store options
 * and return the dialog, so calls can chain before show. The options apply later: cancelability
 * when the view is created, and size, bottom gravity and animation when the dialog starts.
 */
package com.caldatro.haylou.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog of one data-binding layout (setUpLayoutId), wired in convertView. It can sit at the
 * bottom of the screen, take a given size and window animation, and be made not cancelable.
 */
abstract class BaseDialog<VB : ViewDataBinding> : DialogFragment() {
    lateinit var mBinding: VB

    /**
     * Read only in onCreateView, so a change made after the view exists has no effect until the
     * view is created again.
     */
    private var cancelablde = true
    private var showBottom = false
    /**
     * WRAP_CONTENT by default; setSize can pass MATCH_PARENT or pixel values.
     */
    private var width = ViewGroup.LayoutParams.WRAP_CONTENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * 0 means no style of its own: onStart then leaves the window's animation as it is.
     */
    private var animStyle = 0

    @LayoutRes
    abstract fun setUpLayoutId(): Int

    abstract fun convertView(holder: ViewHolder, dialog: BaseDialog<*>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned before convertView runs, so subclasses may use mBinding there.
        mBinding = DataBindingUtil.inflate(inflater, setUpLayoutId(), container, false)
        isCancelable = cancelablde
        convertView(ViewHolder.create(mBinding.root), this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = width
            params.height = height
            // Without showBottom, the window keeps its existing gravity.
            if (showBottom) params.gravity = Gravity.BOTTOM
            if (animStyle != 0) params.windowAnimations = animStyle
            window.attributes = params
        }
    }

    fun setCancelablde(cancelable: Boolean): BaseDialog<VB> {
        cancelablde = cancelable
        return this
    }

    fun setShowBottom(showBottom: Boolean): BaseDialog<VB> {
        this.showBottom = showBottom
        return this
    }

    fun setSize(width: Int, height: Int): BaseDialog<VB> {
        this.width = width
        this.height = height
        return this
    }

    fun setAnimStyle(@StyleRes animStyle: Int): BaseDialog<VB> {
        this.animStyle = animStyle
        return this
    }
}
