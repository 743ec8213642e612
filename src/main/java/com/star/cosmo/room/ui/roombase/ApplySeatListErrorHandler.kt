/*
 * Handles a failed seat-apply list flow by printing the stack trace; the collector is unused.
 */
package com.star.cosmo.room.ui.roombase

import kotlinx.coroutines.flow.FlowCollector

class ApplySeatListErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
    }
}
