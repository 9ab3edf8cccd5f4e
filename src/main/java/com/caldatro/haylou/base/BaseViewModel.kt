package com.caldatro.haylou.base

import android.app.Application

/**
 * The core screens' view model base: the common one (loading dialog, requests, launchUI).
 */
open class BaseViewModel(application: Application) :
    com.brarivia.lib_base.base.BaseViewModel(application)
