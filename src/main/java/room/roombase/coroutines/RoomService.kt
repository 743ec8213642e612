package room.roombase.coroutines

import app.room.api.RoomApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.BatchGetUserRelation
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.CpListBean
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SortMicBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import kotlinx.coroutines.flow.single
import org.json.JSONObject

/**
 * The room screen's repository: each call runs its request on the IO dispatcher as a cold flow
 * of the server's response, for the room view model to catch and collect.
 */
class RoomService(private val holder: RoomApiHolder) {

    val api: RoomApi
        get() = holder.api

    fun body(json: JSONObject): RequestBody = holder.body(json)

    /** Runs one call of this repository as a flow of its response. */
    fun <T> request(block: suspend RoomService.() -> BaseResponse<T>): Flow<BaseResponse<T>> =
        flow { emit(block()) }.flowOn(Dispatchers.IO)

    /** The room's charm ranking (see roomCharmFetch for the same request as a flow step). */
    suspend fun charmGetList(boardType: Int, roomId: Int, timePeriod: Int): BaseResponse<CharmBean> =
        api.getCharmRank(
            body(JSONObject().put("board_type", boardType).put("room_id", roomId).put("time_period", timePeriod))
        )

    /** The intimacy between each pair of the given users. */
    suspend fun getUserIntimacy(userIds: List<Int>): BaseResponse<BatchGetUserRelation> =
        batchGetUserIntimacyList(userIds).single()

    /** Runs a request helper that emits the response of type D into the flow. */
    @Suppress("UNCHECKED_CAST")
    private fun <D> call(block: suspend FlowCollector<BaseResponse<*>>.() -> Unit): Flow<BaseResponse<D>> =
        (flow(block) as Flow<BaseResponse<D>>).flowOn(Dispatchers.IO)

    fun getRoomInfo(roomId: Int) = call<RoomInfoBean> { GetRoomInfoContinuation(roomId, holder).invoke(this) }

    fun getRoomUserList(roomId: Int, userGroup: Int, page: Int, pageSize: Int) =
        call<OnlineUserBean> { GetRoomUserListContinuation(roomId, userGroup, page, pageSize, holder).invoke(this) }

    fun holdSeat(roomId: Int, seatNumber: Int) = call<Int> { HoldSeatContinuation(roomId, seatNumber, holder).invoke(this) }

    fun getCpList(roomId: Int) = call<CpListBean> { cpListFetch(roomId, this@RoomService) }

    fun startPK(roomId: Int) = call<Any?> { StartPkContinuation(roomId, holder).invoke(this) }

    fun getApplySeatList(roomId: Int, page: Int) = call<SortMicBean> { applySeatListFetch(roomId, page, this@RoomService) }

    fun exitRoom(roomId: Int) = call<String> { exitRoomFetch(roomId, this@RoomService) }

    fun destroyRoom(roomId: Int) = call<DestoryRoomBean> { destroyRoomFetch(roomId, this@RoomService) }

    fun otherUserInfo(userId: Int) = call<OtherUserInfo> { OtherUserInfoContinuation(userId, holder).invoke(this) }

    fun follow(userId: Int) = call<Any?> { RelationContinuation(userId, holder).invoke(this) }

    fun getSeatUserScoreList(roomId: Int) = call<HashMap<String, String>> { GetSeatUserScoreListContinuation(roomId, holder).invoke(this) }

    fun raffle(boxId: Int, num: Int, scene: Int, roomId: Int?, seats: List<GiftSeatBean>?) =
        call<RaffleBean> { RaffleContinuation(boxId, num, scene, roomId, seats, holder).invoke(this) }

    /**
     * Changes the room's settings; empty texts and negative numbers are left as they are (see
     * updateRoomSetting in UpdateRoomSettingContinuation).
     */
    fun updateRoomSetting(
        roomId: Int,
        roomName: String,
        roomNotice: String,
        roomPSW: String,
        welcomeMsg: String,
        bgmUrl: String,
        roomThemeImgUrl: String,
        micMode: Int,
        freeSeatMode: Int,
        gameMode: Int,
        speakMode: Int,
        lockMode: Int,
        maxSeatNum: Int
    ) = call<String> {
        updateRoomSetting(
            roomId, roomName, welcomeMsg, roomThemeImgUrl, bgmUrl, roomNotice, roomPSW, gameMode,
            freeSeatMode, speakMode, micMode, lockMode, maxSeatNum, holder
        )
    }
}
