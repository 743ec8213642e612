/*
 * Fetches one page of a room's user list as a suspend block, posting successful data to the view
 * model's onlineUsers LiveData and toasting the server message on any other code.
 */
package api

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.toast

class RankUserListLoader(
    private val vm: RankViewModel,
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val pageIndex: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Page index goes second here; upstream exceptions are printed and end the flow.
        vm.api.request(UserListRequest(boardType, pageIndex, timePeriod, roomId, vm.api)).catch { it.printStackTrace() }.collect {
            when (it.code) {
                200 -> {
                    it.data?.let { data ->
                        vm.onlineUsers.postValue(data)
                        return@collect
                    }
                }

                else -> {
                    it.msg.toast()
                    return@collect
                }
            }
        }
    }
}
