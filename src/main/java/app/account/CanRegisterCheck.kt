package app.account

import account.IsCanRegisterCoroutine
import com.valtedor.account.ui.account.LoginViewModel
import kotlinx.coroutines.flow.catch

class CanRegisterCheck(private val viewModel: LoginViewModel) {
    /**
     * Failures are posted as an error message instead of being thrown, so callers never see the
     * exception.
     */
    suspend fun checkCanRegister() {
        viewModel.repository
            .request(IsCanRegisterCoroutine(viewModel.repository, null))
            .catch { e ->
                e.printStackTrace()
                // The user-facing text prefixes the error detail with a fixed network-error label.
                viewModel.errorMessage.postValue("网络异常${LoginViewModel.getErrorMsg(e)}")
            }
            .collect { response ->
                viewModel.canRegisterResponse.postValue(response)
            }
    }
}
