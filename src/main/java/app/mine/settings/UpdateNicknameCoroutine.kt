/*
 * Submits nickname for update. On code 200 the returned data goes to nickname, and !! throws if it
 * is null. Other codes post msg, and flow errors post a fixed network-error text to
 * nicknameResult.
 */
package app.mine.settings

import app.mine.nickNameUpdateCoroutine
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.flow.catch

/**
 * @Description: 修改昵称
 */
suspend fun MineGeneralViewModel.updateNicknameCoroutine(nickname: String) = repository.request(
    { nickNameUpdateCoroutine(nickname, repository, this) },
).catch {
    nicknameResult.postValue("网络异常")
}.collect {
    if (it.code == 200) {
        this.nickname.postValue(it.data!!)
    } else {
        nicknameResult.postValue(it.msg)
    }
}
