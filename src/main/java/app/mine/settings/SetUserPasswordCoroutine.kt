/*
 * Sends old and new passwords with a type to the repository and reports the outcome through
 * logoutText, as "success" on code 200 or "failed" otherwise.
 */
package app.mine.settings

import app.mine.setUserPassword
import toast.ToastUtils
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 设置用户密码
 */
class SetUserPasswordCoroutine(
    private val viewModel: SettingsViewModel,
    private val oldPassword: String,
    private val newPassword: String,
    private val passwordType: Int
) {
    suspend operator fun invoke() {
        viewModel.repository.request { viewModel.repository.setUserPassword(oldPassword, newPassword, passwordType, this) }
            .catch { e ->
                e.printStackTrace()
                ToastUtils.show("")
                // A thrown error and a non-200 code both post "failed", so observers see one
                // failure value; only the non-200 path toasts the server message.
                viewModel.logoutText.postValue("failed")
            }.collect {
            if (it.code == 200) {
                viewModel.logoutText.postValue("success")
            } else {
                viewModel.logoutText.postValue("failed")
                ToastUtils.show(it.msg)
            }
        }
    }
}
