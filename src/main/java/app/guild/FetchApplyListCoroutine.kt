/*
 * Requests the first page of up to 20 apply-list entries for a guild, then posts the data to
 * applyGuildList or the error text to applyGuildListError.
 */
package app.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal suspend fun GuildViewModel.fetchApplyListCoroutine(guildId: Int) {
    val params = JSONObject()
    params.put("guild_id", guildId)
    params.put("page", 1)
    params.put("pagesize", 20)
    repository.request { FetchApplyListRequest(repository, params)(this) }.catch {
        Log.e("MineViewModel", it.message, it)
        applyGuildListError.postValue(it.message)
    }.collect {
        if (it.code == 200) {
            // On code 200, data is asserted non-null, so a null would throw inside collect, where
            // the upstream catch does not handle it.
            applyGuildList.postValue(it.data!!)
        } else {
            applyGuildListError.postValue(it.msg)
        }
    }
}
