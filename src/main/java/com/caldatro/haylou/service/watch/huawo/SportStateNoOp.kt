/*
 * Singleton no-argument function whose invocation does nothing at all.
 */
package com.caldatro.haylou.service.watch.huawo

@Suppress("ClassName")
internal object SportStateNoOp : () -> Unit {

    override fun invoke() {
        // nop
    }
}
