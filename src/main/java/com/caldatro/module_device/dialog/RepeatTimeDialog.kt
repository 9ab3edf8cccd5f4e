/*
 * A bottom popup for picking one RepeatTime option. It shows itself on construction and fills
 * RecycleAdapter with itemArray. The popup closes as soon as a row is tapped, passing the option,
 * its row index and the popup to dialogSelectListener.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import com.caldatro.module_device.entity.RepeatTime
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import screen.ScreenUtils2

/**
 * 点击单一式弹出窗
 */
class RepeatTimeDialog(
    context: Context,
    @StringRes var titleId: Int,
    var itemArray: List<Pair<RepeatTime, String>>,
    var repeatTime: RepeatTime?,
    var dialogSelectListener: ((RepeatTime, Int, BasePopupView) -> Unit)?
) : BottomPopupView(context) {

    init {
        XPopup.Builder(context).asCustom(this).show()
    }

    override fun getImplLayoutId() = LayoutIds.device_repeat_time

    /**
     * Height is capped at 41 percent of the screen. For example, a 2000-pixel-high screen gives
     * 820.
     */
    override fun getMaxHeight() = ((ScreenUtils2.getScreenHeight(context)) * 0.41f).toInt()

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(IdRes2.recycler_View)
        // The current repeatTime may be null. In that case only an option whose time is 0 starts
        // out marked.
        var adapter = RecycleAdapter(context, itemArray, repeatTime)
        // There is no confirm step, so a tap both reports the choice and closes the popup.
        adapter.setItemClickListener { repeatTime: RepeatTime, pos: Int ->
            dialogSelectListener?.invoke(repeatTime, pos, this)
            dismiss()
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

        findViewById<TextView>(IdRes2.tvTitle).setText(titleId)
    }
}
