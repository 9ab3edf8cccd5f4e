package base

/**
 * The base of the protocol's request beans; it adds nothing of its own.
 */
open class BaseRequest
