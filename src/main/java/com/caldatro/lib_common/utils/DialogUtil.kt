package com.caldatro.lib_common.utils

import android.app.Activity

import com.caldatro.lib_common.base.CommonDialog

import app.resource.StringResources

/**
 * Dialog helpers that always build a CommonDialog.
 */
object DialogUtil {
    /**
     * Show a dialog
     */
    fun showFastDefaultDialog (
        activity: Activity,
        title: String = "",
        content: String = "",
        confirm: () -> Unit,
        cancel: () -> Unit = {},
    ) {
        // Uses the default cancel and confirm texts with two buttons.
        showDefaultDialog(
            activity = activity,
            title = title,
            content = content,
            confirm = confirm,
            cancel = cancel,
        )
    }

    /** showDefaultDialog under the names the account screens call it by. */
    fun showDialog(activity: Activity, title: String, content: String, positiveAction: () -> Unit): CommonDialog =
        showDefaultDialog(activity, title, content, confirm = positiveAction)

    fun createAndShowDialog(activity: Activity, title: String, content: String, onConfirm: () -> Unit): CommonDialog =
        showDefaultDialog(activity, title, content, confirm = onConfirm)

    /**
     * create and show dialog
     * @param isSingleButton whether the dialog shows a single button
     * @param negativeStr cancel button string
     * @param positiveStr confirm button string
     * @param confirm - confirm button click callback
     * @param cancel - cancel button click callback
     */
    fun showDefaultDialog(
        activity: Activity,
        title: String = "",
        content: String = "",
        isSingleButton: Boolean = false,
        negativeStr: String = ContextHolder.getStringById(StringResources.common_cancel),
        positiveStr: String = ContextHolder.getStringById(StringResources.common_confirm),
        confirm: () -> Unit,
        cancel: () -> Unit = {}
    ): CommonDialog {
        // Back press and outside touch never close this dialog, so the user must use a button.
        return CommonDialog.CommonDialogBuilder(activity)
            .setTitle(title)
            .setContent(content)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setSingleButton(isSingleButton)
            .setCancelText(negativeStr)
            .setConfirmText(positiveStr)
            .setOnConfirmClickListener {
                confirm()
            }
            .setOnCancelClickListener {
                cancel()
            }.build().apply {
                // The dialog is shown before it is returned, so callers get the live instance and
                // can dismiss it.
                show()
            }
    }
}
