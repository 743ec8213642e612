/*
 * Loads one room's operation log for a board type and time period as a suspend block, posting
 * successful data to the view model's opLog LiveData and toasting the message of any non-200
 * response.
 */
package api

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.flow.catch
import toast.toast

class RankOpLogLoader(
    private val vm: RankViewModel,
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Arguments go in a different order from the constructor: time period comes before room
        // id.
        vm.api.request(OpLogRequest(boardType, timePeriod, roomId, vm.api)).catch { it.printStackTrace() }.collect {
            when (it.code) {
                200 -> {
                    it.data?.let { data ->
                        vm.opLog.postValue(data)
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
