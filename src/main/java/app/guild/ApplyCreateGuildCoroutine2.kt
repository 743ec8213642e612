/*
 * Exposes the API's applyCreateGuild call as a cold flow, so the request runs each time the flow
 * is collected.
 */
package app.guild

import com.star.cosmo.mine.bean.ApplyGuildParam
import kotlinx.coroutines.flow.flow

internal fun GuildApiHolder.applyCreateGuildCoroutine2(param: ApplyGuildParam) = flow {
    emit(api.applyCreateGuild(param))
}
