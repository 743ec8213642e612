package app.account

import account.SmsCodeContinuation
import com.valtedor.account.ui.account.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

    /**
     * Requests an SMS code for one phone number and reports the outcome through the view model's
     * observable fields.
     */
    class SmsCodeSender(
        private val viewModel: LoginViewModel,
        private val phone: String,
    ) {
        suspend fun run() {
           
            viewModel.repository.request(
                SmsCodeContinuation(
                    phone,
                    viewModel.repository,
                    null
                )
            )
                .catch {
                    // A failed request only shows a toast; login result and smsCodeData stay
                    // unchanged.
                    viewModel.toastMessage.value = "网络异常" + LoginViewModel.errorMessage(it)
                }
                .collect {
                    // Every response is published as the login result, whether or not it
                    // succeeded.
                    viewModel.mutableLoginResult.value = it
                    if (it.code == 200) {
                        val data = it.data
                        if (data != null) {
                            // A successful response without data keeps any earlier smsCodeData.
                            viewModel.smsCodeData = data
                        }
                    } else {
                        viewModel.toastMessage.value = it.msg
                    }
                }
        }
    }
