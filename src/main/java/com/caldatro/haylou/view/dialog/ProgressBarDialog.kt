/*
 * Shows a progress dialog that the user can't cancel, with a message and an optional tint for the
 * spinner. The message can be set before or after show(): it is stored for onCreateView and also
 * written into the view once the view exists. The colour is read only in onCreateView, so setting
 * it after the view exists changes nothing until the view is built again.
 */
package com.caldatro.haylou.view.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldatro.haylou.R

/**
 * A spinning progress with a message, shown while a long task runs; it can't be cancelled by the
 * user, the task dismisses it.
 */
class ProgressBarDialog : DialogFragment() {
    private var message: String = ""
    @ColorInt
    private var progressColor: Int? = null

    fun setMessage(message: String): ProgressBarDialog {
        this.message = message
        // view is null before onCreateView, so an early call only stores the text.
        view?.findViewById<TextView>(R.id.tv_progress_message)?.text = message
        return this
    }

    fun setProgressColor(@ColorInt color: Int): ProgressBarDialog {
        progressColor = color
        return this
    }

    fun show(manager: FragmentManager) {
        if (isAdded) return
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val view = inflater.inflate(R.layout.custom_progress_dialog_layout, container, false)
        view.findViewById<TextView>(R.id.tv_progress_message).text = message
        progressColor?.let {
            view.findViewById<ProgressBar>(R.id.pb_progress).indeterminateTintList = ColorStateList.valueOf(it)
        }
        return view
    }
}
