package com.caldatro.haylou.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

/**
 * Builds styled text piece by piece: create(first), then append(text) for each further piece;
 * color() and clickable() style the piece appended last; build() gives the text.
 */
class SpanUtils private constructor(first: CharSequence) {

    private val builder = SpannableStringBuilder(first)
    private var pieceStart = 0

    fun append(text: CharSequence): SpanUtils {
        pieceStart = builder.length
        builder.append(text)
        return this
    }

    fun color(color: Int): SpanUtils {
        builder.setSpan(ForegroundColorSpan(color), pieceStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun clickable(span: ClickableSpan): SpanUtils {
        builder.setSpan(span, pieceStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = builder

    companion object {
        @JvmStatic
        fun create(text: CharSequence): SpanUtils = SpanUtils(text)
    }
}
