package com.caldatro.module_ad.view

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The splash advertisement's video player: a VideoView that fills its container (the video is
 * cropped to the container, not letterboxed).
 */
class AdVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }
}
