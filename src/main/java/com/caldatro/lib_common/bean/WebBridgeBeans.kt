package com.caldatro.lib_common.bean

/** The H5 page's httpRequest call: what to send and the JS callbacks for the answer. */
data class SubmitInfo(
    var payload: Any? = null,
    var successCallback: String = "",
    var failCallback: String = ""
)

/** The H5 page's uploadImage call: the JS callbacks and how many pictures it takes. */
data class ImageUploadInfo(
    var success: String = "",
    var error: String = "",
    var maxCount: String = "4"
)

/** The H5 page's submitComplete call: the message to show and whether to close the page. */
data class WebSubmitCompleteInfo(
    var message: String? = null,
    var closePage: Boolean = false
)

/** The H5 page's uploadLog call: which logs to send. */
data class WebAppAndDeviceLogState(
    var appLog: Boolean = false,
    var deviceLog: Boolean = false
)

/** How a log upload ended, with what it produced (the uploaded files' URLs). */
data class WebUploadLogState<T>(
    var isSuccess: Boolean = false,
    var data: T
)

/** A failed request, as reported to the H5 page. */
data class HttpResponseInfo(
    var code: String = "",
    var msg: String = ""
)
