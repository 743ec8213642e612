package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.room.bean.RoomInfoBean
import room.roombase.coroutines.RoomApiHolder
import room.roombase.coroutines.RoomService
import viewmodel.BaseViewModel

/**
 * The room host's view model: getRoomInfo (GetRoomInfoCoroutine) loads the room's info into
 * [roomInfo].
 */
class RoomCommonViewModel(roomApiHolder: RoomApiHolder) : BaseViewModel() {

    @JvmField val repository = RoomService(roomApiHolder)

    @JvmField val roomInfo = MutableLiveData<RoomInfoBean>()
}
