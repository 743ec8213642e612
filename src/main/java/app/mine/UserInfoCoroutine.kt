/*
 * Fetches the user info; failures are logged, and responses update the view model through
 * UserInfoCollector.
 */
package app.mine

import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun userInfoCoroutine(
    viewModel: MineViewModel
) {
    val repository = viewModel.repository
    repository.request {
        repository.getUserInfo(this)
    }.catch(UserInfoErrorHandler)
        .collect(UserInfoCollector(viewModel))
}
