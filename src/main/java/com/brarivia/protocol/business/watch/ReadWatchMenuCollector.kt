package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.FlowCollector

internal class ReadWatchMenuCollector {
    /**
     * With `in MenuBean`, a collector of any MenuBean supertype may be passed.
     */
    internal suspend operator fun invoke(collector: FlowCollector<in MenuBean>) {
        // Emits nothing.
    }
}
