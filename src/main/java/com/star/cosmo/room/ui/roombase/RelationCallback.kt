/*
 * Collects the follow response; on code 200 it shows a toast and then calls fetchOtherUserInfo
 * with the same user id, otherwise it shows the response message.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

class RelationCallback<T>(
    private val model: RoomBaseViewModel,
    private val userId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse<Nothing>
        if (response.code == 200) {
            ToastUtils.showShort("你关注了房主")
            model.fetchOtherUserInfo(userId)
        } else {
            ToastUtils.showShort(response.msg)
        }
    }
}
