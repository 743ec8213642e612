package room.roombase.coroutines

import app.room.DecorationManager
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseActivity
import com.star.cosmo.room.ui.roombase.RoomBaseFragment

/**
 * Shows the big-head seat's decorations (the avatar frame and the speaking wave owned in the seat
 * user's mall items, custom info "UserMall") through the fragment's own updateSeatDecoration.
 */
fun RoomBaseFragment.applySeatCustomInfo(seat: SeatBean) = RoomBaseFragment.updateSeatDecoration(this, seat)

/** The live room's big-head seat decorations: the avatar frame and the speaking wave. */
fun applySeatCustomInfo(seat: SeatBean, activity: RoomBaseActivity) {
    val mall = seat.customInfo?.convertMap("UserMall")
    DecorationManager.getInstance().getUserAvatar(mall) { activity.seatListener?.invoke(it) }
    DecorationManager.getInstance().getUserAvatarWave(mall) { activity.avatarListener?.invoke(it) }
}
