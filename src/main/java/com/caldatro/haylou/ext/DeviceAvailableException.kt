/*
 * Thrown by bleRequest flows when no request was built or the watch link is not ready.
 */
package com.caldatro.haylou.ext

class DeviceAvailableException(override val message: String) : RuntimeException(message)
