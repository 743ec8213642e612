/*
 * Starts the PK with the given id through the repository and sets status back to 0 whether the
 * flow fails or returns a response, so status does not stay at its prior value either way; only a
 * non-200 response code reaches the user.
 */
package room.roombase.coroutines

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import toast.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun RoomBaseViewModel.startPk(
    pkId: Int,
) {
    repository.startPK(pkId)
        .catch {
            it.printStackTrace()
            // reset the status on failure as well
            status.postValue(0)
            LogUtils.i(RoomBaseViewModel::class.java.name, it.message.toString())
        }
        .collect {
            status.postValue(0)
            if (it.code != 200) {
                ToastUtils.show(it.msg)
            }
        }
}
