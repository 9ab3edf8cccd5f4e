package com.caldatro.haylou.service.watch.nadal

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope

/**
 * 女性健康
 */
internal class SetWomenHealthConfigAction constructor(
    val scope: ProducerScope<WomenHealthConfig?>,
    val womenHealthConfig: WomenHealthConfig
) :
    () -> Unit {
    /**
     * Emits the config at most once, then closes the scope so collection ends.
     */
    override fun invoke() {
        val womenHealthConfig = womenHealthConfig
        scope.trySend(womenHealthConfig)
        scope.close()
    }
}
