/*
 * Pairs an integer index with a name; equality compares both.
 */
package com.caldatro.haylou.service.watch.nadal.bean

data class ImageBgInfo(
    val index: Int,
    val name: String
)
