/*
 * A centered popup that displays itself as soon as it is built, asks for one line of text, keeps
 * the text within a length limit and passes non-blank text to a callback. Building the object
 * shows it. The view binding then happens in onCreate, where a text watcher trims overlong input
 * and refreshes the counter. Confirm hands the text to confirmListener and closes. Cancel only
 * closes.
 */
package com.caldatro.module_device.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.caldatro.lib_common.utils.TextLengthUtils
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import java.nio.charset.StandardCharsets

@SuppressLint("ViewConstructor")
class DeviceInputDialog(
    context: Context,
    @StringRes val titleId: Int,
    private val maxInputLength: Int = 21,
    private val confirmListener: (content: String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = LayoutIds.device_input_dialog

    /**
     * Showing from init means callers only construct the dialog and never call show themselves.
     */
    init {
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(IdRes2.tvTitle)
        val etContent = findViewById<EditText>(IdRes2.etContent)
        val tvConfirm = findViewById<TextView>(IdRes2.confirm)
        val tvCancel = findViewById<TextView>(IdRes2.cancel)
        val tvLimit = findViewById<AppCompatTextView>(IdRes2.tv_limit)
        tvTitle.setText(titleId)
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the last character is removed per call. Editing the Editable inside
            // afterTextChanged fires the watcher again, so the trimming repeats until the text
            // fits. Both checks must exceed maxInputLength: the UTF-8 byte count first, then
            // TextLengthUtils.getTextLength.
            override fun afterTextChanged(text: Editable?) {
                val edit = text.toString()
                // Drop the last character while the input is over the limit
                if (edit.toByteArray(StandardCharsets.UTF_8).size > maxInputLength) {
                    if (TextLengthUtils.getTextLength(edit) > maxInputLength) {
                        text?.replace(edit.length - 1, edit.length, "")
                    }
                }
                // The counter reads the text after any trimming, so it never shows the pre-trim
                // length.
                tvLimit.text = "${TextLengthUtils.getTextLength(text.toString())}/$maxInputLength"
            }
        })
        tvConfirm.setOnClickListener {
            // Blank or whitespace-only input closes the dialog without calling confirmListener.
            // Otherwise the text is passed untrimmed.
            if (etContent.text.toString().isNotBlank()) confirmListener.invoke(etContent.text.toString())
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
