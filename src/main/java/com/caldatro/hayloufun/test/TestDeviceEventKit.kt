/*
 * A debug-panel kit that, when tapped, builds one fixed SciSleepData record and passes it to the
 * NadalDataHelper for analysis. No screen is opened.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.google.gson.Gson
import com.caldatro.haylou.db.HealthDataHelper
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.yc.nadalsdk.bean.SciSleepData
import com.brarivia.nadai.R

class TestDeviceEventKit : AbstractKit() {
    val gson = Gson()

    override fun onAppInit(context: Context?) {
    }

    override val category: Int get() = 0

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() = R.string.app_test_device_date

    override fun onClickWithReturn(activity: Activity): Boolean {
        // The cast requires HealthDataHelper.test() to return a NadalDataHelper; any other type
        // throws ClassCastException.
        val dateHelper = HealthDataHelper.test() as NadalDataHelper

        // --------- nadalsdk start --------
        val data = SciSleepData()
        data.startTime = 1695096240
        data.endTime = 1695114240

        // Computes the total as the time span divided by 60: 1695114240 − 1695096240 = 18000, and
        // 18000 / 60 = 300.
        data.sleepTotalTime = (data.endTime - data.startTime) / 60

        data.sleepDetailList = ArrayList<SciSleepData.SleepDetailData>()

        val sleepDetailData = SciSleepData.SleepDetailData()

        sleepDetailData.startTime = data.startTime
        sleepDetailData.endTime = data.endTime
        sleepDetailData.sleepTime = data.sleepTotalTime
        sleepDetailData.sleepType = 1

        data.sleepDetailList.add(sleepDetailData)

        // Fills gaps in each detail: a type of 0 becomes 4, and a sleep time of 0 is recomputed
        // from its span. For this record the type is 1 and the time is 300, so neither branch
        // changes anything.
        for (detail in data.sleepDetailList) {
            if (detail.sleepType == 0) {
                detail.sleepType = 4
            }
            if (detail.sleepTime == 0) {
                detail.sleepTime = (detail.endTime - detail.startTime) / 60
            }
        }

        // The detail times are summed only when the total is 0. Here the total is already 300, so
        // the sum is skipped.
        if (data.sleepTotalTime == 0) {
            data.sleepTotalTime = data.sleepDetailList.map {
                it.sleepTime
            }.sum()
        }

        dateHelper.analySciSleepData(data)
        // --------- nadalsdk end --------


        return true
    }
}
