/*
 * Shows a tip dialog with one button, configured by chained setters that only store values.
 * onCreateView applies those values when it builds the view, so setters called after that leave
 * the shown dialog unchanged. The message size is in sp and 14 by default, and cancelableByUser
 * decides whether back presses and outside touches close the dialog.
 */
package com.caldatro.haylou.view.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldatro.haylou.R

/**
 * A short message with an optional icon above it and an "OK" button that closes it.
 */
class TipDialog : DialogFragment() {
    private var message: String = ""
    private var textSizeSp = 14
    private var cancelableByUser = true
    @DrawableRes
    private var iconRes = 0

    fun message(message: String): TipDialog = apply { this.message = message }

    fun textSize(sp: Int): TipDialog = apply { textSizeSp = sp }

    fun cancelable(cancelable: Boolean): TipDialog = apply { cancelableByUser = cancelable }

    /** 0 shows no icon. */
    fun iconRes(@DrawableRes iconRes: Int): TipDialog = apply { this.iconRes = iconRes }

    fun show(manager: FragmentManager) {
        // A call on an instance that is already added is ignored.
        if (isAdded) return
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = cancelableByUser
        val view = inflater.inflate(R.layout.dialog_tip, container, false)
        view.findViewById<TextView>(R.id.tv_tip_message).apply {
            text = message
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
        }
        view.findViewById<ImageView>(R.id.iv_tip_icon).apply {
            // GONE rather than an empty image, so no space is kept for the icon when iconRes is 0.
            if (iconRes == 0) visibility = View.GONE else setImageResource(iconRes)
        }
        view.findViewById<TextView>(R.id.tv_tip_ok).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): TipDialog = TipDialog()
    }
}
