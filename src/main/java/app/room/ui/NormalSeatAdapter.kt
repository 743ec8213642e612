/*
 * Binds the room's seats to AvatarView rows, with the list held in an AsyncListDiffer so that
 * lists submitted to differ are diffed off the main thread and only changed rows rebind. Each bind
 * sets up the seat's click and charm-tap listeners, then draws either an empty seat or the seated
 * user's avatar, name, mute state, talk wave, countdown and decorations.
 */
package app.room.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.business.continuation.UserIdUtils
import app.room.DecorationManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.view.avatar.AvatarView
import views.ViewUtils
import top.symimi.mycy.R

class NormalSeatAdapter : RecyclerView.Adapter<NormalSeatAdapter.SeatViewHolder>() {

    // 获取当前上下文 (Activity)
    @JvmField val activity = ActivityUtils.getTopActivity() as FragmentActivity
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var seatClickListener: ((SeatBean, Int) -> Unit)? = null
    // 用于存储麦位数据
    val differ = AsyncListDiffer(this, SeatDiffCallback())

    // 定义DiffUtil回调
    class SeatDiffCallback : DiffUtil.ItemCallback<SeatBean>() {
        // Rows are paired by equal userId, so seats sharing a userId count as the same item and
        // areContentsTheSame decides whether they rebind; each mismatch logs both seats as JSON.
        override fun areItemsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            val result = oldItem.userId == newItem.userId
            if(!result){
                LogUtils.d("areItemsTheSame",oldItem.toJson(),newItem.toJson())
            }
            return result
        }

        // Covers every seat field onBindViewHolder reads, plus index, isUsed and isClose; a
        // difference in any of them rebinds the row.
        override fun areContentsTheSame(oldItem: SeatBean, newItem: SeatBean): Boolean {
            val result =  oldItem.index == newItem.index &&
                    oldItem.userId == newItem.userId &&
                    oldItem.userName == newItem.userName &&
                    oldItem.userAvatar == newItem.userAvatar &&
                    oldItem.isUsed == newItem.isUsed &&
                    oldItem.isClose == newItem.isClose &&
                    oldItem.isSeatMute == newItem.isSeatMute &&
                    oldItem.isUserMute == newItem.isUserMute &&
                    oldItem.isTalk == newItem.isTalk &&
                    oldItem.endTime == newItem.endTime &&
                    oldItem.seatScore == newItem.seatScore &&
                    oldItem.isOffScore == newItem.isOffScore &&
                    oldItem.customInfo == newItem.customInfo
            // Each differing field is logged with its old and new value; for example, seatScore
            // changing from 10 to 25 logs "seatScore", 10, 25.
            if(!result){
                LogUtils.d("areContentsTheSame","Not equal properties:")
                if(oldItem.index != newItem.index){LogUtils.d("index",oldItem.index,newItem.index)}
                if(oldItem.userId != newItem.userId){LogUtils.d("userId",oldItem.userId,newItem.userId)}
                if(oldItem.userName != newItem.userName){LogUtils.d("userName",oldItem.userName,newItem.userName)}
                if(oldItem.userAvatar != newItem.userAvatar){LogUtils.d("userAvatar",oldItem.userAvatar,newItem.userAvatar)}
                if(oldItem.isUsed != newItem.isUsed){LogUtils.d("isUsed",oldItem.isUsed,newItem.isUsed)}
                if(oldItem.isClose != newItem.isClose){LogUtils.d("isClose",oldItem.isClose,newItem.isClose)}
                if(oldItem.isSeatMute != newItem.isSeatMute){LogUtils.d("isSeatMute",oldItem.isSeatMute,newItem.isSeatMute)}
                if(oldItem.isUserMute != newItem.isUserMute){LogUtils.d("isUserMute",oldItem.isUserMute,newItem.isUserMute)}
                if(oldItem.isTalk != newItem.isTalk){LogUtils.d("isTalk",oldItem.isTalk,newItem.isTalk)}
                if(oldItem.endTime != newItem.endTime){LogUtils.d("endTime",oldItem.endTime,newItem.endTime)}
                if(oldItem.seatScore != newItem.seatScore){LogUtils.d("seatScore",oldItem.seatScore,newItem.seatScore)}
                if(oldItem.isOffScore != newItem.isOffScore){LogUtils.d("isOffScore",oldItem.isOffScore,newItem.isOffScore)}
                if(oldItem.customInfo != newItem.customInfo){LogUtils.d("customInfo",oldItem.customInfo,newItem.customInfo)}
            }

            return  result

        }

