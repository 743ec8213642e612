/*
 * Renders the big head seat view from a SeatBean once the activity is at least RESUMED: an empty
 * user id shows an empty seat, otherwise it draws the occupant's details and makes the charm view
 * open a score dialog.
 */
package room.roombase.coroutines

import android.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import app.business.continuation.UserIdUtils
import app.room.dialog.RoomUserScoreDialog
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseActivity

suspend fun RoomBaseActivity.progressBigHeadRoutine(seatBean: SeatBean) {
    this.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
        if (UserIdUtils.isEmpty(seatBean.userId)) {
            binding.imgHead.showEmptySeat() //空麦
        } else {
            seatBean.userId?.let { getViewModel().fetchOtherUserInfo(it) }
            seatBean.userAvatar?.let { binding.imgHead.loadAvatar(it) }
            binding.imgHead.getTvSeatName().text = seatBean.userName
            binding.imgHead.getTvSeatName().setTextColor(Color.WHITE)
            binding.imgHead.showWave(seatBean.isTalk!!)
            // Mute status starts at 1 and drops to 0 only when the user is not muted.
            binding.imgHead.setMuteStatus(1)
            if (!seatBean.isUserMute) {
                binding.imgHead.setMuteStatus(0)
            }
            // endTime is compared with System.currentTimeMillis, so it is in milliseconds, and a
            // countdown starts only while it lies in the future.
            if (seatBean.endTime > System.currentTimeMillis()) {
                binding.imgHead.startCountDown(seatBean.endTime)
            }

            applySeatCustomInfo(seatBean, this@progressBigHeadRoutine)

            binding.imgHead.getTvCharm().setOnClickListener {
                // Clicks are ignored when the name is empty or the user id is null.
                if (seatBean.userName.isNullOrEmpty()) return@setOnClickListener
                val userId = seatBean.userId ?: return@setOnClickListener
                val inDialog = RoomUserScoreDialog(seatBean.userName!!, userId.toInt())
                inDialog.show(this@progressBigHeadRoutine.activity?.supportFragmentManager!!, inDialog.tag)
            }
        }
    }
}
