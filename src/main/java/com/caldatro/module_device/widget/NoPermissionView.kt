/*
 * Placeholder shown when a permission is missing: it inflates its layout in every constructor, and
 * initView then fills the title, tip, icon and optional button text by resource id. The button
 * forwards clicks to whatever listener setBtnClickListener last stored.
 */
package com.caldatro.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds

class NoPermissionView : FrameLayout {


    private var btnOnClickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init(){
        inflate(context, LayoutIds.device_no_permission,this)
    }
    fun setBtnClickListener(onClickListener: OnClickListener){
        this.btnOnClickListener=onClickListener
    }
    @JvmOverloads
    @SuppressLint("WrongViewCast")
    fun initView(@StringRes title:Int,@StringRes tip:Int,@DrawableRes icon:Int,@StringRes btnText:Int?=null){
        findViewById<TextView>(IdRes2.tvName).setText(title)
        findViewById<TextView>(IdRes2.tvTip).setText(tip)
        findViewById<ImageView>(IdRes2.ivIcon).setImageResource(icon)
        val btn=findViewById<Button>(IdRes2.btnStart)
        // A null btnText keeps the label from the layout.
        if (btnText!=null)btn.setText(btnText)
        // The listener is read at click time, so setBtnClickListener may be called before or after
        // initView; with none set, taps do nothing.
        btn.setOnClickListener { btnOnClickListener?.onClick(it) }
    }



}
