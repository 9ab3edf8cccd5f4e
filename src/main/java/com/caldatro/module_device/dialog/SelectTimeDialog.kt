/*
 * Shows a bottom popup with two cyclic wheels, hours 00–23 and minutes 00–59, which start at the
 * given hour and minute. Each wheel's selection listener writes the chosen index into selectHour
 * or selectMin. The confirm button passes those two values to selectTimeListener and then
 * dismisses, while the close button dismisses without calling it.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds

class SelectTimeDialog constructor(
    context: Context,
    @StringRes val titleId: Int,
    private var selectHour: Int = 0,
    private var selectMin: Int = 0,
    private val hourVisibility: Int = View.GONE,//隐藏"时"
    private val minuteVisibility: Int = View.GONE,
    var selectTimeListener: ((Int, Int) -> Unit)
) : BottomPopupView(context) {

    /**
     * The index equals the value, so the wheel index reported on selection is used directly as the
     * hour; for example, index 7 shows "07" and yields 7.
     */
    private val hourList = (0 until 24).map { if (it < 10) "0${it}" else "$it" }

    private val minList = (0 until 60).map { if (it < 10) "0${it}" else "$it" }

    /**
     * Binds XPopup's builder settings to this instance, so the caller can show it directly.
     */
    init {
        XPopup.Builder(context).asCustom(this)
    }

    override fun getImplLayoutId() = LayoutIds.device_select_time_dialog
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(IdRes2.tvTitle).setText(titleId)
        findViewById<View>(IdRes2.ivFinish).setOnClickListener { dismiss() }
        findViewById<View>(IdRes2.tvHour).visibility = hourVisibility
        findViewById<View>(IdRes2.tvMinute).visibility = minuteVisibility
        // Reports the last wheel positions; if neither wheel was scrolled, these are still the
        // constructor values.
        findViewById<View>(IdRes2.ivConfirm).setOnClickListener {
            selectTimeListener(selectHour, selectMin)
            dismiss()
        }

        findViewById<WheelView>(IdRes2.hour_wheelview).apply {
            this.setItemsVisibleCount(5)
            this.currentItem = selectHour
            this.setCyclic(true)
            this.adapter = ArrayWheelAdapter(hourList)
            this.setOnItemSelectedListener {
                selectHour = it
            }


        }

        findViewById<WheelView>(IdRes2.min_wheelview).apply {
            this.setItemsVisibleCount(5)
            this.setCyclic(true)
            this.currentItem = selectMin
            this.adapter = ArrayWheelAdapter(minList)
            this.setOnItemSelectedListener {
                selectMin = it
            }
        }
    }
}
