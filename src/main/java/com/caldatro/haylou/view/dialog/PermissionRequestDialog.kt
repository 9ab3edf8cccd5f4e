/*
 * Shows a dialog that explains a permission, set up through the nested Builder, which copies its
 * title, content and listener into a new dialog in build(). onCreateView sets the title and
 * content only when a resource id was given, so an id of 0 keeps the layout's own text. Each
 * button dismisses the dialog first and then calls the listener, if there is one.
 */
package com.caldatro.haylou.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caldatro.haylou.R

/**
 * Explains why a permission is needed: "cancel" or "go to settings" (onSubmit), either closes it.
 */
class PermissionRequestDialog : DialogFragment() {
    interface OnPermissionClickListener {
        fun onSubmit()
        fun onCancel()
    }

    @StringRes
    private var title = 0
    @StringRes
    private var content = 0
    /**
     * These values are held only on this instance and are not put in a Bundle, so a dialog that
     * the FragmentManager recreates starts with 0, 0 and a null listener.
     */
    private var listener: OnPermissionClickListener? = null

    class Builder {
        @StringRes
        private var title = 0
        @StringRes
        private var content = 0
        private var listener: OnPermissionClickListener? = null

        fun setTitle(@StringRes title: Int): Builder = apply { this.title = title }

        fun setContent(@StringRes content: Int): Builder = apply { this.content = content }

        fun setOnPermissionClickListener(listener: OnPermissionClickListener): Builder =
            apply { this.listener = listener }

        /**
         * Each call makes a new dialog, so one Builder can produce several. A listener that was
         * never set stays null, and then the buttons only close the dialog.
         */
        fun build(): PermissionRequestDialog = PermissionRequestDialog().also {
            it.title = title
            it.content = content
            it.listener = listener
        }
    }

    fun show(manager: FragmentManager) {
        // A call on an instance that is already added is ignored rather than adding the fragment
        // twice. The tag is the class name.
        if (isAdded) return
        show(manager, javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_permission_request, container, false)
        if (title != 0) view.findViewById<TextView>(R.id.tv_permission_title).setText(title)
        if (content != 0) view.findViewById<TextView>(R.id.tv_permission_content).setText(content)
        view.findViewById<TextView>(R.id.tv_permission_cancel).setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        view.findViewById<TextView>(R.id.tv_permission_submit).setOnClickListener {
            dismiss()
            listener?.onSubmit()
        }
        return view
    }
}
