/*
 * Loads the guild square list and posts any non-null data to squareGuilds.
 */
package app.guild

import com.star.cosmo.mine.bean.SquareGuildListParam
import com.star.cosmo.mine.ui.guild.GuildViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

internal class GuildSquareListFetcher(
    private val viewModel: GuildViewModel,
    private val listParam: SquareGuildListParam,
) {
    suspend fun fetch() {
        viewModel.repository.request { FetchGuildSquareListSuspend(viewModel.repository, listParam)(this) }
            .catch { Log.e("MineViewModel", it.message, it) }
            .collect {
                // Null data is skipped rather than posted, and the response code is never checked.
                it.data?.let { data ->
                    viewModel.squareGuilds.postValue(data)
                }
            }
    }
}
