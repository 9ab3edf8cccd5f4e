/*
 * A dialog placed just below a target view whose text tap runs onPasteClick and then closes it.
 * The layout is set once in onCreate. The position is recomputed in onStart from the view's
 * current window location, so a reshown dialog follows the view. A null onPasteClick makes the tap
 * only dismiss.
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

class CustomPasteDialog(context: Context, private val view: View) : Dialog(context) {

    // 定义点击回调
    var onPasteClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.customview_dialog_paste)
    }

    override fun onStart() {
        super.onStart()
        // 获取目标View在窗口中的位置
        val locationInWindow = IntArray(2)
        view.getLocationInWindow(locationInWindow)

        window?.apply {
            // 背景变暗程度
            setDimAmount(0.2f)

            // 获取并修改Dialog的布局参数
            val params = attributes
            params.x = locationInWindow[0] // 设置X坐标

            // 尝试将Dialog放在View的下方
            params.y = locationInWindow[1] + (view.height * 0.65).toInt()

            // Assigning attributes back is what pushes the changed x and y to the window.
            attributes = params

            // 显式设置gravity为 START 和 TOP，以确保x,y从左上角起算
            setGravity(Gravity.TOP or Gravity.START)

            // 将窗口的主背景设置为透明
            decorView.setBackgroundColor(ContextCompat.getColor(decorView.context, android.R.color.transparent))

            // 去掉窗口的内边距
            decorView.setPadding(0,0,0,0)
        }

        // Set in onStart, so each show replaces the previous listener with an identical one.
        findViewById<TextView>(ViewIds.text).setOnClickListener {
            onPasteClick?.invoke()
            dismiss()
        }
    }
}
