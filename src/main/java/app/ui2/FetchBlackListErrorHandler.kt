/*
 * Hands a blacklist request failure to the callback as the raw throwable, with no logging.
 */
package app.ui2

import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ktx.LiveRequestCallback

class FetchBlackListErrorHandler(private val callback: LiveRequestCallback<List<BlackUser>>) {
    suspend fun handle(error: Throwable) {
        callback.postValue(error)
    }
}
