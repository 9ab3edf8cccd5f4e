/*
 * Thrown by bleRequest flows when the helper reports one of the two busy statuses.
 */
package com.caldatro.haylou.ext

class DeviceBuysException(override val message: String) : RuntimeException(message)
