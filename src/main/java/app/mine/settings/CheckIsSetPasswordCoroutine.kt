/*
 * Extends SettingsViewModel to ask the repository whether a password is set for type. On code 200
 * a non-null answer is posted to passwordStatus. Any other code shows msg in a toast, and flow
 * errors are only logged.
 */
package app.mine.settings

import app.mine.CheckIsSetPasswordCoroutine
import toast.ToastUtils
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

suspend fun SettingsViewModel.checkIsSetPasswordCoroutine(type: Int) = repository.request(
    { CheckIsSetPasswordCoroutine(type, repository).invoke(this) }
).catch { Log.e("MineViewModel", it.message, it) }.collect {
    if (it.code == 200) {
        it.data?.let { isSetPassword ->
            passwordStatus.postValue(isSetPassword)
        }
    } else {
        ToastUtils.show(it.msg)
    }
}
