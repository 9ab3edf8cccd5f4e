/*
 * A centred popup built on CenterPopupView that shows a turning icon and an optional message; the
 * icon and first message come in through the constructor and are applied in onCreate, and
 * setTipsText changes the message later.
 */
package com.brarivia.lib_base.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.brarivia.lib_base.utils.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The loading popup: the icon turns while the message (hidden when empty) is shown.
 */
@SuppressLint("ViewConstructor")
class LoadingDialog(private val iconRes: Int, context: Context, private val msg: String?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.base_dialog_loading

    override fun onCreate() {
        super.onCreate()
        val icon = findViewById<ImageView>(R.id.base_loading_icon)
        icon.setImageResource(iconRes)
        // The pivot sits at half the icon's own width and height, so it turns about its centre,
        // one full turn a second, repeated without end, and linear so the speed does not ease at
        // each turn.
        icon.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000L
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
        val text = findViewById<TextView>(R.id.base_loading_text)
        text.text = msg
        text.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Replaces the shown message. */
    fun setTipsText(tips: String) {
        findViewById<TextView>(R.id.base_loading_text)?.apply {
            text = tips
            visibility = View.VISIBLE
        }
    }
}