        // With no payload, a changed row goes through the full onBindViewHolder instead of a
        // partial update.
        override fun getChangePayload(oldItem: SeatBean, newItem: SeatBean): Any? {
            return null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.room_item_seat, parent, false)
        return SeatViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
        val seat = differ.currentList[position]
        LogUtils.d("onBindViewHolder",position,seat.toJson())
        // Both listeners are rebuilt on every bind, so they carry this bind's seat and position.
        holder.itemView.setOnClickListener(OtherSeatClickListener(position,seat,this))
        val avatarView = holder.avatarView
        avatarView.tvCharm.setOnClickListener(NormalSeatUserScoreClickListener(seat,this))
        // 显示或隐藏魅力值控件
        avatarView.setCharmVisible(seat.isOffScore)
        avatarView.setCharm(seat.seatScore)
        // For an empty seat, mute and wave are cleared first. Only the last seat in the list gets
        // the empty-seat icon and name, with frame and wave removed; every other empty seat is
        // reset through AvatarView.reset.
        if (UserIdUtils.isEmptyUserId(seat.userId)) {
            avatarView.setMuteStatus(0)
            avatarView.setWaveActive(false)
            // 判断是否为最后一个空麦位
            if (position == differ.currentList.size - 1) {
                avatarView.avatarFrameView.setAvatarUrl(R.mipmap.room_seat_empty_vip_icon)
                avatarView.tvSeatName.text = avatarView.resources.getString(R.string.room_seat_empty)
                avatarView.avatarFrameView.setFrameUrl("")
                avatarView.svgaWave.stopAnimation()
                ViewUtils.setVisible(avatarView.svgaWave, false)
                // 重置头像和状态
                avatarView.avatarUrl = ""
                avatarView.waveUrl = ""
            } else {
                avatarView.reset()
            }
        } else {
            // 有用户在麦位上时的绑定
            seat.userAvatar?. let{
                // A null avatar leaves the avatar image as the recycled view last showed it.
                avatarView.avatarFrameView.setAvatarUrl(it)
            }

            avatarView.tvSeatName.text = seat.userName
            avatarView.tvSeatName.setTextColor(Color.WHITE)

            // Seat mute gives 2 whatever the user's own mute is; otherwise a muted user gives 1
            // and no mute gives 0. For example, isSeatMute=false with isUserMute=true gives 1.
            if (seat.isSeatMute) {
                avatarView.setMuteStatus(2)  // 麦位禁麦
            } else {
                avatarView.setMuteStatus(1)  // 用户静音
                if(!seat.isUserMute){
                    avatarView.setMuteStatus(0)
                }
            }

            avatarView.setWaveActive(seat.isTalk)

            // 显示倒计时
            if (seat.endTime > System.currentTimeMillis()) {
                // endTime is compared with System.currentTimeMillis(), so it is a millisecond
                // time; a past or zero endTime starts no countdown.
                avatarView.startCountDown(seat.endTime)
            }
            // Without customInfo no decoration lookup runs. With it, the "UserMall" entry is
            // converted to a map and sent to DecorationManager twice, once for the avatar
            // decoration and once for the wave, each time with a handler bound to this holder.
            seat.customInfo ?.let {
                var mall = it.convertMap("UserMall")
                DecorationManager.getInstance().getUserAvatar(mall, DecorationItemHandler(holder))
                DecorationManager.getInstance().getUserAvatarWave(mall, DecorationItemCallback(holder))
            }
        }
    }




    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The holder keeps only the seat's AvatarView (img_head); as an inner class it also references
     * the adapter.
     */
    inner class SeatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField val avatarView: AvatarView = itemView.findViewById(R.id.img_head)
    }
}
