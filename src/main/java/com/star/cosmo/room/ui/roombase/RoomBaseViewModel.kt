package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.MutableLiveData
import app.room.RoomManager
import app.room.TrtcRoomListener
import app.user.UserDataManager
import app.util.launch
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.room.bean.BatchGetUserRelation
import com.star.cosmo.room.bean.CpListBean
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.MessageEntity
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.CommonFlutter
import com.star.cosmo.room.bean.signalling.Cp
import com.star.cosmo.room.bean.signalling.DataSignal
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.star.cosmo.room.bean.signalling.GiftMsg
import com.star.cosmo.room.bean.signalling.LoudSpeaker
import com.star.cosmo.room.bean.signalling.MicStatus
import com.star.cosmo.room.bean.signalling.PkResult
import com.star.cosmo.room.bean.signalling.RelationEnd
import com.star.cosmo.room.bean.signalling.RelationStart
import com.star.cosmo.room.bean.signalling.RemoveUser
import com.star.cosmo.room.bean.signalling.TopThree
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlinx.coroutines.flow.catch
import org.greenrobot.eventbus.EventBus
import room.roombase.coroutines.BatchIntimacyCoroutine
import room.roombase.coroutines.RoomApiHolder
import room.roombase.coroutines.RoomService
import room.roombase.coroutines.getAdminListRoutine
import room.roombase.coroutines.updateSetting
import viewmodel.BaseViewModel

/**
 * The room screen's view model: it loads the room's data through [repository] into the live data
 * the room fragments observe, and, as the [RoomManager]'s listener, turns the room's seat changes
 * and signals into the same live data.
 */
class RoomBaseViewModel(roomApiHolder: RoomApiHolder) : BaseViewModel(), TrtcRoomListener {

    /** Told of every seat list change. */
    fun interface SeatListListener {
        fun onSeatListChange(list: List<@JvmSuppressWildcards SeatBean>)
    }

    /** Told of every seat list change (the live room's decorations). */
    fun interface OnSeatListChangeListener {
        fun onSeatListChange(list: List<@JvmSuppressWildcards SeatBean>)
    }

    @JvmField val repository = RoomService(roomApiHolder)

    @JvmField var roomId: Int? = null

    @JvmField val roomInfo = MutableLiveData<RoomInfoBean>()
    @JvmField val otherUserInfo = MutableLiveData<OtherUserInfo>()
    @JvmField val destroyRoomInfo = MutableLiveData<DestoryRoomBean>()
    @JvmField val roomDestroyed = MutableLiveData<Boolean>()
    @JvmField val kicked = MutableLiveData<Boolean>()
    /** The number of users queueing for the mic. */
    @JvmField val count = MutableLiveData<Int?>()
    /** Whether the local user is an admin of the room (set from the admin list). */
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val isAdmin = loading
    /** The room's admins, as the admin list returned them. */
    @JvmField val onlineUsers = MutableLiveData<MutableList<OnlineUserBean.User>>()
    @JvmField val bigHeadSeat = MutableLiveData<SeatBean>()
    @JvmField val seatsParsed = MutableLiveData<Boolean>()
    @JvmField val micStatus = MutableLiveData<Int>()
    /** The seat index the local user was given by the server. */
    @JvmField val micStatusValue = MutableLiveData<Int>()
    @JvmField val micStatusChanged = MutableLiveData<RoomManager.RoomState>()
    @JvmField val heatValue = MutableLiveData<Int>()
    @JvmField val giftMsg = MutableLiveData<GiftMsg>()
    @JvmField val floatScreen = MutableLiveData<FloatScreen>()
    @JvmField val pkResult = MutableLiveData<PkResult>()
    /** Set when a PK start request has finished. */
    @JvmField val status = MutableLiveData<Int>()
    @JvmField val topThree = MutableLiveData<TopThree>()
    /** The room's mic relations: as loaded ([CpListBean]) or as a relation's start tells them ([RelationStart]). */
    @JvmField val cpList = MutableLiveData<List<Cp>>()
    @JvmField val relationEnd = MutableLiveData<RelationEnd>()
    @JvmField val batchUserRelation = MutableLiveData<BatchGetUserRelation>()

