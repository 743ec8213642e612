/*
 * Shows a kick-out reason dialog for the tapped online user in the current room, with a
 * SeatRemovalListener bound to the owning adapter as the dialog's listener.
 */
package app.rank

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.room.RoomManager
import app.room.dialog.KickoutReasonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.room.bean.OnlineUserBean

class OnlineUserClickListener(val user: OnlineUserBean.User, val host: OnlineUserAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The top activity must be a FragmentActivity, because the dialog is shown through its
        // supportFragmentManager.
        val activity = ActivityUtils.getTopActivity() as FragmentActivity

        KickoutReasonDialog(RoomManager.getInstance().getRoomInfo(), user.user_id).apply {
            listener = SeatRemovalListener(this@OnlineUserClickListener.host)
            show(activity.supportFragmentManager, tag)
        }
    }

}
