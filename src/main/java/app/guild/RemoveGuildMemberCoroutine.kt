/*
 * Asks the server to remove a member from a guild and reports the outcome through exitResult and
 * exitError on the view model. Thrown errors and server error codes both set exitError. Success
 * stores an empty marker object, because no response data is kept.
 */
package app.guild

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

suspend fun removeGuildMember(
    guildId: Int,
    otherUserId: Int,
    viewModel: GuildViewModel,
) {
    val param = JSONObject()
    param.put("guild_id", guildId)
    param.put("other_user_id", otherUserId)

    viewModel.repository.request {
        emit(viewModel.repository.api.deleteGuildMember(viewModel.repository.body(param)))
    }
        .catch {
            Log.e("MineViewModel", it.message, it)
            viewModel.exitError.value = it.message
        }
        .collect {
            if (it.code == 200) {
                viewModel.exitResult.value = Empty("")
            } else if (it.code == 405) {
                viewModel.exitError.value = "公会长不能被移除"
            } else {
                viewModel.exitError.value = it.msg
            }
        }
}