    @JvmField var seatListListener: SeatListListener? = null
    @JvmField var listener: SeatListListener? = null
    private var seatListChangeListener: OnSeatListChangeListener? = null

    fun getRoomInfo(): MutableLiveData<RoomInfoBean> = roomInfo
    fun getOtherUserInfo(): MutableLiveData<OtherUserInfo> = otherUserInfo
    fun getDestroyRoomInfo(): MutableLiveData<DestoryRoomBean> = destroyRoomInfo
    fun getRoomDestroyed(): MutableLiveData<Boolean> = roomDestroyed
    fun getKicked(): MutableLiveData<Boolean> = kicked
    fun getCount(): MutableLiveData<Int?> = count
    fun getLoading(): MutableLiveData<Boolean> = loading
    fun getBigHeadSeat(): MutableLiveData<SeatBean> = bigHeadSeat
    fun getMicStatus(): MutableLiveData<Int> = micStatus
    fun getMicStatusValue(): MutableLiveData<Int> = micStatusValue
    fun getMicStatusChanged(): MutableLiveData<RoomManager.RoomState> = micStatusChanged
    fun getHeatValue(): MutableLiveData<Int> = heatValue
    fun getFloatScreen(): MutableLiveData<FloatScreen> = floatScreen
    fun getTopThree(): MutableLiveData<TopThree> = topThree

    fun setRoomId(roomId: Int) {
        this.roomId = roomId
    }

    fun setListener(listener: OnSeatListChangeListener) {
        seatListChangeListener = listener
    }

    /** Loads how many users queue for the mic into [count]. */
    fun getApplySeatList() {
        val id = roomId ?: return
        launch {
            repository.getApplySeatList(id, 1)
                .catch(ApplySeatListErrorHandler())
                .collect(ApplySeatListCallback(this@RoomBaseViewModel))
        }
    }

    fun loadApplySeatList() = getApplySeatList()

    /** Draws from a gift box; the drawn gifts go to [callback]. */
    fun raffle(boxId: Int, count: Int, type: Int, roomId: Int?, seats: List<GiftSeatBean>?, callback: ((RaffleBean) -> Unit)?) {
        launch {
            repository.raffle(boxId, count, type, roomId, seats)
                .catch(RaffleErrorHandler())
                .collect(RaffleCallback(callback))
        }
    }

    /** Follows the user, then reloads their card. */
    fun fetchRelation(userId: String) {
        launch {
            repository.follow(userId.toInt())
                .catch(RelationErrorHandler())
                .collect(RelationCallback(this@RoomBaseViewModel, userId))
        }
    }

    fun fetchOtherUserInfo(userId: String) {
        launch {
            repository.otherUserInfo(userId.toInt())
                .catch(OtherUserInfoErrorHandler())
                .collect(OtherUserInfoCallback(this@RoomBaseViewModel))
        }
    }

    /** Reloads the room info from the server. */
    fun refreshRoomInfo() {
        val id = roomId ?: return
        launch {
            repository.getRoomInfo(id)
                .catch(RoomInfoErrorHandler())
                .collect(RoomInfoCallback(this@RoomBaseViewModel))
        }
    }

    /** Ends the live; the end-of-live record comes in [destroyRoomInfo]. */
    fun destroyRoom() {
        val id = roomId ?: return
        launch {
            repository.destroyRoom(id)
                .catch(DestroyRoomErrorHandler())
                .collect(DestroyRoomCallback(this@RoomBaseViewModel))
        }
    }

    /** Tells the server the local user left the room. */
    fun exitRoom(roomId: Int) {
        launch {
            repository.exitRoom(roomId)
                .catch(ExitRoomErrorHandler())
                .collect(IgnoreResponseCallback)
        }
    }

