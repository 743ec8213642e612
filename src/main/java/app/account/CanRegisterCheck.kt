/*
 * Runs the registration-allowed request through the view model's account repository and posts its
 * response to bindCheckResult.
 */
package app.account

import account.isCanRegister
import com.valtedor.account.ui.account.LoginViewModel
import kotlinx.coroutines.flow.catch

class CanRegisterCheck(private val viewModel: LoginViewModel) {
    suspend fun checkCanRegister() {
        viewModel.accountRepository
            .request { isCanRegister(viewModel.accountRepository, this) }
            .catch { e ->
                e.printStackTrace()
                // Errors are printed and posted to message as a fixed prefix plus the stack trace
                // text, and collect then receives nothing.
                viewModel.message.postValue("网络异常${LoginViewModel.stackTraceToString(e)}")
            }
            .collect { response ->
                viewModel.bindCheckResult.postValue(response)
            }
    }
}
