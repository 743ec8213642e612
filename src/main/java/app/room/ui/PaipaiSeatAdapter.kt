/*
 * Binds a list of SeatBean entries to seat cells built around AvatarPaipaiView, with
 * AsyncListDiffer holding the current list and dispatching change events to this adapter. Each
 * bind records the seat on the holder, wires click listeners that capture the seat and its
 * position, then fills the name, charm, mute state, wave and countdown. Decoration frames and wave
 * animations arrive later through DecorationManager callbacks. Because holders are recycled, each
 * callback first checks that the holder still shows the same seat object before it touches the
 * view.
 */
package app.room.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.business.continuation.UserIdUtils
import app.room.DecorationManager
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.avatar.AvatarPaipaiView
import kotlinx.coroutines.launch
import top.symimi.mycy.R

class PaipaiSeatAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var recyclerView: RecyclerView? = null

    /**
     * Read once at construction, so the adapter must be created while the top activity is a
     * FragmentActivity, otherwise the cast throws ClassCastException. Its lifecycleScope runs the
     * frame callback below.
     */
    @JvmField val activity = ActivityUtils.getTopActivity() as FragmentActivity

    @JvmField var onSeatClick: ((SeatBean, Int) -> Unit)? = null

    /**
     * Diffs each submitted list with PaipaiSeatDiffCallback; the item count and every bind read
     * only from currentList.
     */
    val differ = AsyncListDiffer(this, PaipaiSeatDiffCallback())

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds PaipaiSeatViewHolder, so this cast holds for every
        // holder.
        holder as PaipaiSeatViewHolder
        val itemData = differ.currentList[position]
        // Kept so the asynchronous decoration callbacks can tell whether this holder was rebound
        // to another seat before they arrived.
        holder.boundSeat = itemData
        LogUtils.a("onBindViewHolder", position, itemData.toJson())
        // The listener captures the position and seat of this bind, so a click reports the values
        // from the latest bind of the holder.
        holder.itemView.setOnClickListener(PaipaiSeatClickListener(position, itemData, this))
        holder.avatar.apply {
            tvCharm.setOnClickListener(PaipaiSeatUserScoreClickListener(itemData, this@PaipaiSeatAdapter))
            setCharmVisible(itemData.isOffScore)
            setCharm(itemData.seatScore)

            // Cleared first because a recycled holder may still carry the guest icon it got at
            // position 0.
            tvSeatName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // Only the first seat gets the guest icon, whether it is empty or occupied.
            if (position == 0) {
                tvSeatName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_guest_icon, 0, 0, 0)
            }
            if (UserIdUtils.isEmpty(itemData.userId)) {
                //空
                setWaveVisible(false)
                setMuteStatus(0)
                // An empty first seat shows a fixed default picture and the empty label; every
                // other empty seat goes through resetSeat().
                if (position == 0) {
                    avatarView.load(R.mipmap.room_seat_pink_default)
                    tvSeatName.text = resources.getString(R.string.room_seat_empty)
                } else {
                    resetSeat()
                }
            } else {
                // A null avatar URL skips loading, so the avatar view is not touched here.
                itemData.userAvatar?.apply {
                    loadAvatar(this)
                }
                tvSeatName.text = itemData.userName
                tvSeatName.setTextColor(Color.WHITE)

                // Mute status ends at 2 when the seat is muted, 1 when only the user is muted, and
                // 0 otherwise, because the 1 is overwritten when the user is not muted.
                if (itemData.isSeatMute) {
                    setMuteStatus(2)
                } else {
                    setMuteStatus(1)
                    if (!itemData.isUserMute) {
                        setMuteStatus(0)
                    }
                }
                setWaveVisible(itemData.isTalk)

                // The countdown starts only when the end time is still in the future, compared
                // against the current epoch milliseconds.
                if (itemData.endTime > System.currentTimeMillis()) {
                    startCountDown(itemData.endTime)
                }

                // A null customInfo skips both decoration lookups.
                itemData.customInfo?.apply {
                    val value = this.convertMap("UserMall")
                    LogUtils.a(value?.toJson())
                    // Captured so the callbacks compare against this exact bean by identity, not
                    // against whatever the holder shows later.
                    val seat = itemData
                    DecorationManager.getInstance().getUserAvatar(value, object  : DecorationManager.PostAction {
                        override fun onPost(itemData: DecorationBean.DecorationBeanItem?) {
                            activity.lifecycleScope.launch {
                                // Drops the result when the holder was rebound while the lookup
                                // ran; a null item falls back to an empty path.
                                if (holder.boundSeat !== seat) return@launch
                                holder.avatar.setFrameUrl(itemData?.animation_path ?: "")
                            }
                        }
                    })

                    DecorationManager.getInstance().getUserAvatarWave(value, object : DecorationManager.PostAction {
                        override fun onPost(itemData: DecorationBean.DecorationBeanItem?) {
                                // Posting to the view runs the wave load on the main thread, with
                                // the same rebind check as the frame callback.
                                holder.avatar.post {
                                    if (holder.boundSeat !== seat) return@post
                                    holder.avatar.loadWaveSvga(itemData?.animation_path ?: "")
                                }
                            }
                    })
                }
            }
        }

    }

    /**
     * Holder for one seat cell; boundSeat is the seat from its latest bind and is compared by
     * identity in the callbacks.
     */
    inner class PaipaiSeatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val avatar = itemView.findViewById<AvatarPaipaiView>(R.id.img_head)
        @JvmField val waveView = avatar.waveView
        @JvmField var boundSeat: SeatBean? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PaipaiSeatViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.room_item_paipai_seat, parent, false
            )
        )
    }

    /**
     * Two seats are the same item when their userId values are equal, so empty seats that share
     * one userId value also count as the same item.
     */
    class PaipaiSeatDiffCallback : DiffUtil.ItemCallback<SeatBean>() {
        override fun areItemsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            val value = oldItem.userId == newItem.userId
            if (!value) LogUtils.a(
                "areItemsTheSame",
                oldItem.toJson(),
                newItem.toJson()
            )
            return value
        }

        override fun areContentsTheSame(
            oldItem: SeatBean, newItem: SeatBean
        ): Boolean {
            val value = oldItem.run {
                // Compares thirteen fields, with customInfo compared through equals; any
                // difference makes the differ rebind that seat in full.
                index == newItem.index && userId == newItem.userId && userName == newItem.userName && userAvatar == newItem.userAvatar && isUsed == newItem.isUsed && isClose == newItem.isClose && isSeatMute == newItem.isSeatMute && isUserMute == newItem.isUserMute && isTalk == newItem.isTalk && endTime == newItem.endTime && seatScore == newItem.seatScore && isOffScore == newItem.isOffScore && customInfo == newItem.customInfo
            }
            // Only differing pairs are logged, with both beans as JSON.
            if (!value) LogUtils.a(
                "areContentsTheSame",
                oldItem.toJson(),
                newItem.toJson()
            )
            return value
        }

    }

}
