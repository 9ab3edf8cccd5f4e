package com.caldatro.module_login.wight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

/**
 * A VideoView that fills the space it is given instead of keeping the video's aspect ratio.
 */
class FullVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.getDefaultSize(0, widthMeasureSpec),
            View.getDefaultSize(0, heightMeasureSpec)
        )
    }
}
