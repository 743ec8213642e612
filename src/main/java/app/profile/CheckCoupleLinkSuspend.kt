/*
 * Runs the couple-link request for tUid. Errors are only logged, and any response code other than
 * 200 is dropped without notice.
 */
package app.profile

import app.main.repository.checkCoupleLink
import com.star.cosmo.main.bean.CheckCouple
import com.star.cosmo.main.user.DataFragmentViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

suspend fun DataFragmentViewModel.checkCoupleLink(tUid: Int) { repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { checkCoupleLink(this, tUid, repository) }.catch { Log.e("MineViewModel", it.message, it)
}.collect {
    if (it.code == 200) {
        // The nullable cast means missing data skips the post instead of throwing.
        val data = it.data as CheckCouple?
        if (data != null) {
            checkCoupleData.postValue(data)
        }
    }
} }
