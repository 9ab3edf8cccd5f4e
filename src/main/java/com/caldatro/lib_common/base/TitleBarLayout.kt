package com.caldatro.lib_common.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.brarivia.lib_base.utils.R

/**
 * The title bar of the app's screens: a back icon (by default it goes back), a title beside it
 * or in the middle, and at the right an icon, a text or a custom view, with a red point for news.
 */
class TitleBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ITitleBarLayout {

    private val leftIcon: ImageView
    private val leftText: TextView
    private val middleText: TextView
    private val rightFrame: FrameLayout
    val rightIcon: ImageView
    private val rightIcon2: ImageView
    private val rightText: TextView
    private val redPoint: View

    init {
        LayoutInflater.from(context).inflate(R.layout.common_title_bar_layout, this, true)
        leftIcon = findViewById(R.id.page_title_left_icon)
        leftText = findViewById(R.id.page_title_left_text)
        middleText = findViewById(R.id.page_title_middle_text)
        rightFrame = findViewById(R.id.page_title_right_fl)
        rightIcon = findViewById(R.id.page_title_right_icon)
        rightIcon2 = findViewById(R.id.page_title_right_icon2)
        rightText = findViewById(R.id.page_title_right_text)
        redPoint = findViewById(R.id.red_point_view)
        leftIcon.setOnClickListener { activityOf(context)?.onBackPressed() }
    }

    override fun setTitle(title: CharSequence?, position: ITitleBarLayout.POSITION) {
        val target = when (position) {
            ITitleBarLayout.POSITION.LEFT -> leftText
            ITitleBarLayout.POSITION.MIDDLE -> middleText
            ITitleBarLayout.POSITION.RIGHT -> rightText
        }
        target.text = title
        target.visibility = View.VISIBLE
    }

    override fun setOnLeftClickListener(listener: View.OnClickListener?) {
        leftIcon.setOnClickListener(listener)
    }

    override fun setOnRightClickListener(listener: View.OnClickListener?) {
        rightFrame.setOnClickListener(listener)
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        leftIcon.setImageResource(resId)
        leftIcon.visibility = View.VISIBLE
    }

    fun setLeftIconGone() {
        leftIcon.visibility = View.GONE
    }

    fun setLeftIconVisible() {
        leftIcon.visibility = View.VISIBLE
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        rightIcon.setImageResource(resId)
        rightIcon.visibility = View.VISIBLE
    }

    /** visibility is View.VISIBLE, INVISIBLE or GONE. */
    fun setRightIconVisible(visibility: Int) {
        rightIcon.visibility = visibility
    }

    /** Puts the view in the right slot, in place of the icon and text. */
    fun setRightCustomsView(view: View) {
        rightFrame.removeAllViews()
        rightFrame.addView(view)
    }

    /** The second icon at the right, with its own action. */
    fun setRightIcon2(@DrawableRes resId: Int) {
        rightIcon2.setImageResource(resId)
        rightIcon2.visibility = View.VISIBLE
    }

    fun setOnRight2ClickListener(listener: View.OnClickListener?) {
        rightIcon2.setOnClickListener(listener)
    }

    /** The title texts beside the back icon and at the right. */
    val leftTitle: TextView
        get() = leftText

    val rightTitle: TextView
        get() = rightText

    fun showOrHideRedPoint(show: Boolean) {
        redPoint.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun activityOf(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
