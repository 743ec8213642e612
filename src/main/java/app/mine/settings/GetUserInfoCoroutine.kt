/*
 * Fetches user info and posts its data, even when null, to userInfo. Flow errors are silently
 * dropped.
 */
package app.mine.settings

import app.mine.getUserInfo
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.flow.catch

/**
 * @Description: 获取用户信息
 */
suspend fun MineGeneralViewModel.getUserInfoCoroutine() = repository.request { repository.getUserInfo(this) }.catch {
}.collect {
    userInfo.postValue(it.data)
}
