package app.ui2

import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Exchanges a WeChat authorisation code for an access token (the app holds no app secret, so an
 * empty one is sent) and hands WeChat's answer to the view model's wechatToken. GetAccessTokenFetch
 * passes its values on in the order of getWxAccessToken's queries: appid, secret, code.
 */
class AccessTokenCoroutine(
    private val appId: String,
    private val viewModel: CommonViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow { GetAccessTokenFetch(viewModel.repository, appId, "", code).invoke(this) }
            .collect { viewModel.wechatToken.postValue(it) }
    }
}
