/*
 * Collects the room info response and posts its data to the view model's roomInfo on code 200; any
 * other code shows the message as a toast.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

class RoomInfoCallback<T>(private val model: RoomBaseViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse<com.star.cosmo.room.bean.RoomInfoBean>
        if (response.code == 200) {
            model.roomInfo.postValue(response.data!!)
        } else {
            ToastUtils.showShort(response.msg)
        }
    }
}
