/*
 * Collects the destroy-room response and posts its data to the view model's destroyRoomInfo on
 * code 200.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

class DestroyRoomCallback<T>(private val model: RoomBaseViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse<com.star.cosmo.room.bean.DestoryRoomBean>
        // A 200 response with no data falls through to the toast, like any other code.
        if (response.code == 200 && response.data != null) {
            model.destroyRoomInfo.postValue(response.data!!)
        } else {
            ToastUtils.showShort(response.msg)
        }
    }
}
