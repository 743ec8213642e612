/*
 * Requests live-room status through the repository and stores the returned room_id in followCount,
 * falling back to 0 when absent; errors only print a trace.
 */
package app.home

import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.flow.catch

suspend fun HomeViewModel.CheckUserIsLiveRoom() {
    repository.request(LiveRoomStatusFetch(repository)::invoke)
        .catch { it.printStackTrace() }
        .collect {
            val numbers = it.data?.get("room_id")?.asInt ?: 0
            followCount.value = numbers
        }
}
