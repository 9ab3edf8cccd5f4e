package com.caldatro.haylou.base

import android.app.Application

/**
 * The core screens' view model base: the common one (loading dialog, requests, launchUI) under the
 * name the core's view models import.
 */
open class BaseViewModel(application: Application) :
    com.brarivia.lib_base.base.BaseViewModel(application)
