package com.brarivia.protocol.data

/**
 * Where binding a watch stands, as the watch reports it during pairing.
 */
enum class BindState {
    VERIFY_SUCCEED,
    VERIFY_CONFIRM,
    VERIFY_WAIT,
    VERIFY_START,
    VERIFY_CANCEL,
    VERIFY_INVALID,
}
