package app.message.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.OnSeatManagerDialog
import app.room.dialog.muteSeat
import com.star.cosmo.message.ui.global.GlobalMessageActivity
import kotlinx.coroutines.launch

/** Shared click listener; kind selects which screen's handler runs on target. */
class BanMicClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // World channel: pin a message; a sent one is fetched back as the new top message.
                val activity = target as GlobalMessageActivity
                MessageTopDialog { activity.viewModel.fetchTopMsg() }.let {
                    it.show(activity.supportFragmentManager, it.tag)
                }
            }

            3 -> {
                // Seat menu: micOpen holds the seat's mute flag (the row then reads 开麦), so a
                // banned seat gets its mic opened (1) and an open one banned (2, the status
                // RoomManager reads as banned).
                val dialog = target as OnSeatManagerDialog
                dialog.lifecycleScope.launch {
                    if (dialog.micOpen) dialog.muteSeat(1, true) else dialog.muteSeat(2, false)
                }
            }
        }
    }
}
