package com.caldatro.haylou.utils

import com.caldatro.haylou.R
import com.caldatro.haylou.bean.WatchMenuItem

/**
 * The watch's first-level menu: each menu is known by its index (one byte in the watch's menu
 * arrays); the shown array holds the indexes in display order, the supported array every index
 * the watch offers.
 */
object WatchMenuUtil {

    private val menus = listOf(
        R.string.watch_menu_heart,
        R.string.watch_menu_spo2,
        R.string.watch_menu_sleep,
        R.string.watch_menu_pressure,
        R.string.watch_menu_breath,
        R.string.watch_menu_weather,
        R.string.watch_menu_daily_status,
        R.string.watch_menu_nfc,
        R.string.watch_menu_aliPay,
    )

    private fun menuItem(index: Int): WatchMenuItem? =
        menus.getOrNull(index)?.let { WatchMenuItem(index, R.drawable.device_ic_watch_menu, it) }

    /** The shown menus, in the watch's order; indexes the app does not know are left out. */
    fun getShowMenuItems(showMenuArray: ByteArray): List<WatchMenuItem> =
        showMenuArray.map { it.toInt() and 0xff }.mapNotNull { menuItem(it) }

    /** The supported menus that the watch does not show. */
    fun getHiddenMenuItems(supportMenuArray: ByteArray, showMenuArray: ByteArray): List<WatchMenuItem> {
        val shown = showMenuArray.map { it.toInt() and 0xff }.toSet()
        return supportMenuArray.map { it.toInt() and 0xff }.filter { it !in shown }.mapNotNull { menuItem(it) }
    }
}
