/*
 * Shows a full-screen two-wheel picker for height, with feet from 1 to 8 and inches from 0 to 11.
 * It starts at the user's stored stature and passes the chosen height to confirm in decimal feet.
 * onCreate inflates the layout and wires the buttons. initWheelView then fills both lists, calls
 * setSelection to work out the start positions and mFoot/mInch, and binds the wheels. The wheel
 * listeners overwrite mFoot and mInch, which the confirm button reads, so the result is the loaded
 * height until the user scrolls.
 */
package com.brivenor.module_mine.view

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.contrarywind.listener.OnItemSelectedListener
import com.example.module_mine.R
import com.example.module_mine.databinding.MineImperialHeightPickviewBinding
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.base.BaseDialog
import com.caldatro.lib_common.utils.UnitConverter
import com.contrarywind.adapter.ArrayWheelAdapter
import kotlin.math.floor

class HeightImperialDialog(
    context: Context,
    private val isCancelableOnTouchOutside: Boolean = false,
    val confirm: (Float) -> Unit
) : BaseDialog(context, R.style.CommonDialog) {

    /**
     * Start indexes for the two wheels, written by setSelection before the wheels read them.
     */
    var footHeightSelectPosition = 0
    var inchHeightSelectPosition = 0
    var mHeightList = arrayListOf<String>()
    var mInchHeightList = arrayListOf<String>()
    /**
     * The currently selected foot and inch as wheel strings; confirm parses them with toFloat, so
     * they must stay numeric.
     */
    var mFoot = "1"
    var mInch = "1"

    lateinit var binding: MineImperialHeightPickviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<MineImperialHeightPickviewBinding>(
            layoutInflater,
            R.layout.mine_imperial_height_pickview,
            null,
            false
        )
        setContentView(binding.root)

        setCanceledOnTouchOutside(isCancelableOnTouchOutside)
        window?.let {
            //获取对话框当前的参数值
            val p = it.attributes
            val uiOptions = p.systemUiVisibility
            // Stretches the dialog window to the full screen width and height.
            p.width = ScreenUtils.getScreenWidth()
            p.height = ScreenUtils.getScreenHeight()
            it.attributes = p
        }
        binding.ivConfirm.setOnClickListener {
            dismiss()

            // Converts to decimal feet: 5 ft 9 in gives 5 + 9 / 12 = 5.75.
            val height = mFoot.toFloat() + mInch.toFloat() / 12
            confirm.invoke(height)
        }
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        initWheelView()
    }


    private fun setSelection() {
        // With no stored user info the stature falls back to 33; the value goes through
        // UnitConverter.cmToFeet, and the result is treated as feet below.
        val userInfo = UserInfoManager.getLazyInstance().loadUserInfo()
        val mH = userInfo?.stature?.toFloat() ?: 33f

        val footAndInch = UnitConverter.cmToFeet(mH)

        // Rounds the height to the nearest whole inch, so 12 inches carry into the next foot.
        // Example: 5.75 ft gives 5.75 * 12 + 0.5 = 69.5, so 69 in, that is 5 ft 9 in. A foot count
        // outside 1..8 matches no wheel entry, so that position keeps its previous value (0 on
        // first open).
        val totalInches = floor(footAndInch * 12 + 0.5F).toInt()
        val mF = totalInches / 12
        val mI = totalInches % 12

        // Seeded from the loaded height even when it falls outside the wheel ranges, so confirming
        // without scrolling returns this value.
        mFoot = mF.toString()
        mInch = mI.toString()
        var i1 = 0
        // Linear search for the wheel entry whose number equals the foot count; the first match
        // wins.
        while (i1 < mHeightList.size) {
            val heightList = mHeightList[i1]
            if (mF == heightList.toInt()) {
                footHeightSelectPosition = i1
                break
            }
            i1++
        }
        var i = 0
        while (i < mInchHeightList.size) {
            if (mI == mInchHeightList[i].toInt()) {
                inchHeightSelectPosition = i
                break
            }
            i++
        }
    }

        /**
         * Rebuilds both lists before calling setSelection, because setSelection searches them for
         * the start positions; with empty lists both positions would stay as they were.
         */
        fun initWheelView() {
            mHeightList.clear()
            mInchHeightList.clear()
            //身高
            (1..8).forEach {
                mHeightList.add("$it")
            }
            //英寸
            (0..11).forEach {
                mInchHeightList.add("$it")
            }
            setSelection()

            binding.optionFoot.apply {
                //是否循环滚动
                setCyclic(false)
                setCurrentItem(footHeightSelectPosition)
                setAdapter(ArrayWheelAdapter(mHeightList))
                // Each scroll stores the string at the new index, replacing the value seeded by
                // setSelection.
                setOnItemSelectedListener(OnItemSelectedListener { index ->
                    mFoot = mHeightList[index]
                })
            }
            binding.optionInch.apply {
                //是否循环滚动
                setCyclic(false)
                setCurrentItem(inchHeightSelectPosition)
                setAdapter(ArrayWheelAdapter(mInchHeightList))
                setOnItemSelectedListener(OnItemSelectedListener { index ->
                    mInch = mInchHeightList[index]
                })
            }
        }
    }
