package app.room.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Click listener of the seat user's profile card (VoiceRoomPersonalDialog): kind 0, the relation
 * row, opens that user's home page, where all of their relations are listed.
 */
class PersonalDialogClickListener(private val dialog: VoiceRoomPersonalDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", dialog.seat.userId?.toInt() ?: 0)
                    .navigation(dialog.requireActivity())
            }
        }
    }
}
