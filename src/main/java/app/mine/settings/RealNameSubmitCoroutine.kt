package app.mine.settings

import app.mine.FetchFaceIdCoroutine
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch

/**
 * Asks the server for a face-verification order for [name] and [idCard]: the order goes to
 * faceAuthData, where the screen starts the face check with it; a refusal or failure goes to
 * statusMessage.
 */
suspend fun realNameSubmitCoroutine(viewModel: SettingsViewModel, name: String, idCard: String) {
    val repository = viewModel.repository
    repository.request { FetchFaceIdCoroutine(name, idCard, repository).invoke(this) }
        .catch { viewModel.statusMessage.postValue("网络异常") }
        .collect {
            if (it.code == 200) {
                viewModel.faceAuthData.postValue(it.data)
            } else {
                viewModel.statusMessage.postValue(it.msg)
            }
        }
}
