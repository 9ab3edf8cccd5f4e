package com.caldatro.gps

import android.content.Context

/**
 * Manager of the GPS accessories of a workout: set up once with the application's context when
 * the workout's map helper starts.
 */
class GpsFixtureManager private constructor() {

    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val manager by lazy { GpsFixtureManager() }

        @JvmStatic
        fun getInstance(): GpsFixtureManager = manager
    }
}
