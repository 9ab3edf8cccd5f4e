package com.caldatro.lib_common.base

import android.view.View

/**
 * What a screen's title bar offers.
 */
interface ITitleBarLayout {
    /** Where a title stands: beside the back icon, in the middle, or at the right. */
    enum class POSITION { LEFT, MIDDLE, RIGHT }

    fun setTitle(title: CharSequence?, position: POSITION = POSITION.MIDDLE)

    fun setOnLeftClickListener(listener: View.OnClickListener?)

    fun setOnRightClickListener(listener: View.OnClickListener?)
}
