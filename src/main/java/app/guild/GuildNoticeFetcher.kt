/*
 * Loads one page of guild notices and routes the outcome into the view model's live data: the data
 * on success, a message on failure.
 */
package app.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal class GuildNoticeFetcher(
    private val guildId: Int,
    private val page: Int,
    private val viewModel: GuildViewModel
) {
    suspend fun fetch() {
        val json = JSONObject().apply {
            put("guild_id", guildId)
            put("page", page)
            // Page size is fixed at 20 whatever the caller needs.
            put("pagesize", 20)
        }
        viewModel.repository.request { FetchGuildNoticeSuspend(viewModel.repository, json)(this) }
            .catch {
                Log.e("MineViewModel", it.message, it)
                viewModel.feedbackError.postValue(it.message)
            }
            .collect {
                // Only code 200 counts as success; any other code posts the server's msg to
                // feedbackError.
                if (it.code == 200) {
                    // A 200 response with null data throws here inside collect, downstream of
                    // catch, so that catch does not handle it.
                    viewModel.feedback.postValue(it.data!!)
                } else {
                    viewModel.feedbackError.postValue(it.msg)
                }
            }
    }
}
