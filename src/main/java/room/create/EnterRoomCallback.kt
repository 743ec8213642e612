package room.create

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Called once the newly created room has been entered: opens the room screen on it and closes the
 * create-room screen.
 */
class EnterRoomCallback(private val roomId: Int, private val fragment: CreateRoomFragment) : (String) -> Unit {

    override fun invoke(message: String) {
        val activity = fragment.activity ?: return
        // The helper may answer from a background thread.
        activity.runOnUiThread {
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation()
            activity.finish()
        }
    }
}
