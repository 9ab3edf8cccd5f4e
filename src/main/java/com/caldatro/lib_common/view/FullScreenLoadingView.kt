/*
 * Full-screen loading layout that inflates an icon and a text view into itself and starts spinning
 * the icon as soon as it is constructed. Setters let callers swap the icon, the text and the text
 * color.
 */
package com.caldatro.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resource.DialogIdRes
import app.resource.LayoutIds

/**
 *
 * 全局数据加载布局
 */
class FullScreenLoadingView: LinearLayout {
    private var mLoadingIv: ImageView? = null
    private var mLoadingTv: TextView? =null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }


    private fun init() {
        inflate(context, LayoutIds.common_full_loading, this)
        mLoadingIv = findViewById<ImageView>(DialogIdRes.iv_common_full_icon)
        mLoadingTv = findViewById(DialogIdRes.tv_common_full_content)
        rotateAnimation()
    }

    private fun rotateAnimation() {
        // Rotates from 0 to 360 degrees around the icon's own center, at 0.5 of its width and
        // height.
        val animation: Animation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.fillAfter = true
        // With a linear interpolator and infinite repeats, this gives a constant speed of one full
        // turn every 3 seconds.
        animation.duration = 3000
        animation.repeatCount = RotateAnimation.INFINITE
        animation.interpolator = LinearInterpolator()
        mLoadingIv?.startAnimation(animation)
    }

    fun setLoadingIcon(iconResId: Int) {
        mLoadingIv?.setImageResource(iconResId)
    }

    /**
     * Takes a color resource id, not a color value; ContextCompat resolves it before it is
     * applied.
     */
    fun setLoadingTextColor(color: Int) {
        mLoadingTv?.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setLoadingTextContent(content: String) {
        mLoadingTv?.text = content
    }

    /**
     * Overload that treats content as a string resource id.
     */
    fun setLoadingTextContent(content: Int) {
        mLoadingTv?.text = context.getString(content)
    }
}
