package com.caldatro.module_home.bean

/**
 * EventBus event: the women's health settings changed, the calendar states are worked out again.
 */
class UpdateWomanCal
