/*
 * Passes each blacklist page response, whatever its code, straight to the caller's
 * LiveRequestCallback without touching the view model.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.FlowCollector

class FetchBlackListCallback(private val callback: LiveRequestCallback<List<BlackUser>>) : FlowCollector<BaseResponse<List<BlackUser>>> {
    override suspend fun emit(value: BaseResponse<List<BlackUser>>) {
        callback.postValue(value)
    }
}
