/*
 * Shows workout records grouped by day and a summary card of totals, with a dialog that filters
 * them by sport type. On init the filter click listener is attached, the list is set up, and a
 * coroutine waits until the screen is resumed. It then loads totals for the current sportType,
 * calls the sport info service found through ARouter to sync records, and loads the record list.
 * Two LiveData observers from the view model drive the screen: list emissions are grouped into
 * per-date SportRecordInfo entries for the adapter, and total emissions pick which summary card to
 * show. Choosing a type in the dialog sets isRefresh, stores sportType and asks the view model to
 * reload both the list and the totals.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.DurationFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.hayloufun.sport.adapter.SportRecordAdapter
import com.caldatro.hayloufun.sport.bean.SportRecordInfo
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.ui.dialog.SportTypeFilterDialog
import com.caldatro.hayloufun.sport.viewmodel.SportRecordViewModel
import com.caldatro.lib_common.ktx.formatConverted
import com.caldatro.lib_common.ktx.formatTwoDecimalsRounded
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setInvisible
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.ktx.toJsonString
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.UnitConverter
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordResponse
import com.brarivia.hayloufun.databinding.ActivitySportRecordBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.TAG
import java.text.SimpleDateFormat
import java.util.Locale
import res.LayoutIds
import res.StringRes2

/**
 * @description: 运动记录页面
 */
@Route(path = "/sport/SportRecordActivity")
class SportRecordActivity : BaseActivity(LayoutIds.activity_sport_record) {

    private val mBinding: ActivitySportRecordBinding by viewBinding(ActivitySportRecordBinding::bind)
    private val mViewModel: SportRecordViewModel by viewModels()

    // 运动记录适配器
    lateinit var mAdapter: SportRecordAdapter
    // 运动筛选dialog
    var sportTypeDialog: SportTypeFilterDialog? = null
    // 运动类型
    var sportType: Int = 0

    // 是否刷新
    var isRefresh = true

    // 运动记录数据
    private var mRecordData = ArrayList<SportRecordResponse>()

    override fun init() {
        // 筛选
        mBinding.tvSportType.setOnClickListener {
            showFilterDialog()
        }
        // mAdapter is lateinit and parseSportRecordData calls setList on it, so the recycler has
        // to be set up before any list emission reaches the observer.
        initRecycler()
        initData()
        initInternalObserver()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The block is suspended until the lifecycle is at least RESUMED. Its steps run in order:
        // totals are requested for the initial sportType of 0, then the sync call is made, and the
        // list is loaded only after that call returns.
        lifecycleScope.launchWhenResumed {
            mViewModel.loadSportTotal(sportType)
            ARouter.getInstance().navigation(ISportInfo::class.java).syncNetSportRecord()

            mViewModel.loadSportRecords()
        }
    }

