package applog

import fileutil.FileHelper

/** The app's log data: prepares the folder that the app's log files go to. */
class DataManager private constructor() {

    fun init() {
        FileHelper.getDirPath("appLogs")
    }

    companion object {
        private val instance = DataManager()

        @JvmStatic
        fun getInstance(): DataManager = instance
    }
}
