/*
 * Collects a raffle response and hands its data to the optional callback on code 200; any other
 * code shows the message as a toast and logs it with the code.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RaffleBean
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

class RaffleCallback<T>(private val callback: ((RaffleBean) -> Unit)?) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse<RaffleBean?>
        if (response.code == 200) {
            // A 200 response without data, or a null callback, ends with no effect.
            val raffle = response.data
            if (raffle != null) {
                callback?.invoke(raffle)
            }
        } else {
            ToastUtils.showShort(response.msg)
            LogUtils.i(response.msg, response.code)
        }
    }
}
