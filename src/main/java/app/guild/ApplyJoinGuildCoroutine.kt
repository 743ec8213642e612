/*
 * Sends a guild join request carrying guild_id and action, then reports the outcome through the
 * view model's LiveData: an empty result on joinResult for code 200, otherwise the server message
 * on joinError.
 */
package app.guild

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal suspend fun GuildViewModel.applyJoinGuildCoroutine(
    guildId: Int,
    action: Int
) {
    val params = JSONObject()
    params.put("guild_id", guildId)
    params.put("action", action)
    // Exceptions thrown while making the request are caught here and posted as message text to
    // joinError.
    repository.request { ApplyJoinGuildRequest(repository, params)(this) }.catch {
        Log.e("MineViewModel", it.message, it)
        joinError.postValue(it.message)
    }.collect {
        if (it.code == 200) {
            joinResult.postValue(Empty(""))
        } else {
            joinError.postValue(it.msg)
        }
    }
}
