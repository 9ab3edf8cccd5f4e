package com.caldatro.module_home.bean

/**
 * EventBus event: the period records changed, the calendar and its buttons refresh.
 */
class UpdateWomanDate
