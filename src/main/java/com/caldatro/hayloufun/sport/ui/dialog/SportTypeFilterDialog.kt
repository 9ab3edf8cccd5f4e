/*
 * Shows a bottom-anchored, screen-sized dialog that lists the main sport type names from
 * SportTypeManager and reports the one the user taps. onCreate sets the content view and window
 * layout, then initView binds the close button and the list. A tap marks that row as selected in
 * the adapter, passes its string to typeSelectLister and closes the dialog.
 */
package com.caldatro.hayloufun.sport.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.caldatro.hayloufun.sport.adapter.SportTypeFilterAdapter
import com.caldatro.hayloufun.sport.adapter.itemdivider.BottomLastDecoration
import com.caldatro.hayloufun.sport.data.SportTypeManager
import me.jessyan.autosize.utils.AutoSizeUtils
import sportres.LayoutIds
import sportres.StyleRes
import sportres.ViewIds

class SportTypeFilterDialog @JvmOverloads constructor(
    context: Context,
    var typeSelectLister: OnTypeSelectLister,
    themeResId:Int = StyleRes.SportNoBgDialog
) : Dialog(context,themeResId) {

    private lateinit var rv_dialog_sport_type: RecyclerView
    /**
     * Late-initialised in initView during onCreate, so reading mAdapter before the dialog is
     * created throws.
     */
    lateinit var mAdapter: SportTypeFilterAdapter

    interface OnTypeSelectLister{
        fun onTypeSelect(type:String)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sport_dialog_sport_filter_type)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(StyleRes.BottomDialog_Animation)
            val lp: WindowManager.LayoutParams = it.attributes
            // The window is sized to the full screen dimensions, and the modified attributes are
            // assigned back so the window applies the new gravity-independent size.
            lp.width = ScreenUtils.getScreenWidth()
            lp.height = ScreenUtils.getScreenHeight()
            it.attributes = lp

        }
        initView()
    }

    private fun initView() {
        findViewById<View>(ViewIds.iv_close).setOnClickListener { dismiss() }
        rv_dialog_sport_type = findViewById(ViewIds.rv_dialog_sport_type)

        // Only each main type's type field is kept, so rows and the string sent back are those
        // names; an empty manager list gives an empty dialog.
        val typeList = SportTypeManager.sportMainTypeList.map { it.type }.toMutableList()

        mAdapter = SportTypeFilterAdapter(typeList)
        rv_dialog_sport_type.layoutManager = LinearLayoutManager(rv_dialog_sport_type.context, LinearLayoutManager.VERTICAL, false)
        rv_dialog_sport_type.addItemDecoration(BottomLastDecoration(AutoSizeUtils.dp2px(rv_dialog_sport_type.context, 30f)))
        rv_dialog_sport_type.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelectPosition(position)
            mAdapter.notifyDataSetChanged()
            // The adapter's own data is read at the tapped position and converted with toString,
            // so the listener receives the same value the row was built from.
            typeSelectLister.onTypeSelect(mAdapter.data[position].toString())
            dismiss()

        }
    }

}
