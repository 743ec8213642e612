/*
 * Asks the repository to hold the given seat in the current room, logging a flow failure at info
 * level and each response message at error level.
 */
package room.roombase.coroutines

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun RoomBaseViewModel.moveSeat( seat: Int) {
    // A null roomId skips the request entirely, so nothing is logged or shown.
    roomId?.toInt()?.let {
        repository.holdSeat( it, seat)
            .catch {
                LogUtils.i(RoomBaseViewModel::class.java.name, it.toString())
            }
            .collect {
                LogUtils.e(it.msg)
                it.code
            }
    }
}
