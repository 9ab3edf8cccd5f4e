/*
 * Opens a tapped workout record's detail page by handing the record's time, as text, and its sport
 * type to the ISportInfo service that ARouter looks up.
 */
package com.caldatro.hayloufun.sport.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.hayloufun.sport.adapter.SportRecordAdapter
import com.caldatro.lib_service.ISportInfo
import com.caldatro.lib_service.bean.SportRecordResponse

/**
 * 运动记录点击：打开该条运动的详情页 (经 ISportInfo.jumpSportRecord)
 */
class RecordClickListener : SportRecordAdapter.OnSportClickListener {
    override fun onClick(data: SportRecordResponse?) {
        // A null record does nothing.
        data ?: return
        // If ARouter finds no ISportInfo, the ?. skips the jump.
        ARouter.getInstance().navigation(ISportInfo::class.java)
            ?.jumpSportRecord(data.recordTime.toString(), data.sportType)
    }
}
