package app.profile

import android.util.Log
import app.main.repository.userIntimacyListFetch
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.Relationships
import com.star.cosmo.main.user.DataFragmentViewModel
import kotlinx.coroutines.flow.catch

/**
 * Reloads the relation cards (intimacy list) of [userId] into relationshipsData. Failures are only
 * logged, so the cards keep what they showed.
 */
suspend fun DataFragmentViewModel.refreshRelations(userId: Int) {
    repository.request<BaseResponse<*>> { userIntimacyListFetch(this, userId, repository) }
        .catch { Log.e("MineViewModel", it.message, it) }
        .collect {
            if (it.code == 200) {
                val data = it.data as Relationships?
                if (data != null) {
                    relationshipsData.postValue(data)
                }
            }
        }
}
