/*
 * Single-method contract: onClear, which implementers use for clean-up.
 */
package com.caldatro.hayloufun.sport.data.manager

/**
 * 手表运动数据同步助手：onClear 清掉本次同步留下的数据
 */
interface ISportDataHelper {
    fun onClear()
}
