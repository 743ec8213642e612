/*
 * Pushes a new gender and age to the server; success posts nothing, while a thrown error or a
 * non-200 code calls loadSettings and then shows a toast.
 */
package app.mine.settings

import app.mine.setUserProfile
import toast.ToastUtils
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 变更用户性别 年龄信息
 */
class SetUserProfileCoroutine(
    private val viewModel: SettingsViewModel,
    private val gender: Int,
    private val age: Int
) {
    suspend operator fun invoke() {
        // Only failures reach the view model; a code of 200 leaves all of its fields as they were.
        viewModel.repository.request { viewModel.repository.setUserProfile(gender, age, this) }
            .catch { e ->
                Log.e("MineViewModel", e.message, e)
                // 失败 重新加载设置信息
                viewModel.loadSettings()
                ToastUtils.show("网络异常")
            }.collect { response ->
                if (response.code != 200) {
                    // 失败 重新加载设置信息
                    with(viewModel) {
                        loadSettings()
                        ToastUtils.show(response.msg)
                    }
                }
            }
    }
}
