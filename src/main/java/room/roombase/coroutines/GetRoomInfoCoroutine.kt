package room.roombase.coroutines

import com.star.cosmo.room.ui.roombase.RoomCommonViewModel
import toast.ToastUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun RoomCommonViewModel.getRoomInfo(roomId: Int) {
    repository.getRoomInfo(roomId)
        .catch {
            it.printStackTrace()
            ToastUtils.show(it.message.toString())
        }
        .collect {
            // A response with null data shows the server message instead, since catch above does
            // not handle errors thrown in collect.
            it.data?.let { data -> roomInfo.postValue(data) } ?: ToastUtils.show(it.msg)
        }
}
