/*
 * A bottom popup for picking several weekdays. It shows itself on construction, lists the days
 * through RecycleContinueAdapter and reports the result only when confirmed. Closing with the
 * finish icon dismisses without invoking the listener.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.DialogIdRes
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.RepeatTime
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

/**
 * 连续式弹出窗
 */
class RepeatTimeContinueDialog(
    context: Context,
    @StringRes var titleId: Int,
    var sortWeekId: IntArray,
    var repeatTime: RepeatTime,
    private var dialogSelectListener: ((repeatTime: RepeatTime, dialog: BasePopupView) -> Unit)?
) : BottomPopupView(context) {

    init {
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun getImplLayoutId() = LayoutIds.device_repeat_time_continue

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(IdRes2.recycler_View)
        // Kept local. The confirm click handler captures it so it can read the current selection.
        var adapter = RecycleContinueAdapter(context, sortWeekId, repeatTime)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

        findViewById<View>(DialogIdRes.ivFinish).setOnClickListener {
            dismiss()
        }

        findViewById<View>(DialogIdRes.ivConfirm).setOnClickListener {
            // The listener runs before dismiss, so it receives the dialog while it is still
            // showing. The RepeatTime is built from the check marks at the moment of the tap.
            dialogSelectListener?.invoke(adapter.buildRepeatTime(), this@RepeatTimeContinueDialog)
            dismiss()
        }

        findViewById<TextView>(DialogIdRes.tvTitle).setText(titleId)
    }
}
