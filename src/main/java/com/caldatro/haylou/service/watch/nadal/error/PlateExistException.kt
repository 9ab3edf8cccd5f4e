/*
 * Declares an Exception subclass with no message or cause, so callers can only catch it by type.
 */
package com.caldatro.haylou.service.watch.nadal.error

class PlateExistException : Exception()
