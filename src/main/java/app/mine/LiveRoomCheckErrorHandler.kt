/*
 * Prints the stack trace and emits nothing, so the flow completes.
 */
package app.mine

import kotlinx.coroutines.flow.FlowCollector

internal val LiveRoomCheckErrorHandler: suspend FlowCollector<*>.(Throwable) -> Unit = {
    it.printStackTrace()
}
