/*
 * Handles a navigation request from a room: type 1 opens the uri in the web page route, type 2
 * opens a singing-game dialog for a positive act value, and anything else, including a null navTo,
 * switches to roomId unless the activity already shows it.
 */
package room.roombase.coroutines

import android.os.Bundle
import app.room.dialog.GameSingingDialog
import app.room2.EnterRoomHelper
import com.star.cosmo.room.bean.signalling.Nav_to
import com.star.cosmo.room.ui.roombase.RoomBaseActivity
import router.RouterBuilder
import toast.ToastUtils

/**
 * Implemented as a two-argument function, so it can be passed wherever a (roomId, navTo) callback
 * is expected.
 */
class NavToHandler(private val fragment: RoomBaseActivity) :
    Function2<@ParameterName(name = "roomId") Int, @ParameterName(name = "navTo") Nav_to?, Unit> {
    override fun invoke(roomId: Int, navTo: Nav_to?) {
        if (navTo != null) {
            if (navTo.type == 1) {
                RouterBuilder.build("/module_web/WebActivity")
                    .withString("url", navTo.uri)
                    .navigation(fragment.requireContext())
                return
            }
            if (navTo.type == 2) {
                // The cast throws if params is not an Int; a missing value counts as 0.
                val act = navTo.params as Int? ?: 0
                // A zero or negative act shows a retry-later toast instead of the dialog.
                if (act <= 0) {
                    ToastUtils.show("请稍后再试")
                    return
                }
                val dialog = GameSingingDialog()
                val bundle = Bundle()
                bundle.putInt("roomId", fragment.getRoomId())
                bundle.putInt("act", act)
                dialog.arguments = bundle
                dialog.show(fragment.getParentFragmentManager(), dialog.getTag())
                return
            }
        }
        if (fragment.getRoomId() != roomId) {
            // ExitRoomAction receives both the current and the target room ids for the switch.
            EnterRoomHelper.getInstance()
                .startEnterRoom(fragment.requireActivity(), roomId, ExitRoomAction(fragment, fragment.getRoomId(), roomId))
        } else {
            ToastUtils.show("你已在房间中")
        }
    }
}