    /** Sends the room's new mic mode (seating type). */
    fun sendRoomRequest(roomId: Int, seatingType: Int) {
        launch {
            updateSetting(roomId, "", "", "", "", "", "", -1, seatingType, -1, -1, -1, -1)
            refreshRoomInfo()
        }
    }

    /** Loads the seat scores into the seat list and the host seat. */
    fun loadSeatScores() {
        val id = roomId ?: return
        launch {
            repository.getSeatUserScoreList(id)
                .catch(SeatUserScoreErrorHandler())
                .collect(SeatUserScoreCallback(this@RoomBaseViewModel))
        }
    }

    fun findSeatByUserId(userId: Int): SeatBean? =
        RoomManager.holder.getInstance().seatList.find { it.userId == userId.toString() }

    fun getSeatByUserId(userId: Int): SeatBean? = findSeatByUserId(userId)

    /** Whether the user is in the room's admin list. */
    fun isUserOnline(userId: Int): Boolean = onlineUsers.value?.any { it.user_id == userId } ?: false

    fun isAdminUser(userId: Int): Boolean = isUserOnline(userId)

    /** In a free-seating room (seating type 1) anyone takes a free seat without queueing. */
    fun isFreeSeatingType(): Boolean = roomInfo.value?.seating_type == 1

    fun needApplyForSeat(): Boolean = !isFreeSeatingType()

    fun dispatchSeatList(seats: List<SeatBean>) {
        seatListListener?.onSeatListChange(seats)
        listener?.onSeatListChange(seats)
        seatListChangeListener?.onSeatListChange(seats)
    }

    override fun onSeatListUpdated(seatInfoList: List<SeatBean>) = dispatchSeatList(seatInfoList)

    override fun onSeatsChanged(seatInfoList: List<*>) = dispatchSeatList(seatInfoList.filterIsInstance<SeatBean>())

    /** The host seat. */
    override fun onSeatUpdated(o: SeatBean?) {
        if (o != null) bigHeadSeat.postValue(o)
    }

    /** The seats of the last seat change have their users filled in; the relations between their users are loaded. */
    override fun onSeatsParsed() {
        seatsParsed.postValue(true)
        val userIds = RoomManager.holder.getInstance().seatList.map { it.userId?.toIntOrNull() ?: 0 }
        launch { BatchIntimacyCoroutine(this@RoomBaseViewModel, userIds).run() }
    }

