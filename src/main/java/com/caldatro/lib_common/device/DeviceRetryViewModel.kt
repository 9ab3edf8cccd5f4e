/*
 * Builds and shows a non-cancelable device-connection error dialog. Its text ends in a clickable
 * help phrase that opens a web page. ERROR_DIALOG_SHOWING is set after show and cleared by the
 * dismiss listener, and this keeps a second dialog from stacking. dismissTime records when the
 * last dialog closed. Subclasses inherit this state and pass in their own cancel and retry
 * actions.
 */
package com.caldatro.lib_common.device

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import app.help.HelpUrls
import resource.ColorResources
import app.resource.StringResources

import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.brarivia.lib_base.base.BaseViewModel
import com.caldatro.haylou.utils.LogUtil2

open class DeviceRetryViewModel(application: Application) : BaseViewModel(application) {
    /** 设备连接故障弹窗 */
    var dialog: CommonDialog? = null
    /** 是否正在显示故障弹窗  */
    var ERROR_DIALOG_SHOWING = false

    /** 故障弹窗关闭的时间 */
    var dismissTime = 0L

    /**
     * Any exception from dismissing is swallowed.
     */
    fun dismissDialog() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * 创建故障弹窗可点击部分
     */
    private fun buildErrorSpan(context: Context): SpannableString {
        // The help phrase is appended after the tips, so contains always succeeds unless the
        // phrase is empty.
        val content = getString(StringResources.common_device_err_tips) + "\n" + getString(StringResources.common_device_click_help)
        var start = 0
        var end = 0
        val clickTxt = getString(StringResources.common_device_click_help)
        if (content.contains(clickTxt)) {
            // indexOf takes the first match. If the tips text is 10 characters long and holds no
            // copy of the phrase, start is 11 (past the newline) and end is 11 plus the phrase
            // length.
            start = content.indexOf(clickTxt)
            end = start + clickTxt.length
        }
        // An empty phrase gives start == end, so no span is attached.
        if (start == end) {
            return SpannableString(content)
        }
        val spanStr = SpannableString(content)
        val webLinkSpan: ClickableSpan = WebLinkSpan(context)
        spanStr.setSpan(webLinkSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    fun showHelpDialog(
        context: Context,
        negativeListener: View.OnClickListener,  /*取消动作*/
        positiveListener: View.OnClickListener /*重试动作*/
    ) {
        // A dialog that is still open blocks any new one; the call just returns.
        if (ERROR_DIALOG_SHOWING) return
        LogUtil2.log(Log.INFO, "Dialog", "show bt error help")
        val title: String = context.getString(StringResources.common_device_cannot_connect)
        dialog = CommonDialog.CommonDialogBuilder(context)
            .setTitle(title)
            .setContent(buildErrorSpan(context))
            .setCancelText(context.getString(StringResources.common_cancel))
            .setConfirmText(context.getString(StringResources.common_retry))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnCancelClickListener(negativeListener).setOnConfirmClickListener(positiveListener)
            .build()

        // The dismiss listener runs for both buttons and for programmatic dismissal, and each path
        // resets the flag and stamps the time.
        dialog!!.setOnDismissListener { dialog: DialogInterface? ->
            ERROR_DIALOG_SHOWING = false
            dismissTime = System.currentTimeMillis()
            LogUtil2.log(Log.INFO, "Dialog", "bt error help dialog dismiss")

        }
        dialog!!.show()
        ERROR_DIALOG_SHOWING = true
    }

    private class WebLinkSpan(val context: Context) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewActivity.openUrlWithParams(context, "", HelpUrls.pairingFailedHelpUrl())
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The link is drawn in the resource color without an underline.
            ds.color = ContextCompat.getColor(context, ColorResources.color_558BFF)
            ds.isUnderlineText = false
        }
    }
}
