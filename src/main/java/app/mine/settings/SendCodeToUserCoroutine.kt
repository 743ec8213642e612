/*
 * Calls sendCodeToUser with 1 and reports the result: the returned code goes to versionText and
 * may be toasted, while cacheText gets "failed" on a thrown error and an empty value on any
 * response.
 */
package app.mine.settings

import app.mine.sendCodeToUser
import toast.ToastUtils
import com.star.cosmo.common.ktx.AppSessionKt.isDebug
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 获取验证码
 */
class SendCodeToUserCoroutine(
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.request(
            { viewModel.repository.sendCodeToUser(1, this) }
        ).catch { e ->
            e.printStackTrace()
            ToastUtils.show("")
            viewModel.cacheText.postValue("failed")
        }.collect {
            // Set for every response, before the code check, so non-200 replies clear it too.
            viewModel.cacheText.postValue("")
            if (it.code == 200) {
                it.data?.let { vcode ->
                    viewModel.versionText.postValue(vcode)
                }
                if (!isDebug()) {
                    // Outside debug builds the code is toasted only when longer than four
                    // characters, so "12345" shows and "1234" does not; debug builds always toast
                    // it.
                    if (it.data.isNotNullOrNotEmpty()) {
                        if (it.data!!.length > 4) {
                            ToastUtils.show("${it.data}")
                        }
                    }
                } else {
                    ToastUtils.show("${it.data}")
                }
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}
