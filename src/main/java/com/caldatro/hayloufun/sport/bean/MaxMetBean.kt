package com.caldatro.hayloufun.sport.bean

import androidx.annotation.StringRes

/**最大摄氧量对照表
 * */
data class MaxMetBean(val ageMin: Int,
                      val ageMax: Int,
                      val sex: Int,//性别
                      val epocMax: Int,//MET 最大
                      val epocMin: Int,//MET 最小
                      val state: Int,
                      @StringRes val stateRes: Int
)
