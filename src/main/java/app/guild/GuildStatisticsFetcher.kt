/*
 * Loads guild statistics for a type and time range, posting the data on success and a message on
 * failure to the view model.
 */
package app.guild

import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

internal class GuildStatisticsFetcher(
    private val guildId: Int,
    private val type: Int,
    private val startTime: Long,
    private val endTime: Long,
    private val viewModel: GuildViewModel
) {
    suspend fun fetch() {
        val json = JSONObject().apply {
            put("guild_id", guildId)
            put("type", type)
            put("start_time", startTime)
            // Start and end times are sent as given; their order and unit are not checked here.
            put("end_time", endTime)
        }
        // Unlike the other fetchers, request receives an object here rather than a lambda.
        viewModel.repository.request(FetchGuildStatisticsContinuation(viewModel.repository, json))
            .catch {
                Log.e("MineViewModel", it.message, it)
                // Thrown errors and non-200 codes both land in statisticsError, so observers
                // cannot tell them apart.
                viewModel.statisticsError.postValue(it.message)
            }
            .collect {
                if (it.code == 200) {
                    // A 200 with null data throws inside collect, past the catch above.
                    viewModel.statistics.postValue(it.data!!)
                } else {
                    viewModel.statisticsError.postValue(it.msg)
                }
            }
    }
}
