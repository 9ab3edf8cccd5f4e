package com.caldatro.hayloufun.test

/** Callbacks of the watch's basic data transfers. */
interface WatchFunDataBasic {

    /** How a transfer of app icons goes: counts of all, sent and failed icons, or the error. */
    interface OnSyncIconProgress {
        fun onSyncing(total: Int, success: Int, fail: Int)

        fun onSyncComplete(total: Int, success: Int, fail: Int)

        fun onSyncErr(err: String)
    }
}
