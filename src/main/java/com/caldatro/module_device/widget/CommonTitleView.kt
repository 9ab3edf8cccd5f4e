/*
 * Title bar that inflates a shared title layout into itself, lets callers set the title text, and
 * finishes the hosting activity when the back icon is tapped.
 */
package com.caldatro.module_device.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds

class CommonTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs){

    private var ivFinish : AppCompatImageView? = null
    private var tvTitle : TextView? = null
    init {
        inflate(context, LayoutIds.device_include_title,this)
        ivFinish = findViewById(IdRes2.ivFinish)
        tvTitle = findViewById(IdRes2.tvTitle)
        ivFinish?.setOnClickListener {
            // The view's context must be an Activity, or this cast fails on click.
            ActivityUtils.finishActivity(this.context as Activity,true)
        }
    }

    fun setTitle(title:String){
        tvTitle?.text = title
    }
}
