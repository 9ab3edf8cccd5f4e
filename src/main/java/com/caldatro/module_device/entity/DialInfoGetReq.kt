package com.caldatro.module_device.entity

/**
 * Request for the built-in face of a project: the project number and the face's checksum id.
 */
data class DialInfoGetReq(
    val edition: String,
    val dialChecksum: String
)