    override fun onSignalReceived(index: Int, roomId: Int, signal: DataSignal, ui: TRTCVoiceRoomDef.UserInfo?) {
        when (index) {
            // The room's settings changed.
            1 -> refreshRoomInfo()
            6 -> {
                val removed = GsonUtils.fromJson(signal.attach, RemoveUser::class.java)
                if (removed.to_user_id == RoomManager.getSelfUserId()) kicked.postValue(true)
            }
            9 -> {
                val gift = GsonUtils.fromJson(signal.attach, GiftMsg::class.java)
                giftMsg.postValue(gift)
                // the room's heat after the gift
                heatValue.postValue(gift.heat_value)
                // its float screen: the banner and middle notice by its config, and its animation (roomId: the signal's type, 1 all-server)
                floatScreen.postValue(FloatScreen(0, gift, null, null, signal.sub_type, roomId))
            }
            // A box opened in the room (BoxGift): its float screen, as for a gift (sub type 20: the free box), with the signal's
            // remark and the box's genre (1 reads the lottery notify flags, as BoxGiftMsgHandler does for its chat line).
            // A loudspeaker: the room's own (10, as RoomManager reads it: not all-server) is the small message in the middle
            // (FloatScreenKt.SMALL_MSG_TYPE), the all-server one (11) the big one at the top (BIG_MSG_TYPE).
            10, 11 -> floatScreen.postValue(FloatScreen(if (index == 10) 1 else 2, null,
                GsonUtils.fromJson(signal.attach, LoudSpeaker::class.java), null, signal.sub_type, roomId))
            101 -> GsonUtils.fromJson(signal.attach, BoxGift::class.java).let {
                floatScreen.postValue(FloatScreen(3, null, null, it, signal.sub_type, roomId, signal.remark, it.genre))
            }
            15 -> {
                val status = GsonUtils.fromJson(signal.attach, MicStatus::class.java)
                if (status.to_user_id == RoomManager.getSelfUserId()) micStatus.postValue(status.mike_status)
            }
            // A PK's result when it ends (20 is the backend stand-in's own number: the first commit names none).
            20 -> pkResult.postValue(GsonUtils.fromJson(signal.attach, PkResult::class.java))
            // 50 to 52 are the backend stand-in's own numbers (the first commit names none) for its SetAdmin, CleanScore and CleanMsg signals.
            // An admin was set or dismissed: the admin list (the sort-mic button, the seat menus) is loaded again.
            50 -> launch { getAdminListRoutine(this@RoomBaseViewModel.roomId ?: return@launch) }
            // Seat counts were cleared: the seats' scores are loaded again.
            51 -> loadSeatScores()
            // The public screen was cleared: every message page empties (MessageEntity.CLEAN_MSG).
            52 -> EventBus.getDefault().post(RoomMsgEvent("", MessageEntity.CLEAN_MSG))
            // A user's goods notice (CommonFlutter; RoomManager puts it in the chat): once the sender's profile is in, its
            // float screen (the banner or the middle, by the signal's type, here in roomId: 1 all-server).
            26 -> UserDataManager.getInstance().getBatchUsersData(listOf(signal.FromId.toString()), OtherUserFloatScreenAction(
                signal.FromId, GsonUtils.fromJson(signal.attach, CommonFlutter::class.java), signal, roomId, this), false)
            // A mic relation started or ended (40, 41: the backend stand-in's own numbers).
            40 -> cpList.postValue(GsonUtils.fromJson(signal.attach, RelationStart::class.java))
            41 -> relationEnd.postValue(GsonUtils.fromJson(signal.attach, RelationEnd::class.java))
        }
    }

    override fun onRoomReset() {
        dispatchSeatList(emptyList())
    }

    override fun getSeatInfoList(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>) {
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        LogUtils.e(errorCode, errorMsg)
    }

    override fun onWarning(warningCode: Int, warningMsg: String?) {
        LogUtils.w(warningCode, warningMsg)
    }

    override fun onDebugLog(msg: String?) {
        LogUtils.d(msg)
    }

    override fun onUserMicrophoneMute(userId: String?, muted: Boolean) {
    }

    override fun onRoomDestroy(roomId: String?) {
        roomDestroyed.postValue(true)
    }

    override fun onRecvRoomTextMsg(message: String?, userInfo: TRTCVoiceRoomDef.UserInfo?) {
    }

    override fun onSeatClose(index: Int, isClose: Boolean) = dispatchSeatList(RoomManager.holder.getInstance().seatList)

    override fun onSeatMute(mIndex: Int, isMute: Boolean) = dispatchSeatList(RoomManager.holder.getInstance().seatList)

    /** The room manager's mic state changed. */
    override fun setListener(roomState: RoomManager.RoomState) {
        micStatusChanged.postValue(roomState)
    }

    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo?) {
    }

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo?) {
    }

    override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, cmd: String?, content: String?) {
    }

    override fun onInviteeAccepted(inviteID: String?, invitee: String?) {
    }

    override fun onInviteeRejected(inviteID: String?, invitee: String?) {
    }

    override fun onInvitationCancelled(inviteID: String?, inviter: String?) {
    }

    companion object {
        @JvmStatic
        fun sendRoomRequest(model: RoomBaseViewModel, roomId: Int, seatingType: Int) = model.sendRoomRequest(roomId, seatingType)
    }
}
