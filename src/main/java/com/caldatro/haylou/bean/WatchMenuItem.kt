package com.caldatro.haylou.bean

data class WatchMenuItem(val index: Int, val iconResId: Int, val nameResId: Int) {

    var isOpen = false

    // Items are considered equal when their index matches
    override fun equals(other: Any?): Boolean {
        return index == (other as WatchMenuItem).index
    }

    override fun hashCode(): Int {
        return index
    }
}
