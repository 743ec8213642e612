/*
 * Collector that discards every emitted value after casting it to BaseResponse, so a value of
 * another type throws.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

object IgnoreResponseCallback : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // ignore
        value as BaseResponse<*>
    }
}