    /**
     * 监听内部数据变化
     */
    private fun initInternalObserver() {

        // 运动记录数据
        mViewModel.getSportRecordList().observe(this) {
            // While isRefresh is set, an empty or null list swaps the list for the no-data view.
            // Otherwise only a non-empty list is applied, and view visibility is left as it was.
            if(isRefresh) {
                if(it != null){
                    if(it.size > 0) {
                        mBinding.llSportTypeNoData.setGone()
                        mBinding.rvSportRecord.setVisible()
                        parseSportRecordData(it)
                    }else {
                        mBinding.rvSportRecord.setInvisible()
                        mBinding.llSportTypeNoData.setVisible()
                    }
                }else {
                    mBinding.rvSportRecord.setInvisible()
                    mBinding.llSportTypeNoData.setVisible()
                }
            }else {
                if(it != null) {
                    if(it.size > 0) {
                        parseSportRecordData(it)
                    }
                }
            }
        }

        // 运动记录总数
        mViewModel.getSportRecordTotal().observe(this) {
            if(it != null) {
                // Types 1, 2 and 9 use the card with a distance field and the current distance
                // unit name. Every other type, including the initial 0, uses the card without
                // distance.
                if(sportType != 1 && sportType != 2 && sportType != 9) {
                    mBinding.itemSportRecordSumAll.root.visibility = View.VISIBLE
                    mBinding.itemSportRecordSumDistance.root.visibility = View.GONE
                    mBinding.itemSportRecordSumAll.tvTotalKcal.text = it.totalKcal.parseFloatSafe().formatTwoDecimalsRounded()
                    mBinding.itemSportRecordSumAll.tvSportTimes.text = it.sportTimes.toString()
                    mBinding.itemSportRecordSumAll.tvDuration.text = DurationFormatter.format(it.duration)
                }else {
                    mBinding.itemSportRecordSumAll.root.visibility = View.GONE
                    mBinding.itemSportRecordSumDistance.root.visibility = View.VISIBLE
                    mBinding.itemSportRecordSumDistance.tvTotalKcal.text = it.totalKcal.parseFloatSafe().formatTwoDecimalsRounded()
                    mBinding.itemSportRecordSumDistance.tvSportTimes.text = it.sportTimes.toString()
                    mBinding.itemSportRecordSumDistance.tvDuration.text = DurationFormatter.format(it.duration)
                    mBinding.itemSportRecordSumDistance.tvTotalDistance.text = it.totalDistance.parseFloatSafe().formatConverted()
                    mBinding.itemSportRecordSumDistance.tvDistanceUnit.text = UnitConverter.getDistanceUnitName()
                }
            }else {
                // With no totals at all, the whole record area is hidden and the shared no-data
                // layout is shown instead.
                mBinding.llSportRecordRoot.setInvisible()
                mBinding.sportIncludeNoData.llNoData.setVisible()
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecycler() {
        // The adapter starts empty, and all content arrives later through setList in
        // parseSportRecordData.
        mAdapter = SportRecordAdapter(ArrayList(), RecordClickListener())
        mBinding.rvSportRecord.apply {
            layoutManager = LinearLayoutManager(this@SportRecordActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * 对查询的数据进行解析处理
     * 根据查询的运动记录数据,按日期进行归类
     * 1, 进行数据分类统计,按照运动时间时间戳进行,同一天的记录归到一组
     * 2, 按照不同的日期进行聚合,日期从近到远进行展示
     */
    private fun parseSportRecordData(recordDatas: List<SportRecordResponse>) {
        // The list is replaced on each emission, so it holds only the latest query result and
        // never accumulates earlier pages.
        mRecordData.clear()
        mRecordData.addAll(recordDatas)

        // 日期,数据
        val dateMap = HashMap<String, ArrayList<SportRecordResponse>>()
        // 运动记录
        val sportRecords = ArrayList<SportRecordInfo>()
        // 处理数据
        for(i in 0 until mRecordData.size) {
            // recordTime is multiplied by 1000, so it is treated as seconds. For example, a value
            // of 1000 becomes 1,000,000 ms before it is formatted with the pattern from the string
            // resource. Records that produce the same formatted string fall into one group.
            val date =  DateFormatter.millisToString(mRecordData[i].recordTime * 1000, SimpleDateFormat(getString(StringRes2.sport_yyyyMMDD), Locale.getDefault()), 0L, 1)
            if(dateMap.containsKey(date)) {
                dateMap[date]?.add(mRecordData[i])
            }else {
                // The first record for a date creates that date's list. Later records with the
                // same date are appended, keeping their input order.
                dateMap[date] = ArrayList()
                dateMap[date]?.add(mRecordData[i])
            }
        }

        //遍历数据,进行记录合并
        val dateRecords = dateMap.mapTo(ArrayList(dateMap.size)) {
            SportRecordInfo(it.key, it.value)
        }

        // 排序日期
        if(dateRecords.size > 1) {
            // Each date string is parsed back to millis with the same pattern, and the groups are
            // sorted so that the newest day comes first.
            dateRecords.sortByDescending {
                DateFormatter.stringToMillis(
                    it.date,
                    SimpleDateFormat(getString(StringRes2.sport_yyyyMMDD), Locale.getDefault())
                )
            }
        }

        mAdapter.setList(dateRecords)
    }

    /**
     * 显示运动筛选dialog
     */
    private fun showFilterDialog() {
        // The dialog is created once and reused, so its listener is registered only on the first
        // tap.
        if(sportTypeDialog == null) {
            sportTypeDialog = SportTypeFilterDialog(
                this@SportRecordActivity,
                object : SportTypeFilterDialog.OnTypeSelectLister {
                    override fun onTypeSelect(type: String) {
                        LogUtil.debugWithTag(TAG, "showFilterDialog ${SportTypeManager.getSportMainTypeMap().toJsonString()}")
                        SportTypeManager.apply {
                            // The chosen type string is used as the key to look up the label
                            // resource in the main type map.
                            mBinding.tvSportType.text = this@SportRecordActivity.getString(getSportMainTypeMap()[type.parseIntSafe()] ?: 0)
                            isRefresh = true
                            sportType = type.toInt()
                            // The list and the totals are both reloaded for the new type, and the
                            // list scrolls back to the top.
                            mViewModel.refreshSportRecords(sportType)
                            mViewModel.loadSportTotal(sportType)
                            mBinding.rvSportRecord.smoothScrollToPosition(0)
                        }
                    }
                })
        }

        sportTypeDialog?.show()
    }

}
