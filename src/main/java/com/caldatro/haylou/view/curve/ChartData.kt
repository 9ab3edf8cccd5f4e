package com.caldatro.haylou.view.curve

/**
 * What a chart point holds: a weight or a BMI.
 */
object ChartData {
    const val WEIGHT = 0
    const val BMI = 1
}
