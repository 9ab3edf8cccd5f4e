package com.caldatro.module_home.bean

/**
 * The home cards the user shows, as card types in their order (saved by EditCardActivity).
 */
data class EditCardHome(var homeCardList: MutableList<Int> = mutableListOf())
