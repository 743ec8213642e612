/*
 * Handles the result message of a room-type request for MyGuildActivity and first hides the
 * loading dialog. It then either opens GuildTypeDialog with the received room types, wired to a
 * MyGuildRoomTypeListener, or toasts the error text. It returns true so the message counts as
 * handled.
 */
package app.guild

import android.os.Handler
import android.os.Message
import toast.ToastUtils
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.RoomType
import com.star.cosmo.mine.ui.guild.GuildTypeDialog
import com.star.cosmo.mine.ui.guild.MyGuildActivity
import com.star.cosmo.mine.ui.guild.MyGuildRoomTypeListener

class GuildTypeHandler(private val activity: MyGuildActivity) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        activity.loadingDialog.toggleVisibility(false)
        // what == -1 carries an error message, anything else the room type list
        if (msg.what != -1) {
            // This is an unchecked cast, so obj must be an ArrayList or a ClassCastException is
            // thrown.
            val roomTypes = msg.obj as ArrayList<RoomType>
            val dialog = GuildTypeDialog()
            dialog.listener = MyGuildRoomTypeListener(activity)
            dialog.roomTypes = roomTypes
            dialog.show(activity.supportFragmentManager, "typedialog")
        } else {
            val msgString = msg.obj as String
            ToastUtils.show(msgString)
        }
        return true
    }
}
