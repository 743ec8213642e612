package app.message.ui

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.OnSeatManagerDialog
import app.room.dialog.SeatCleanScoreTask
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import views.ViewUtils

/** Shared click listener; kind selects which screen's handler runs on target. */
class DecomposeSuccessClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // World channel: the award banner is closed for this round (the key the screen
                // reads before showing it).
                val activity = target as GlobalMessageActivity
                val award = activity.viewModel.danmuInfo.value
                if (award != null) {
                    MMKV.defaultMMKV().encode("danmu_close_key${award.round_start_time}", true)
                }
                ViewUtils.setVisible(activity.mBinding.llDanmu, false)
            }

            // Career input: the toolbar's back arrow.
            2 -> (target as Activity).finish()

            4 -> {
                // Seat menu: clear this seat's score.
                val dialog = target as OnSeatManagerDialog
                dialog.lifecycleScope.launch {
                    SeatCleanScoreTask(dialog, null, true).execute()
                    dialog.dismiss()
                }
            }
        }
    }
}
