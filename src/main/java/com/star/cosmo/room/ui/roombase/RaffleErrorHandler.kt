/*
 * Handles a failed raffle flow by printing the stack trace; the collector is unused.
 */
package com.star.cosmo.room.ui.roombase

import kotlinx.coroutines.flow.FlowCollector

class RaffleErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
    }
}
