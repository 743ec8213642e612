/*
 * Handles each confirm-remove response: code 200 posts a new success response with no data to the
 * callback, and any other code only shows the response message as a toast.
 */
package app.message.interaction

import toast.ToastUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmRemoveRelationCollector<T>(
    private val callback: LiveRequestCallback<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val response = value as BaseResponse<*>
        if (response.code == 200) {
            callback.postValue(BaseResponse<Int>(null, response.code, "", 0, 0))
        } else {
            ToastUtils.show(response.msg)
        }
    }
}
