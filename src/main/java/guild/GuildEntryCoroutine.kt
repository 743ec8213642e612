package guild

import android.util.Log
import app.guild.FetchMyGuildInfoContinuation
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The Mine tab's guild entry: asks for the user's guild and posts it to [GuildViewModel.myGuild]
 * (the tab then opens the guild square), or the failure to [GuildViewModel.myGuildError].
 */
class GuildEntryCoroutine(
    private val viewModel: GuildViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request(FetchMyGuildInfoContinuation(repository, JSONObject()))
            .catch {
                Log.e("GuildViewModel", it.message, it)
                viewModel.myGuildError.postValue(it.message ?: "")
            }
            .collect { response ->
                val guild = response.data
                if (response.code == 200 && guild != null) {
                    viewModel.myGuild.postValue(guild)
                } else {
                    viewModel.myGuildError.postValue(response.msg ?: "")
                }
            }
    }
}
