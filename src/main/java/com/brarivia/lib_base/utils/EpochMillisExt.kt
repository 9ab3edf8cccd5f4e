package com.brarivia.lib_base.utils

import java.util.Date

/** A time in milliseconds since the epoch (as the watch helpers hand workouts on), as a Date. */
fun Long.toDate(): Date = Date(this)
