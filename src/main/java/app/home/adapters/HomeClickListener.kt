/*
 * Runs one of three actions on an untyped target when a view is clicked. The action code given at
 * construction picks both the branch and the type that target is cast to: entering a footmark's
 * room, routing to the music room and closing a config dialog, or passing the click to
 * SelectTextHelper.
 */
package app.home.adapters

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.room.dialog.RoomConfigDialog
import app.room2.EnterRoomHelper
import com.star.cosmo.home.bean.FootMarkBean
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.SelectTextHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Click listener that runs one of several actions on [target], chosen by [action].
 */
class HomeClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Enter the room of the footmark item
                val item = target as FootMarkBean
                val id: Int = item.id
                // Enters the room from the current top activity, which must be a FragmentActivity
                // or the cast throws. The item goes to RoomNavigateAction, whose invoke is passed
                // as the callback.
                EnterRoomHelper.getInstance().startEnterRoom(
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity,
                    id,
                    RoomNavigateAction(item)::invoke
                )
            }
            1 -> {
                // RoomConfigDialog: navigate to MusicRoomActivity, then close
                val dialog = target as RoomConfigDialog
                ARouter.getInstance().build(
                    "/module_room/MusicRoomActivity"
                ).navigation()
                dialog.dismiss()
            }
            else -> {
                // SelectTextHelper
                SelectTextHelper.b(target as SelectTextHelper, v)
            }
        }
    }
}
