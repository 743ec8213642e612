/*
 * Loads the CP list of the given type into cpList on a 200 response and otherwise toasts the
 * server message; flow errors are printed and logged, and nothing else happens.
 */
package room.roombase.coroutines

import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun RoomBaseViewModel.getCpListRoutine(cpType: Int) {
    repository.getCpList(cpType)
        .catch {
            it.printStackTrace()
            LogUtils.i("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", "${it.message}")
        }
        .collect {
            if (it.code == 200) {
                cpList.value = it.data!!
            } else {
                ToastUtils.show(it.msg)
            }
        }
}
