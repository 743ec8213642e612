package app.guild

import com.star.cosmo.mine.bean.SquareGuildListParam
import com.star.cosmo.mine.ui.guild.GuildViewModel
import com.tencent.cos.xml.model.ci.a_2
import kotlinx.coroutines.flow.catch

/**
 * Loads the guild square list for listParam into squareGuilds.
 */
internal class GuildSquareListFetcher(
    private val viewModel: GuildViewModel,
    private val listParam: SquareGuildListParam,
) {
    suspend fun fetch() {
        viewModel.repository.fetchGuildSquareList(listParam)
            .catch { a_2.d(it, "MineViewModel") }
            .collect {
                // A response without data leaves squareGuilds unchanged.
                it.data?.let { data ->
                    viewModel.squareGuilds.postValue(data)
                }
            }
    }
}
