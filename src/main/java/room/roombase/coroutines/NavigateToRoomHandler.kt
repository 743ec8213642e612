/*
 * Routes a navigation request from a PaipaiRoomFragment, following the same order as the
 * RoomBaseFragment handler but reading the fragment's roomId property. Type 1 sends the uri to the
 * web activity and type 2 opens a GameSingingDialog for the activity id in params, each ending the
 * call. A null nav_to or any other type enters the target room with a PaipaiExitRoomAction, or
 * only shows a toast when that room is the current one.
 */
package room.roombase.coroutines

import android.os.Bundle
import app.room.dialog.GameSingingDialog
import app.room2.EnterRoomHelper
import com.star.cosmo.room.bean.signalling.Nav_to
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment
import toast.ToastUtils
import router.RouterBuilder

class NavigateToRoomHandler(
    private val mFragment: PaipaiRoomFragment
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
                // The cast throws ClassCastException if params is not an Int; a null params
                // counts as zero.
                val actId = (navTo.params as Int?) ?: 0
                // Ids of zero or below, including a null params, show a try-later toast and open
                // no dialog.
                if (actId <= 0) {
                    ToastUtils.show("请稍后再试")
                } else {
                    val dialog = GameSingingDialog()
                    val arguments = Bundle()
                    // The dialog reads the room id and activity id from its arguments under roomId
                    // and act.
                    arguments.putInt("roomId", mFragment.roomId)
                    arguments.putInt("act", actId)
                    dialog.arguments = arguments
                    dialog.show(mFragment.parentFragmentManager, dialog.tag)
                }
                return
            }
        }

        // Room entry only starts when the target differs from the current room id.
        if (mFragment.roomId != dstRoomId) {
            EnterRoomHelper.getInstance().startEnterRoom(mFragment.requireActivity(), dstRoomId, PaipaiExitRoomAction(mFragment, dstRoomId))
        } else {
            ToastUtils.show("你已在房间中")
        }
    }
}
