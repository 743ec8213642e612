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
                // Seat menu: a seat whose mic is open gets it banned, a banned one gets it opened.
                val dialog = target as OnSeatManagerDialog
                dialog.lifecycleScope.launch {
                    if (dialog.micOpen) dialog.muteSeat(0, false) else dialog.muteSeat(1, true)
                }
            }
        }
    }
}
