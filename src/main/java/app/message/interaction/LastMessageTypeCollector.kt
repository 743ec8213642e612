/*
 * Casts each emitted value to Number, converts it to Int and posts it to the callback inside a
 * success response with code 200.
 */
package app.message.interaction

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.FlowCollector

internal class LastMessageTypeCollector<T>(
    private val callback: LiveRequestCallback<Int>
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        callback.postValue(BaseResponse((value as Number).toInt(), 200, "", -1, -1))
    }
}
