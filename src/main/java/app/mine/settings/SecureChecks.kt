package app.mine.settings

import app.mine.CheckTransferDiamondsAuthCoroutine
import app.mine.getAndCheckUserCertification
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch

/** Loads the user's real-name state into userCertification; a refusal or failure goes to toastMessage. */
suspend fun SettingsViewModel.fetchCertification() {
    repository.request { repository.getAndCheckUserCertification(this) }
        .catch { toastMessage.postValue("网络异常") }
        .collect {
            if (it.code == 200) {
                userCertification.postValue(it.data)
            } else {
                toastMessage.postValue(it.msg)
            }
        }
}

/** Asks whether the user may give diamonds away; the answer goes to whiteListStatus. */
suspend fun SettingsViewModel.checkTransferDiamondsAuth() {
    repository.request { CheckTransferDiamondsAuthCoroutine(repository).invoke(this) }
        .catch { toastMessage.postValue("网络异常") }
        .collect {
            if (it.code == 200) {
                whiteListStatus.postValue(it.data)
            } else {
                toastMessage.postValue(it.msg)
            }
        }
}
