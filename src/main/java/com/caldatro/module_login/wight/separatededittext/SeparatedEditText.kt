/*
 * Shows a numeric code as a row of outlined boxes, one digit centred in each, while the EditText
 * underneath still holds the real text under a length filter. onDraw paints the boxes and digits
 * itself without calling the base drawing, and outlines the box after the last digit in blue.
 * After each edit the watcher hands the text to the optional listener, adds the completion call
 * when the length equals maxLength, and redraws. The long-press dialog's paste action replaces the
 * code with digits from the clipboard.
 */
package com.caldatro.module_login.wight.separatededittext

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The code input: a row of boxes, one digit each. It reports each change and, once every box is
 * filled, the whole code. A long press offers to paste the digits on the clipboard.
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface TextChangedListener {
        fun textChanged(changeText: CharSequence?)
        fun textCompleted(text: CharSequence?)
    }

    /**
     * Read once in init to build the length filter, and on every draw for the number of boxes.
     */
    var maxLength = 6
        private set
    private var textChangedListener: TextChangedListener? = null
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 3f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; color = Color.parseColor("#222222") }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The filter also applies to setText, so the text never runs past the boxes and
        // afterTextChanged never sees more than maxLength characters.
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        isCursorVisible = false
        setTextColor(Color.TRANSPARENT)
        // View drawing paints the background before onDraw runs, so removing it keeps the theme's
        // EditText background from showing behind the boxes.
        background = null
        isLongClickable = true
        setOnLongClickListener {
            val dialog = PasteDialog(context, this)
            // The dialog only triggers the paste; pasteDigits reads the clipboard itself.
            dialog.onPasteClick = { pasteDigits() }
            dialog.show()
            // Returning true consumes the long press, so the EditText's own selection and paste
            // menu does not open as well.
            true
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                textChangedListener?.textChanged(s)
                // Fires on every edit that leaves exactly maxLength characters, so deleting and
                // retyping the last digit reports completion again.
                if ((s?.length ?: 0) == maxLength) textChangedListener?.textCompleted(s)
                invalidate()
            }
        })
    }

    fun setTextChangedListener(listener: TextChangedListener?) {
        textChangedListener = listener
    }

    /**
     * Goes through setText, so the watcher reports the empty text and the boxes redraw with the
     * first one highlighted.
     */
    fun clearText() {
        setText("")
    }

    private fun pasteDigits() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Uses only the first clip item, coerced to text; no clip or an empty clip returns without
        // touching the input.
        val clip = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context) ?: return
        // Keeps digits only, capped at maxLength: "12-34 5678" gives "123456".
        val digits = clip.filter { it.isDigit() }.take(maxLength)
        // A clip with no digits leaves the current code alone; otherwise the whole code is
        // replaced, and six digits reach textCompleted through the watcher.
        if (digits.isNotEmpty()) setText(digits)
    }

    override fun onDraw(canvas: Canvas) {
        val gap = width * 0.03f
        // Boxes and gaps fill the width exactly: 600 px gives 18 px gaps and (600 − 5 × 18) / 6 =
        // 85 px boxes.
        val box = (width - gap * (maxLength - 1)) / maxLength
        // Text scales with the smaller of box width and view height, so a short, wide view still
        // fits its digits.
        val size = minOf(box, height.toFloat())
        textPaint.textSize = size * 0.5f
        val content = text?.toString().orEmpty()
        for (i in 0 until maxLength) {
            val left = i * (box + gap)
            // The box at index content.length, the next one to fill, is blue; once every box holds
            // a digit none is.
            boxPaint.color = Color.parseColor(if (i == content.length) "#3E9DFB" else "#BDBDBD")
            // The 2 px inset keeps the 3 px stroke inside the box's own bounds.
            canvas.drawRoundRect(RectF(left + 2, 2f, left + box - 2, height - 2f), 8f, 8f, boxPaint)
            if (i < content.length) {
                // The baseline sits a third of the text size below the vertical centre, roughly
                // centring the digit.
                canvas.drawText(content[i].toString(), left + box / 2, height / 2f + textPaint.textSize / 3, textPaint)
            }
        }
    }
}
