/*
 * Asks the repository whether the user has a live room; errors are only printed, and responses go
 * to LiveRoomStatusCollector.
 */
package app.mine

import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun liveRoomStatusCoroutine(
    viewModel: MineViewModel
) {
    val repository = viewModel.repository
    repository.request {
        repository.getUserIsLiveRoom(this)
    }.catch(LiveRoomStatusErrorHandler)
        .collect(LiveRoomStatusCollector(viewModel))
}
