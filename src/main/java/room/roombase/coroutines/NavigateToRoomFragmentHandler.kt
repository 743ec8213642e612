/*
 * Routes a navigation request from a RoomBaseFragment toward a target room id. A nav_to of type 1
 * opens its uri in the web activity, type 2 opens a GameSingingDialog for the activity id held in
 * params, and both return at once. A null nav_to, or any other type, falls through to entering the
 * target room through EnterRoomHelper with a VoiceExitRoomAction, unless the fragment already
 * shows that room.
 */
package room.roombase.coroutines

import android.os.Bundle
import app.room.dialog.GameSingingDialog
import app.room2.EnterRoomHelper
import com.star.cosmo.room.bean.signalling.Nav_to
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import toast.ToastUtils
import router.RouterBuilder

class NavigateToRoomFragmentHandler(
    private val mFragment: RoomBaseFragment
) : (Int, Nav_to?) -> Unit {

    override fun invoke(dstRoomId: Int, navTo: Nav_to?) {

        if (navTo != null) {

            // type 1: open a web page
            if (navTo.type == 1) {
                RouterBuilder.build("/module_web/WebActivity")
                    .withString("url", navTo.uri)
                    .navigation(mFragment.requireContext())
                return
            }

            // type 2: show the activity dialog for the id in params
            if (navTo.type == 2) {
                // The cast throws if params is not an Int; a missing value counts as 0.
                val actId = navTo.params as Int? ?: 0
                // A zero or negative activity id shows a try-later toast instead of opening the
                // dialog.
                if (actId <= 0) {
                    ToastUtils.show("请稍后再试")
                } else {
                    val dialog = GameSingingDialog()
                    val arguments = Bundle()
                    // The dialog gets the current room id and the activity id as Int arguments
                    // under the keys roomId and act.
                    arguments.putInt("roomId", mFragment.getRoomId())
                    arguments.putInt("act", actId)
                    dialog.arguments = arguments
                    dialog.show(mFragment.parentFragmentManager, dialog.tag)
                }
                return
            }
        }

        // Entering the room the fragment already shows would do nothing useful, so this case only
        // shows an already-in-room toast.
        if (mFragment.getRoomId() != dstRoomId) {
            EnterRoomHelper.getInstance().startEnterRoom(mFragment.requireActivity(), dstRoomId, VoiceExitRoomAction(mFragment, dstRoomId))
        } else {
            ToastUtils.show("你已在房间中")
        }
    }
}
