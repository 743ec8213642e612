package app.search.result

import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.search.bean.Room

/**
 * Called once the room entry checks passed for a room found by search: opens that room's screen.
 */
class JoinRoomCallback(private val room: Room) : (String) -> Unit {
    override fun invoke(message: String) {
        ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", room.room_id).navigation()
    }
}
