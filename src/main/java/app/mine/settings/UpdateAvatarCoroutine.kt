/*
 * Sends avatarUrl for update. On code 200 the returned data goes to avatar, and !! throws if it is
 * null. Other codes post msg, and flow errors post a fixed network-error text to avatarResult.
 */
package app.mine.settings

import app.mine.avatarUpdateCoroutine
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.flow.catch

suspend fun MineGeneralViewModel.updateAvatarCoroutine(avatarUrl: String) = repository.request(
    { avatarUpdateCoroutine(avatarUrl, repository, this) }
).catch {
    avatarResult.postValue("网络异常")
}.collect {
    if (it.code == 200) {
        avatar.postValue(it.data!!)
    } else {
        avatarResult.postValue(it.msg)
    }
}
