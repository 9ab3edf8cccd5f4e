/*
 * Shows a paste dialog anchored under a target view, built from the dialog_paste layout. onStart
 * places it at the view's window x, 65% of the way down the view, with a light dim and a
 * transparent, unpadded background. Tapping its text runs onPasteClick, if set, and then
 * dismisses.
 */
package com.caldatro.module_login.wight.separatededittext

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.LayoutIds
import app.res.ViewIds

class PasteDialog(context: Context, private val view: View) : Dialog(context) {

    // 定义点击回调
    var onPasteClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_paste)
    }

    override fun onStart() {
        super.onStart()
        val locationInWindow = IntArray(2)
        view.getLocationInWindow(locationInWindow)
        window?.apply {
            setDimAmount(0.2f)
            val params = attributes
            params.x = locationInWindow[0]
            // Example: a view at window y 200 with height 80 gives y = 200 + 52 = 252.
            params.y = locationInWindow[1] + (view.height * 0.65).toInt()
            attributes = params
            // TOP|START makes x and y offsets from the top-left corner rather than from the
            // centered default.
            setGravity(Gravity.TOP or Gravity.START)
            decorView.setBackgroundColor(ContextCompat.getColor(decorView.context, android.R.color.transparent))
            decorView.setPadding(0,0,0,0)
        }
        findViewById<TextView>(ViewIds.text).setOnClickListener {
            onPasteClick?.invoke()
            dismiss()
        }
    }
}
