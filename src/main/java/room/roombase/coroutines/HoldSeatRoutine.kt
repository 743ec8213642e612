/*
 * Requests a seat hold for seatId with the given state and maps the response code: 200 and 40910
 * store state in micStatusValue, 500 toasts the server message, and any other code is logged as an
 * error.
 */
package room.roombase.coroutines

import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun RoomBaseViewModel.holdSeatRoutine(seatId: Int, state: Int) {
    repository.holdSeat(seatId, state)
        .catch {
            LogUtils.i("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", "$it")
        }.collect {
            if (it.code == 200) {
                // A data value of 2 only shows the mic-up toast and leaves micStatusValue
                // unchanged.
                if ((it.data as Int) == 2) {
                    ToastUtils.show("申请上麦成功")
                } else {
                    micStatusValue.value = state
                }
            } else if (it.code == 500) {
                ToastUtils.show(it.msg)
            } else if (it.code == 40910){
                micStatusValue.value = state
            } else {
                LogUtils.e(it.msg)
            }
        }
}
