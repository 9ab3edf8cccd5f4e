/*
 * A DialogFragment that inflates its own layout and passes the two exit choices to one listener,
 * while cancel only dismisses. The listener is a plain field, not kept in the fragment's
 * arguments.
 */
package com.caldatro.haylou.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldatro.haylou.R

/**
 * Asked on "back" from the home screen: keep the app running in the background (go to the
 * launcher), exit it for good, or stay.
 */
class ExitAppDialog : DialogFragment() {
    interface OnClickListener {
        fun onExitHome(v: View)
        fun onExitApp(v: View)
    }

    /**
     * Null until setListener is called; until then the exit buttons only dismiss the dialog.
     */
    private var listener: OnClickListener? = null

    fun setListener(listener: OnClickListener): ExitAppDialog = apply { this.listener = listener }

    fun show(manager: FragmentManager) {
        // Skips a second show while the fragment is already attached; the tag is the class name,
        // ExitAppDialog.
        if (isAdded) return
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_exit_app, container, false)
        view.findViewById<TextView>(R.id.tv_exit_home).setOnClickListener {
            // Dismiss comes before the callback, so the listener acts once the dialog is already
            // closing.
            dismiss()
            listener?.onExitHome(it)
        }
        view.findViewById<TextView>(R.id.tv_exit_app).setOnClickListener {
            dismiss()
            listener?.onExitApp(it)
        }
        view.findViewById<TextView>(R.id.tv_exit_cancel).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): ExitAppDialog = ExitAppDialog()
    }
}
