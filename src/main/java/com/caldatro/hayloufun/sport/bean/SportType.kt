/*
 * Holds a sport type code, its text and a selection flag.
 */
package com.caldatro.hayloufun.sport.bean

data class SportType(
    var type:Int,
    var value:String,
    var isSelect: Boolean
)
