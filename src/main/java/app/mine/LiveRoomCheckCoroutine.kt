/*
 * Asks the repository whether the user has a live room; errors are only printed, and responses go
 * to LiveRoomCheckCollector.
 */
package app.mine

import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun liveRoomCheckCoroutine(
    viewModel: MineViewModel
) {
    val repository = viewModel.repository
    repository.request {
        repository.getUserIsLiveRoom(this)
    }.catch(LiveRoomCheckErrorHandler)
        .collect(LiveRoomCheckCollector(viewModel))
}
