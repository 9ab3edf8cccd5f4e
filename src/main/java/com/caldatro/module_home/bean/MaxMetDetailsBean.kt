/*
 * Groups per-day maximum MET records with a summary of max, min and average MET, average heart
 * rate and valid days; every field defaults to empty or zero.
 */
package com.caldatro.module_home.bean

data class MaxMetDetailsBean(
    var list :MutableList<MaxMetDetailsList>  = mutableListOf(),
    var total :MaxMetDetailsTotal  =MaxMetDetailsTotal()
){
    /**
     * Year, month and day are kept as strings alongside recordTime.
     */
    data class MaxMetDetailsList(
        var year :String = "",
        var month :String = "",
        var day :String = "",
        var deviceId :String = "",
        var maxMet :Int = 0,
        var recordTime :Long = 0L,

    )

    data class MaxMetDetailsTotal(
        var maxMet :Int = 0,
        var minMet :Int = 0,
        var avgMet :Int = 0,
        var averageHeartRateTotal :Int = 0,
        var validDays :Int = 0,
    )
}
