/*
 * Holds a Boolean callback that ignores its argument and does nothing.
 */
package com.caldatro.haylou.db.datahelper

private val noOpBooleanCallback: (Boolean) -> Unit = {}
