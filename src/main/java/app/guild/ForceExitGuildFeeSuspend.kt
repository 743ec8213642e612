/*
 * Requests the fee for forcibly leaving a guild: guild_id goes into the JSON body and the
 * repository request flow is collected. The result is split between the view model's forceExitFee
 * and forceExitError live data.
 */
package app.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class ForceExitGuildFeeSuspend(private val guildId: Int, private val model: GuildViewModel) {
    suspend operator fun invoke() {
        val requestBody = JSONObject()
        requestBody.put("guild_id", guildId)
        val repository = model.repository
        val flow = repository.request(ForceExitGuildFeeContinuation(repository, requestBody))
        flow.catch {
            Log.e("MineViewModel", it.message, it)
            model.forceExitError.postValue(it.message)
        }
            .collect {

                // Only code 200 counts as success; any other code posts the server msg as the
                // error.
                if (it.code == 200) {
                    model.forceExitFee.postValue(it.data)
                } else {
                    model.forceExitError.postValue(it.msg)
                }
            }
    }
}
