/*
 * Sends the check request for one share channel id through repository.request and, on code 200
 * with non-null data, stores the CheckCouple in checkCoupleData.
 */
package app.main

import app.main.repository.checkCoupleLink
import com.star.cosmo.main.bean.CheckCouple
import com.star.cosmo.main.ui.MainViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

suspend fun MainViewModel.checkCoupleLink(shareChannelId: Int) {
    // The catch sits before collect, so only errors from the request flow are logged; other codes
    // leave checkCoupleData unchanged.
    repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { checkCoupleLink(this, shareChannelId, repository) }.catch {
        Log.e("MineViewModel", it.message, it)
    }.collect { result ->
        if (result.code == 200) {
            (result.data as CheckCouple?)?.let { checkCoupleData.value = it }
        }
    }
}
