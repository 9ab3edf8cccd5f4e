package com.caldatro.module_home.bean

/**
 * The symptoms and the menstrual volume recorded for one day (womanCanlender/getSymptoms,
 * saveSymptoms); remarkDate is the day's start in epoch seconds.
 */
data class WomanSymptomSaveBean(
    var remarkDate: Long = 0L,
    var symptoms: ArrayList<String>? = arrayListOf(),
    var menstrualVolume: String = ""
)
