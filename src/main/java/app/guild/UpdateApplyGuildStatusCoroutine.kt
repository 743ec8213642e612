/*
 * Sends an accept or reject status for one guild application and reports the outcome through
 * dismissResult and dismissError on the view model. Success stores an empty marker object and
 * discards the response data.
 */
package app.guild

import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

suspend fun updateApplyGuildStatus(
    guildId: Int,
    status: Int,
    applyId: Int,
    viewModel: GuildViewModel,
) {
    val param = JSONObject()
    param.put("guild_id", guildId)
    param.put("status", status)
    // The application id goes under the plain key "id", next to guild_id.
    param.put("id", applyId)
    viewModel.repository.request {
        emit(viewModel.repository.api.handleUserApplyGuild(viewModel.repository.body(param)))
    }
        .catch {
            Log.e("MineViewModel", it.message, it)
            viewModel.dismissError.value = it.message
        }
        .collect {
            if (it.code == 200) {
                viewModel.dismissResult.value = Empty("")
            } else {
                // A null msg becomes an empty string here, so dismissError never receives null
                // from a server error code.
                viewModel.dismissError.value = it.msg ?: ""
            }
        }
}
