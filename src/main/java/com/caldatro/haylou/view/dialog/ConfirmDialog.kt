/*
 * An XPopup centre popup whose title and content are fixed at construction and bound once in
 * onCreate.
 */
package com.caldatro.haylou.view.dialog

import android.content.Context
import android.widget.TextView
import com.caldatro.haylou.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * A centred question with "cancel" and "confirm"; either button closes it, confirm runs onConfirm
 * first.
 */
class ConfirmDialog(
    context: Context,
    private val title: CharSequence,
    private val content: CharSequence,
    private val onConfirm: (() -> Unit)? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_confirm_title).text = title
        findViewById<TextView>(R.id.tv_confirm_content).text = content
        findViewById<TextView>(R.id.tv_confirm_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm_ok).setOnClickListener {
            // onConfirm runs before dismiss, so it runs while the popup is still open; with a null
            // callback, confirm only closes the popup, as cancel does.
            onConfirm?.invoke()
            dismiss()
        }
    }
}
