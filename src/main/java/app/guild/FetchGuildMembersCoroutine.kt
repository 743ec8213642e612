/*
 * Loads a guild's members in one request, then posts the list to memberData or the failure text to
 * memberError.
 */
package app.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal suspend fun GuildViewModel.fetchGuildMembersCoroutine(guildId: Int) {
    val params = JSONObject()
    params.put("guild_id", guildId)
    params.put("page", 1)
    // This call requests only page 1, so at most 2000 members are loaded.
    params.put("pagesize", 2000)
    repository.request { FetchGuildMembersRequest(repository, params)(this) }.catch {
        Log.e("MineViewModel", it.message, it)
        memberError.postValue(it.message)
    }.collect {
        if (it.code == 200) {
            memberData.postValue(it.data!!)
        } else {
            memberError.postValue(it.msg)
        }
    }
}
