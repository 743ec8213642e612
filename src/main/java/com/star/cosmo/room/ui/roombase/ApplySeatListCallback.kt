/*
 * Collects the seat-apply list response and, on code 200, posts its total to the view model's
 * count; other codes are only logged with the message.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.SortMicBean
import kotlinx.coroutines.flow.FlowCollector

class ApplySeatListCallback<T>(private val model: RoomBaseViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse<SortMicBean>
        if (response.code == 200) {
            // When the response has no data, the safe call yields null and null is posted.
            model.count.postValue(response.data?.total)
        } else {
            LogUtils.i(response.msg, response.code)
        }
    }
}
