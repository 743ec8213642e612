/*
 * Exchanges an auth code, client id and secret for an access token, passing them as plain
 * arguments instead of a repository.body.
 */
package app.ui2

import com.star.cosmo.common.bean.AuthResp
import kotlinx.coroutines.flow.FlowCollector

class GetAccessTokenFetch(
    private val repository: CommonRepository,
    private val authCode: String,
    private val clientId: String,
    private val clientSecret: String
) {
    suspend operator fun invoke(collector: FlowCollector<AuthResp?>) {
        val resp = repository.api().getWxAccessToken(
            authCode, clientId, clientSecret,
            "authorization_code"
        )
        // The response type is nullable, so a null result is emitted like any other value.
        collector.emit(resp)
    }
}
