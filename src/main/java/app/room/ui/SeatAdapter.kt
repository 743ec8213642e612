/*
 * Binds SeatBean entries to seat cells built around AvatarLiveView, with AsyncListDiffer holding
 * the current list and dispatching change events to onBindViewHolder. Each bind records the seat
 * on the holder and wires the click listeners. It then either clears the cell for an empty seat or
 * fills the avatar, name, mute state, wave and countdown for an occupied one. The avatar view's
 * avatarUrl and waveUrl remember what was loaded, so a rebind can skip an unchanged avatar and an
 * empty seat can wipe that memory. Decoration frame and wave animations arrive through
 * DecorationManager callbacks, which drop their result if the holder has since been rebound.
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
import com.star.cosmo.common.ktx.StringKt.imageThumbnail100dp
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.avatar.AvatarLiveView
import kotlinx.coroutines.launch
import top.symimi.mycy.R
import views.ViewUtils

/**
 * 麦位列表
 **/
class SeatAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recyclerView: RecyclerView? = null

    /**
     * Cast once at construction; this throws ClassCastException unless the top activity is a
     * FragmentActivity. Its lifecycleScope runs the frame callback.
     */
    val activity = ActivityUtils.getTopActivity() as FragmentActivity

    var onSeatClick: ((SeatBean, Int) -> Unit)? = null

    /**
     * Each submitted list is diffed with SeatDiffCallback; the count and every bind read only from
     * currentList.
     */
    val differ = AsyncListDiffer(
        this, SeatDiffCallback()
    )

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SeatViewHolder
        val itemData = differ.currentList[position]
        // Kept for the identity checks in the decoration callbacks below.
        holder.boundSeat = itemData
        LogUtils.a("onBindViewHolder", position, itemData.toJson())
        // Captures this bind's position and seat, so a click reports the latest values bound to
        // the cell.
        holder.itemView.setOnClickListener(SeatClickListener(position, itemData, this))
        holder.avatar.apply {
            tvCharm.setOnClickListener(SeatUserClickListener(itemData, this@SeatAdapter))
            if (UserIdUtils.isEmpty(itemData.userId)) {
                //空
                updateWaveState(false)
                setMuteStatus(0)
                // An empty seat gets the empty icon and label, hides the frame, and clears and
                // hides the wave animation.
                avatarView.load(R.mipmap.room_seat_empty_icon)
                tvSeatName.text = resources.getString(R.string.room_seat_empty)
                ViewUtils.setVisible(ivFrame, false)
                svgaWave.clear()
                ViewUtils.setVisible(svgaWave, false)
                // Reset so the next occupant always reloads. For example, a user with URL X leaves
                // and returns: the stored value is now "", which differs from X.
                avatarUrl = ""
                waveUrl = ""
            } else {
                val userAvatar = itemData.userAvatar
                // Loads only when the URL differs from the last one loaded into this view, so a
                // rebind caused only by a mute change skips the request; a null URL leaves the
                // current image.
                if (userAvatar != null && avatarUrl != userAvatar) {
                    avatarUrl = userAvatar
                    // Requests a 100dp thumbnail of the URL and shows the default avatar as the
                    // placeholder and on error.
                    avatarView.load(imageThumbnail100dp(userAvatar)) {
                        placeholder(R.mipmap.common_default_avatar)
                        error(R.mipmap.common_default_avatar)
                    }
                }
                tvSeatName.text = itemData.userName
                tvSeatName.setTextColor(Color.WHITE)

                // Mute status ends at 2 when the seat is muted, 1 when only the user is muted, and
                // 0 otherwise.
                if (itemData.isSeatMute) {
                    setMuteStatus(2)
                } else {
                    setMuteStatus(1)
                    if (!itemData.isUserMute) {
                        setMuteStatus(0)
                    }
                }
                updateWaveState(itemData.isTalk)

                // The countdown starts only for an end time still ahead of the current epoch
                // milliseconds.
                if (itemData.endTime > System.currentTimeMillis()) {
                    startCountDown(itemData.endTime)
                }

                // A null customInfo skips both decoration lookups.
                itemData.customInfo?.apply {
                    val value = this.convertMap("UserMall")
                    LogUtils.a(value?.toJson())
                    // Captured so both callbacks compare against this exact bean by identity.
                    val seat = itemData
                    DecorationManager.getInstance().getUserAvatar(value, object  : DecorationManager.PostAction {
                        override fun onPost(itemData: DecorationBean.DecorationBeanItem?) {
                            activity.lifecycleScope.launch {
                                // Drops the frame when the holder was rebound while the lookup
                                // ran; a null item falls back to an empty path.
                                if (holder.boundSeat !== seat) return@launch
                                loadSvga(itemData?.animation_path ?: "", holder.avatar.ivFrame)
                            }
                        }
                    })

                    DecorationManager.getInstance().getUserAvatarWave(value, object : DecorationManager.PostAction {
                        override fun onPost(itemData: DecorationBean.DecorationBeanItem?) {
                                // View.post runs this on the main thread after the same rebind
                                // check.
                                holder.avatar.post {
                                    if (holder.boundSeat !== seat) return@post
                                    // The URL is stored on the view even when it is empty, and the
                                    // wave is loaded but left hidden.
                                    val url = itemData?.animation_path ?: ""
                                    holder.avatar.waveUrl = url
                                    loadSvga(url, holder.avatar.svgaWave)
                                    ViewUtils.setVisible(holder.avatar.svgaWave, false)
                                }
                            }
                    })
                }
            }
        }

    }

    /**
     * Holder for one seat cell; boundSeat is the seat from its latest bind.
     */
    inner class SeatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar = itemView.findViewById<AvatarLiveView>(R.id.img_head)
        val waveView = avatar.waveView
        var boundSeat: SeatBean? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SeatViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.room_item_live_seat, parent, false
            )
        )
    }

    class SeatDiffCallback : DiffUtil.ItemCallback<SeatBean>() {
        override fun areItemsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            // Item identity is the userId alone, so a new occupant on a seat counts as a different
            // item.
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(
            oldItem: SeatBean, newItem: SeatBean
        ): Boolean = oldItem.run {
            // Compares thirteen fields, with customInfo compared through equals; any difference
            // rebinds the seat in full.
            index == newItem.index && userId == newItem.userId && userName == newItem.userName && userAvatar == newItem.userAvatar && isUsed == newItem.isUsed && isClose == newItem.isClose && isSeatMute == newItem.isSeatMute && isUserMute == newItem.isUserMute && isTalk == newItem.isTalk && endTime == newItem.endTime && seatScore == newItem.seatScore && isOffScore == newItem.isOffScore && customInfo == newItem.customInfo
        }


    }

}
