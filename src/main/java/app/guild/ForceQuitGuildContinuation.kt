/*
 * Coroutine body that requests a forced guild exit and reports the result through the view model:
 * quitResult gets an Empty on code 200, and quitError gets the server msg or the exception message
 * otherwise.
 */
package app.guild

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/** 协程：GuildViewModel.forceQuitGuild 的主体。 */
class ForceQuitGuildContinuation(
    private val guildId: Int,
    private val viewModel: GuildViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A guildId of 42 yields the body {"guild_id":42}.
        val body = JSONObject().apply { put("guild_id", guildId) }
        val repo = viewModel.repository
        repo.request(ForceQuitGuildRequestContinuation(repo, body))
            .catch { e ->
                Log.e("MineViewModel", e.message, e)
                viewModel.quitError.value = e.message
            }
            .collect {
                // Any code but 200, even another 2xx, is treated as failure.
                if (it.code == 200) {
                    viewModel.quitResult.value = Empty("")
                } else {
                    viewModel.quitError.value = it.msg
                }
            }
    }
}
