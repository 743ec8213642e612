/*
 * Sends a chat-permission status for one guild member and reports the outcome through the view
 * model. Exceptions and non-200 codes both end in modifyError. Only code 200 writes the response
 * data to modifyResult.
 */
package app.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

suspend fun permitGuildUserChat(
    guildId: Int,
    otherUserId: Int,
    status: Int,
    viewModel: GuildViewModel,
) {
    val param = JSONObject()
    param.put("guild_id", guildId)
    param.put("other_user_id", otherUserId)
    param.put("status", status)

    viewModel.repository.request {
        emit(viewModel.repository.api.permitGuildUserChat(viewModel.repository.body(param)))
    }
        .catch {
            Log.e("MineViewModel", it.message, it)
            viewModel.modifyError.value = it.message
        }
        .collect {
            if (it.code == 200) {
                viewModel.modifyResult.value = it.data
            } else {
                viewModel.modifyError.value = it.msg
            }
        }
}
