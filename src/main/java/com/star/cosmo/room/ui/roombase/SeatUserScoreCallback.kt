/*
 * Collects per-user seat scores, writes them into the RoomManager seat list and the view model's
 * big-head seat, then dispatches the updated seats. A non-200 code or a response without data
 * shows the message as a toast instead.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import app.room.RoomManager
import toast.ToastUtils

class SeatUserScoreCallback<T>(private val model: RoomBaseViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse<*>
        if (response.code == 200 && response.data != null) {
            // Scores keyed by user id; a missing or empty score counts as 0
            val data = response.data as HashMap<String, String?>?
            val bigHeadBean = model.bigHeadSeat.value
            if (data != null) {
                val seats = RoomManager.getInstance().seatList
                seats.forEach {
                    val score = data[it.userId]
                    // A score such as "12" becomes 12, while a missing or empty one becomes 0;
                    // text that is not an integer makes toInt throw.
                    it.seatScore = if (score.isNullOrEmpty()) 0 else score.toInt()
                }
                if (bigHeadBean != null) {
                    val score = data[bigHeadBean.userId]
                    bigHeadBean.seatScore = if (score.isNullOrEmpty()) 0 else score.toInt()
                    model.bigHeadSeat.postValue(bigHeadBean)
                }
                // The seat objects were changed in place, so the same list is dispatched.
                model.dispatchSeatList(seats)
            }
        } else {
            ToastUtils.showShort(response.msg)
        }
    }
}
