/*
 * build hands this builder itself, not a copy, to the private constructor, and the dialog reads
 * its fields only in onCreate, when it is first created. So a setter called after build still
 * counts if the dialog has not yet been created. onCreate fills the layout from the builder, hides
 * an empty title or content, and routes both buttons through onButton. onButton runs the listener
 * first and then closes the dialog.
 */
package com.caldatro.lib_common.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.StringRes
import android.widget.TextView
import com.brarivia.lib_base.utils.R

/**
 * The app's confirm dialog: a title, a content text and a cancel and a confirm button (or the
 * confirm button alone). A button click runs its listener and then closes the dialog, unless
 * auto-dismiss is off. Built with CommonDialogBuilder.
 */
class CommonDialog private constructor(context: Context, private val builder: CommonDialogBuilder) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog)
        // Clearing the window background leaves only what the layout draws, without the platform's
        // default dialog frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The builder's defaults are both true, so the back key and a touch outside close the
        // dialog unless the caller turns them off.
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)

        val title = findViewById<TextView>(R.id.common_dialog_title)
        title.text = builder.title
        // A null or empty title is set to GONE, not just left blank, so the layout leaves no empty
        // row. For example, setTitle("") shows no title area at all.
        title.visibility = if (builder.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        val content = findViewById<TextView>(R.id.common_dialog_content)
        content.text = builder.content
        // Lets clickable spans in the content react.
        content.movementMethod = LinkMovementMethod.getInstance()
        content.visibility = if (builder.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        builder.contentGravity?.let { content.gravity = it }

        val cancel = findViewById<TextView>(R.id.common_dialog_cancel)
        // A null cancelText keeps the label the layout already has instead of blanking the button.
        builder.cancelText?.let { cancel.text = it }
        cancel.visibility = if (builder.singleButton) View.GONE else View.VISIBLE
        // The divider copies the cancel button's visibility, so a single-button dialog shows no
        // stray separator beside the confirm button.
        findViewById<View>(R.id.common_dialog_divider).visibility = cancel.visibility
        // A null listener still reaches onButton, so with auto-dismiss on, the button just closes
        // the dialog.
        cancel.setOnClickListener { onButton(it, builder.cancelListener) }

        val confirm = findViewById<TextView>(R.id.common_dialog_confirm)
        builder.confirmText?.let { confirm.text = it }
        confirm.setOnClickListener { onButton(it, builder.confirmListener) }
    }

    /**
     * autoDismiss is read from the shared builder at click time, not at creation. With it off, the
     * listener must call dismiss itself, or the dialog stays open.
     */
    private fun onButton(view: View, listener: View.OnClickListener?) {
        listener?.onClick(view)
        if (builder.autoDismiss) dismiss()
    }

    /**
     * Every setter returns this builder through apply, so calls chain. The defaults give two
     * buttons, auto-dismiss on, and cancel by back key or outside touch.
     */
    class CommonDialogBuilder(private val context: Context) {
        internal var title: CharSequence? = null
        internal var content: CharSequence? = null
        internal var cancelText: CharSequence? = null
        internal var confirmText: CharSequence? = null
        internal var cancelListener: View.OnClickListener? = null
        internal var confirmListener: View.OnClickListener? = null
        internal var cancelable = true
        internal var canceledOnTouchOutside = true
        internal var autoDismiss = true
        internal var singleButton = false
        internal var contentGravity: Int? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }
        fun setContent(content: CharSequence?) = apply { this.content = content }
        fun setCancelText(text: CharSequence?) = apply { cancelText = text }
        fun setConfirmText(text: CharSequence?) = apply { confirmText = text }
        fun setOnCancelClickListener(listener: View.OnClickListener?) = apply { cancelListener = listener }
        fun setOnConfirmClickListener(listener: View.OnClickListener?) = apply { confirmListener = listener }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
        /** Whether a button click closes the dialog (on by default). */
        fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
        /** Shows the confirm button alone. */
        fun setSingleButton(single: Boolean) = apply { singleButton = single }
        /** Aligns the content text (Gravity flags); the layout's alignment stays when unset. */
        fun setMessageGravity(gravity: Int) = apply { contentGravity = gravity }

        /**
         * Calling build twice makes two dialogs that read the same builder, so a later setter
         * affects both.
         */
        fun build(): CommonDialog = CommonDialog(context, this)

        // The same settings under the other names the screens call them by.
        fun setTitle(@StringRes resId: Int) = setTitle(context.getString(resId))
        /**
         * A resource id is turned into text right away with the builder's context, and the text is
         * stored like any other CharSequence.
         */
        fun setContent(@StringRes resId: Int) = setContent(context.getString(resId))
        fun setMessage(message: CharSequence?) = setContent(message)
        fun setMessage(@StringRes resId: Int) = setContent(resId)
        fun setConfirmText(@StringRes resId: Int) = setConfirmText(context.getString(resId))
        fun setCancelText(@StringRes resId: Int) = setCancelText(context.getString(resId))
        /**
         * Positive maps to confirm and negative to cancel, in both the text and listener aliases.
         */
        fun setPositiveText(@StringRes resId: Int) = setConfirmText(resId)
        fun setNegativeText(@StringRes resId: Int) = setCancelText(resId)
        fun setPositiveButton(text: CharSequence?) = setConfirmText(text)
        fun setNegativeButton(text: CharSequence?) = setCancelText(text)
        /**
         * All the confirm aliases write one field, so the last call wins. For example,
         * setOnConfirmListener(a) followed by setPositiveClickListener(b) leaves b.
         */
        fun setOnConfirmListener(listener: View.OnClickListener?) = setOnConfirmClickListener(listener)
        fun setPositiveClickListener(listener: View.OnClickListener?) = setOnConfirmClickListener(listener)
        fun setOnPositiveClick(listener: View.OnClickListener?) = setOnConfirmClickListener(listener)
        /**
         * This builder method sets the cancel button's click listener, not a DialogInterface
         * cancel listener. It does not run when the dialog is cancelled by the back key or an
         * outside touch.
         */
        fun setOnCancelListener(listener: View.OnClickListener?) = setOnCancelClickListener(listener)
        fun setConfirmListener(listener: View.OnClickListener?) = setOnConfirmClickListener(listener)
        fun setCancelListener(listener: View.OnClickListener?) = setOnCancelClickListener(listener)
        /**
         * Like build, create only makes the dialog; showing it is still up to the caller.
         */
        fun create(): CommonDialog = build()
    }
}
