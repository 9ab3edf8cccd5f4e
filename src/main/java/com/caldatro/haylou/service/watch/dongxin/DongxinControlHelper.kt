package com.caldatro.haylou.service.watch.dongxin

import com.brarivia.protocol.business.watch.WatchControlHelper

/**
 * The control helper of Dongxin watches. The app builds none (no Dongxin SDK is part of it); the
 * class types the Dongxin branches: the data helper HealthDataHelper picks for it and the Dongxin
 * OTA path.
 */
open class DongxinControlHelper : WatchControlHelper()
