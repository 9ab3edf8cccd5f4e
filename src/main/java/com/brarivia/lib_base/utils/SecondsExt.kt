package com.brarivia.lib_base.utils

import java.util.Date

/** A time in seconds since the epoch (as the watch and the server give it), as a Date. */
fun Long.toDate(): Date = Date(this * 1000)
