/*
 * Sends a registration request with the account, password and code through the view model's
 * repository and reports the outcome to a LiveRequestCallback.
 */
package app.account

import account.register
import com.valtedor.account.ui.account.LoginViewModel
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

class RegisterCoroutine(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String,
    private val code: String,
    private val callback: LiveRequestCallback<LoginUserInfoBean>
) {
    suspend fun register() {
        viewModel.accountRepository
            .request { register(account, password, code, viewModel.accountRepository) }
            .catch { e ->
                e.printStackTrace()
                // Both a thrown error and a successful response go through postValue, so the
                // callback carries whichever outcome arrived.
                callback.postValue(e)
            }
            .collect { response ->
                callback.postValue(response)
            }
    }
}
