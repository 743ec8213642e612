package app.message.ui

import android.app.Activity
import android.view.View
import app.databinding.MessagePageBinding
import app.room.dialog.ChooseTimeDialog
import app.room.dialog.OnSeatManagerDialog
import room.message.MessageListFragment

/** Shared click listener; kind selects which screen's handler runs on target. */
class CountDownClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // World channel and guild search: the toolbar's back arrow.
            0, 2 -> (target as Activity).finish()

            4 -> {
                // Seat menu: pick a count-down time for this seat.
                val dialog = target as OnSeatManagerDialog
                ChooseTimeDialog(dialog.roomInfo, dialog.seatIndex).let {
                    it.show(dialog.parentFragmentManager, it.tag)
                }
                dialog.dismiss()
            }

            5 -> {
                // Room chat: the unread badge jumps to the newest message.
                val fragment = target as MessageListFragment
                val binding = fragment.binding as MessagePageBinding
                binding.listView.smoothScrollToPosition(0)
                fragment.unreadCount = 0
                binding.countText.visibility = View.GONE
            }
        }
    }
}
