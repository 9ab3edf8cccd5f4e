/*
 * Holds a maximum MET value together with its recording timestamp.
 */
package com.caldatro.hayloufun.sport.bean

data class MaxMetUploadBean(val maxMet: Int,
                            val recordTime: Long)
