/*
 * Runs the paged black-list request through the view model's repository and forwards every
 * outcome, success or failure, to the given callback.
 */
package app.ui2

import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

class UserBlackListFetch(
    private val viewModel: CommonViewModel,
    private val page: Int,
    private val callback: LiveRequestCallback<UserBlackListData>
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        repository.request<com.star.cosmo.common.bean.BaseResponse<UserBlackListData>>(
            { userBlackListCoroutine(
                page,
                repository
            ) }
        )
            .catch {
                callback.postValue(it)
            }.collect {
                callback.postValue(it)
            }
    }
}
