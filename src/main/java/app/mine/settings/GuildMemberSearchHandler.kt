/*
 * Turns a guild lookup result message into UI: error text becomes a toast, and a room type list
 * opens a GuildTypeDialog whose RoomTypeSelectListener wraps that same dialog.
 */
package app.mine.settings

import android.os.Handler
import android.os.Message
import toast.ToastUtils
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.RoomType
import com.star.cosmo.mine.ui.guild.GuildTypeDialog
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity

/**
 * 公会信息查询 数据回调handler
 */
class GuildMemberSearchHandler(
    private val activity: GuildMemberSearchActivity
) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        // Runs before the branch, so errors and results both update the loading view.
        activity.loadingView.toggleVisibility(false)
        val what = message.what
        val obj = message.obj
        // what 为 -1 时 obj 是错误提示文字
        if (what == -1) {
            ToastUtils.show(obj as String)
        } else {
            // Unchecked cast: any what other than -1 must carry an ArrayList of RoomType.
            val roomTypes = obj as ArrayList<RoomType>
            with(GuildTypeDialog()) {
                listener = RoomTypeSelectListener(this)
                this.roomTypes = roomTypes
                run {
                    // The label picks the handler's activity over any same-named member of the
                    // dialog.
                    show(this@GuildMemberSearchHandler.activity.supportFragmentManager, "typedialog")
                }
            }
        }
        return true
    }
}
