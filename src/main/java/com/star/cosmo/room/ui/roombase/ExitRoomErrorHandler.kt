/*
 * Handles a failed exit-room flow by printing the stack trace and logging the message under the
 * view model's class name.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class ExitRoomErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
        LogUtils.i(RoomBaseViewModel::class.java.name, error.message.toString())
    }
}
