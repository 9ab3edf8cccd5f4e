package com.caldatro.module_home.manager

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_service.IWomenService

/**
 * The women's-health records for the watch: when the watch asks for the latest menstrual data,
 * the phone's records are sent as answering the watch's request.
 */
@Route(path = "/home/womenService")
class WomenServiceImpl : IWomenService {
    override fun init(context: Context?) {
    }

    override fun requestAppWomenLatestData() {
        PredictionManger.getInstance().setWomenHealthConfig2Device(true)
    }
}
