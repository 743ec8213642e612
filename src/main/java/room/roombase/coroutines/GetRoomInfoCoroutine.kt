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
            // A response with null data throws NullPointerException here, which catch above does
            // not handle.
            roomInfo.postValue(it.data!!)
        }
}
