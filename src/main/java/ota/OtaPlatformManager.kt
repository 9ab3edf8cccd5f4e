package ota

import android.app.Application

/** The firmware-update platforms' entry: holds the application they work in. */
class OtaPlatformManager private constructor() {
    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    companion object {
        private val instance = OtaPlatformManager()

        @JvmStatic
        fun getInstance(): OtaPlatformManager = instance
    }
}
