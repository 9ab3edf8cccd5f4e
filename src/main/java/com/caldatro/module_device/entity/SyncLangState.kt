package com.caldatro.module_device.entity

/**
 * The steps of a language-pack sync to the watch.
 */
enum class SyncLangState {
    START, PROGRESS, SUCCESS, FAILURE
}
