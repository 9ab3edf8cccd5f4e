/*
 * Bottom popup that lists itemArray through SingleAdapter under a title; picking a row hands its
 * position and this popup to dialogSelectListener, then dismisses.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.caldatro.module_device.IdRes2
import com.caldatro.module_device.LayoutIds
import l4.ScreenUtils2

/**
 * 通用单选Dialog
 */
class SingleSelectDialog(
    context: Context,
    @StringRes var titleId: Int,
    var itemArray:List<String>,
    var dialogSelectListener: ((Int, BasePopupView) -> Unit)?
) :
    BottomPopupView(context) {
    /**
     * Read only in onCreate, so it must be set before the popup is first shown if a row should
     * start checked.
     */
    var selectItem: String? = null

    init {
        XPopup.Builder(context).asCustom(this)
    }

    override fun getImplLayoutId() = LayoutIds.device_repeat_time
    /**
     * Caps the popup at 41% of screen height; a 2000 px screen gives 820 px, and beyond that the
     * list scrolls.
     */
    override fun getMaxHeight(): Int = (ScreenUtils2.getScreenHeight(context) * 0.41f).toInt()
    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(IdRes2.recycler_View)
        val adapter = SingleAdapter(context, itemArray)
        // The listener receives this dialog, and dismiss() runs only after the listener returns.
        adapter.itemSelectListener = { _, position ->
            dialogSelectListener?.invoke(position,this)
            dismiss()
        }
        adapter.selectedItem = selectItem
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        findViewById<TextView>(IdRes2.tvTitle).setText(titleId)
    }


}
