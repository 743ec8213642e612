/*
 * Collects the other user's info response and posts its data to the view model's otherUserInfo on
 * code 200; any other code shows the message as a toast.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

class OtherUserInfoCallback<T>(private val model: RoomBaseViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse<com.star.cosmo.room.bean.OtherUserInfo>
        if (response.code == 200) {
            model.otherUserInfo.postValue(response.data!!)
        } else {
            ToastUtils.showShort(response.msg)
        }
    }
}
