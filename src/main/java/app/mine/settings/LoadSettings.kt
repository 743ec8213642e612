package app.mine.settings

import app.mine.getUserProfile
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch

/**
 * Loads the user's privacy settings into settingList; a refusal or failure goes to errorMessage.
 */
suspend fun SettingsViewModel.loadSettings() {
    repository.request { repository.getUserProfile(this) }
        .catch { errorMessage.postValue("网络异常") }
        .collect {
            if (it.code == 200) {
                settingList.postValue(it.data)
            } else {
                errorMessage.postValue(it.msg)
            }
        }
}
