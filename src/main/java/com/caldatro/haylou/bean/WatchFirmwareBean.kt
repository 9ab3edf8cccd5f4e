package com.caldatro.haylou.bean

/**
 * A firmware or language package the server offers: file name, download URL and MD5.
 */
class WatchFirmwareBean {
    data class Data(val fileName: String = "", val url: String = "", val md5: String = "")
}
