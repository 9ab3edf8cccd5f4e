package com.caldatro.haylou.utils

import com.caldatro.lib_common.bean.WatchDataHelper

/** The bound watch's project (firmware family) number, as its firmware info reports it. */
class ProjectInfoHelper private constructor() {

    fun getProjectId(): String = WatchDataHelper.watchData.watchFwInfo.getBoundedProjectNo()

    companion object {
        val instance by lazy { ProjectInfoHelper() }
    }
}
