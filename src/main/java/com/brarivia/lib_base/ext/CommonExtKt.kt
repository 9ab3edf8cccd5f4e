/*
 * Formatting helpers for Int and Long values (zero padding, epoch timestamps, single bits), a view
 * color lookup, and centered toasts built from custom layouts. Both toast functions inflate their
 * layout on the application context, fill in text, background and, for the icon variant, an image,
 * then pass the view to the ToastUtils default maker. Their background falls back to a module-wide
 * default that setDefaultBackground replaces, and both timestamp helpers share one formatter that
 * initDateFormats rebuilds.
 */
package com.brarivia.lib_base.ext

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import res.ArrayJoiner
import res.IconIds
import res.RegionUtils
import res.ResourceIds

/**
 * zeroCount is the minimum width: 7.formatZeroPadded(3) builds "%03d" and returns "007", while
 * numbers that are already wider are not cut.
 */
fun Int.formatZeroPadded(zeroCount: Int): String {
    val format = "%0${zeroCount}d"
    return String.format(Locale.ENGLISH, format, this)
}

fun Int.formatEpochSeconds(): String {
    // Seconds become milliseconds in Long arithmetic, so large Int values do not overflow: 90
    // gives Date(90000).
    return dateTimeFormat.format(Date(this * 1000L))
}

fun Long.formatEpochMillis(): String {
    return dateTimeFormat.format(Date(this))
}

private var dateTimeFormat: DateFormat = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.ENGLISH)

var timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

/**
 * This is read as (this shr position) and 1, so 6.getBit(1) is 3 and 1, which is 1.
 */
fun Int.getBit(position: Int): Int {
    return this shr position and 1
}
fun View.getViewColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)


private var defaultBackground: Int = ResourceIds.shape_black_corners15


/**
 * Default arguments are evaluated on each call, so every later toast without an explicit bg uses
 * this value.
 */
fun setDefaultBackground(background: Int) {
    defaultBackground = background
}

fun showToast(
    content: String?,
    isLong: Boolean = true,
    /* 自定义背景颜色 */
    bg:Int = defaultBackground
) {
    if (content.isNullOrBlank()) return
    val toastMaker = ToastUtils.getDefaultMaker()
    val layout = View.inflate(
        Utils.getApp(),
        ArrayJoiner.toast_rectangle,
        null
    )
    val contentTextView = layout.findViewById<TextView>(RegionUtils.tv_content)
    contentTextView.text = content
    layout.background = Utils.getApp().getDrawable(bg)
    toastMaker.setDurationIsLong(isLong)
    toastMaker.setGravity(Gravity.CENTER, 0, 0)
    toastMaker.show(layout)
}


/** Shows this text as a toast (see showToast above). */
fun String?.showToast(isLong: Boolean = true) = showToast(this, isLong)


@SuppressLint("UseCompatLoadingForDrawables")
fun showIconToast(
    content: String?,
    imgResId: Int = IconIds.icon_base_loading,
    bg: Int = defaultBackground,
    isLong: Boolean = true
) {
    if (content.isNullOrBlank()) return


    val toastMaker = ToastUtils.getDefaultMaker()

    val layout = View.inflate(
        Utils.getApp(),
        ArrayJoiner.toast_square,
        null
    )


    layout.background = Utils.getApp().getDrawable(bg)

    val contentTextView = layout.findViewById<TextView>(RegionUtils.tv_content)
    contentTextView.text = content


    val icon = layout.findViewById<ImageView>(RegionUtils.iv_icon)
    icon.setImageResource(imgResId)

    toastMaker.setGravity(Gravity.CENTER, 0, 0)

    toastMaker.setDurationIsLong(isLong)

    toastMaker.show(layout)

}

/**
 * Replaces both formatters with new instances that use the same patterns and locale.
 */
fun initDateFormats() {
    dateTimeFormat = SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.ENGLISH)
    timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
}
