/*
 * Requests an SMS verification code for one phone number through the view model's account
 * repository, then publishes the outcome on the view model's observable fields.
 */
package app.account

import account.smsCode
import com.valtedor.account.ui.account.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

    class SmsCodeSender(
        private val viewModel: LoginViewModel,
        private val phone: String,
    ) {
        suspend fun run() {
           
            viewModel.accountRepository.request {
                smsCode(
                    phone,
                    viewModel.accountRepository

                )
            }
                .catch {
                    viewModel.message.value = "网络异常" + LoginViewModel.stackTraceToString(it)
                }
                .collect {
                    viewModel.mutableLoginResult.value = it
                    // Every response is published first. Only code 200 stores its data in
                    // smsCodeData, and only when that data is non-null. Any other code shows its
                    // msg.
                    if (it.code == 200) {
                        val data = it.data
                        if (data != null) {
                            viewModel.smsCodeData = data
                        }
                    } else {
                        viewModel.message.value = it.msg
                    }
                }
        }
    }
