/*
 * Fills PaipaiRoomFragment's big-head seat view from a SeatBean once the fragment is resumed. The
 * current user's seat gets the wave, charm and unmuted state. Any other user's seat also gets a
 * user-info fetch, avatar, name, talk wave, mute state, countdown and a charm click that opens the
 * score dialog.
 */
package room.roombase.coroutines

import android.graphics.Color
import androidx.lifecycle.withResumed
import app.room.dialog.RoomUserScoreDialog
import app.business.continuation.UserIdUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment
import kotlinx.coroutines.CoroutineScope
import top.symimi.mycy.R

suspend fun CoroutineScope.progressBigHead(paipaiRoomFragment: PaipaiRoomFragment, seat: SeatBean) {
    paipaiRoomFragment.run {
        // withResumed waits until the lifecycle is at least RESUMED, runs the block there, and
        // throws if the lifecycle is destroyed first.
        lifecycle.withResumed {
            PaipaiRoomFragment.requireBinding(paipaiRoomFragment).imgHead.run {
                tvSeatName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_anchor_icon, 0, 0, 0)
                // 是否是自己
                if (UserIdUtils.isSelf(seat.userId)) {
                    loadWaveSvga(waveUrl)
                    setWaveVisible(false)
                    LogUtils.e("mBigHeadMainUser", "startWave", waveUrl)
                    setCharm(seat.seatScore)
                    setMuteStatus(0)
                    setCharmVisible(seat.isOffScore)
                } else {
                    seat.userId?.let { getViewModel().fetchOtherUserInfo(it) }
                    setCharmVisible(seat.isOffScore)
                    setCharm(seat.seatScore)
                    seat.userAvatar?.let { loadAvatar(it) }
                    tvSeatName.text = (seat.userName)
                    tvSeatName.setTextColor(Color.WHITE)
                    setWaveVisible(seat.isTalk)
                    setMuteStatus(1)
                    // The mute status is set to 1 and then reset to 0 unless isUserMute is true,
                    // so only a muted user ends at 1.
                    if (!seat.isUserMute) setMuteStatus(0)
                    // If endTime is 5000 ms ahead of now, the countdown starts; if it is already
                    // past, nothing starts.
                    if (seat.endTime > System.currentTimeMillis()) startCountDown(seat.endTime)
                    tvCharm.setOnClickListener {
                        // Both the name and the id must be present before the dialog opens, and
                        // the id is passed through toInt.
                        if (seat.userName.isNullOrEmpty()) return@setOnClickListener
                        seat.userId?.let { userId ->
                            RoomUserScoreDialog(seat.userName!!, userId.toInt()).run {
                                show(paipaiRoomFragment.activity?.supportFragmentManager!!, tag)
                            }
                        }
                    }
                    LogUtils.e("mBigHeadMainUser", "startWave 1")
                    PaipaiRoomFragment.applyUserMall(seat, paipaiRoomFragment)
                }
            }
        }
    }
}
