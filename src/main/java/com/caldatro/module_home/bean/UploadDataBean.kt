package com.caldatro.module_home.bean

/**
 * One kind of watch data in the upload to the server (deviceData/collectData): dataType STEP,
 * HRM, SPO2, SLEEP or PRESSURE and the records as a JSON array.
 */
data class UploadDataBean(
    var dataType: String,
    var data: String
)
