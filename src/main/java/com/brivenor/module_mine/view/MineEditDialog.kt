/*
 * Shows a nickname editing dialog that is prefilled with the stored nickname, keeps input within a
 * length limit and reports each change. Callers configure it through Builder, whose build passes
 * every setting to the private constructor. onCreate then inflates the layout, sizes the window,
 * applies the title and button settings and attaches the text watcher. The watcher trims overlong
 * text, refreshes the size counter and forwards the final text to OnEditTextChangeListener. The
 * confirm button refuses to close on empty input.
 */
package com.brivenor.module_mine.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineCommonEditDialogBinding
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.BaseDialog
import com.caldatro.lib_common.utils.TextLengthUtils
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 设置昵称弹窗
 */


class MineEditDialog private constructor(
    context: Context,
    private val title: CharSequence? = null,
    private val positiveText: CharSequence? = null,
    private val negativeText: CharSequence? = null,
    private val positiveListener: View.OnClickListener? = null,
    private val negativeListener: View.OnClickListener? = null,
    private val onEditTextChangeListener: OnEditTextChangeListener? = null,
    private val titleGravity: Int,
    private val isSinglePositiveButton: Boolean,
    private val isCancelableOnTouchOutside: Boolean
) : BaseDialog(context, R.style.CommonDialog) {

    lateinit var binding: MineCommonEditDialogBinding

    private val inputFilter: InputFilter = NameInputFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<MineCommonEditDialogBinding>(
            layoutInflater,
            R.layout.mine_common_edit_dialog,
            null,
            false
        )
        setContentView(binding.root)

        setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        //设置宽度
        window?.attributes?.apply {
            // Window width is 80% of the display width, for example 864 px on a 1080 px display;
            // the !! holds because this block only runs when window is non-null.
            width = (0.80 * (window!!.windowManager.defaultDisplay.width)).toInt()
        }
        binding.apply {
            if (title == null) {
                tvCommonTitle.visibility = View.GONE
            } else {
                tvCommonTitle.visibility = View.VISIBLE
                tvCommonTitle.text = title
                tvCommonTitle.gravity = Gravity.CENTER
                // Zero is the Builder default and keeps the centred title; any other value
                // replaces it.
                if (titleGravity != 0) {
                    tvCommonTitle.gravity = titleGravity
                }
            }
            // In single-button mode the cancel view is hidden and no cancel listener is attached.
            if (isSinglePositiveButton) {
                tvCommonCancel.visibility = View.GONE
            } else {
                tvCommonCancel.visibility = View.VISIBLE
                if (negativeText != null) {
                    tvCommonCancel.text = negativeText
                }
                tvCommonCancel.setOnClickListener {
                    KeyboardUtils.hideSoftInput(etValue)
                    dismiss()
                    negativeListener?.onClick(it)
                }
            }
            if (positiveText != null) {
                tvCommonConfirm.text = positiveText
            }
            tvCommonConfirm.setOnClickListener {
                // Empty input shows the text of the tip view as a toast and leaves the dialog
                // open, so positiveListener only runs with non-empty text.
                if (etValue.text.toString().isEmpty()) {
                    ToastUtils.showShort(tip.text)
                    return@setOnClickListener
                }
                KeyboardUtils.hideSoftInput(etValue)
                dismiss()
                positiveListener?.onClick(it)
            }
            // 设置监听输入
            etValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val newText = s.toString()
                    // 1 英文占一个字节 汉字占三个字节
                    val byte = newText.toByteArray(StandardCharsets.UTF_8)

                    // The UTF-8 byte count is a precheck: 10 three-byte characters make exactly 30
                    // bytes and are never trimmed, while past 30 bytes
                    // TextLengthUtils.getTextLength decides. Replacing text in the Editable
                    // re-enters afterTextChanged, so trimming repeats one character at a time
                    // until a check passes.
                    if (byte.size > 30) { // 编多了的
                        if (TextLengthUtils.getTextLength(s.toString()) > 30) {
                            // Removes the last character of the whole text, not the character at
                            // the cursor.
                            s?.replace(newText.length - 1, newText.length, "")
                        }
                    }
                    // Runs after any trimming, so the counter and the listener both see the final
                    // text.
                    binding.tvValueSize.text = TextLengthUtils.getTextLength(s.toString()).toString()
                    onEditTextChangeListener?.onTextChanged(binding.etValue, s.toString())
                }
            })
            // Returning true consumes the action only for an Enter key event; IME actions that
            // arrive with a null event return false and get the default handling.
            etValue.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> // 判断是否按下了确定键
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            })
            val userInfo = UserInfoManager.getLazyInstance().loadUserInfo()
            // setText goes through the watcher, so the counter and listener fire for the stored
            // nickname; with no user info the field starts empty.
            etValue.setText(userInfo?.nickName ?: "")
            KeyboardUtils.showSoftInput(etValue) //强制显示键盘，传进所依附的View
        }
    }

    class Builder @JvmOverloads constructor(
        private val context: Context,
    ) {
        /**
         * The Builder fields mirror the constructor arguments. negativeListener, titleGravity and
         * isCancelableOnTouchOutside reach build with these values, so every built dialog has a
         * centred title and closes on an outside tap.
         */
        private var title: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: View.OnClickListener? = null
        private var negativeListener: View.OnClickListener? = null
        private var editTextChangeListener: MineEditDialog.OnEditTextChangeListener? = null
        private var titleGravity = 0
        private var isSinglePositiveButton = false
        private var isCancelableOnTouchOutside = true

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun setPositiveText(positiveText: CharSequence): Builder {
            this.positiveText = positiveText
            return this
        }

        fun setEditTextChangeListener(editTextChangeListener: MineEditDialog.OnEditTextChangeListener): Builder {
            this.editTextChangeListener = editTextChangeListener
            return this
        }

        fun setNegativeText(negativeText: CharSequence): Builder {
            this.negativeText = negativeText
            return this
        }

        fun setPositiveListener(positiveListener: View.OnClickListener): Builder {
            this.positiveListener = positiveListener
            return this
        }

        fun setSinglePositiveButton(isSinglePositiveButton: Boolean): Builder {
            this.isSinglePositiveButton = isSinglePositiveButton
            return this
        }

        fun build(): MineEditDialog {
            return MineEditDialog(
                context,
                title,
                positiveText,
                negativeText,
                positiveListener,
                negativeListener,
                editTextChangeListener,
                titleGravity,
                isSinglePositiveButton,
                isCancelableOnTouchOutside
            )
        }

    }

    /**
     * 可以初次对edittext输入的值进行拦截--拦截特殊字符没法限制长度
     */
    private class NameInputFilter : InputFilter.LengthFilter(21) {
        /**
         * Matches any character other than ASCII letters, digits, underscore and the CJK range
         * given.
         */
        var pattern = Pattern.compile("[^a-zA-Z\\d\u4e00-\u9fa5_]")
        /**
         * If any character matches, returns an empty string to reject the whole inserted chunk;
         * otherwise returns null to accept it unchanged. A null source is also rejected.
         */
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            if (source == null) {
                return ""
            }
            val matcher: Matcher = pattern.matcher(source)
            return if (matcher.find()) {
                ""
            } else null
        }
    }

    /**
     * Called from afterTextChanged with the edit field and its text after trimming, once per
     * change, including the initial prefill.
     */
    interface OnEditTextChangeListener {
        fun onTextChanged(editTextView: EditText, content: String)
    }
}
