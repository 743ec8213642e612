/*
 * Builds JSON request bodies for room features and sends them through a RoomApi created from the
 * application's Retrofit instance. The features are balance, purchases, activity redemption, room
 * settings, seat scores and activity data. Each suspend method assembles a JSONObject, turns it
 * into a UTF-8 JSON RequestBody, and hands the call to executeRequest, returning a nullable
 * BaseResponse. Some calls go straight to api, while others pass this repository and the JSON to
 * helper objects or functions. buildGiftSendBody only builds a body and sends nothing.
 */
package app.room.dialog

import android.content.Context
import app.room.api.RoomApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GameActBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.room.bean.UserBalance
import mf.ComponentHolder
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 房间相关接口的数据源
 */
class RoomCommonRepository(context: Context) {

    /**
     * Created once per repository from the Hilt entry point's Retrofit; if this were null, every
     * api?. call below would yield null instead of making a request.
     */
    val api: RoomApi? =
        (EntryPointAccessors.fromApplication(context, ComponentHolder::class.java) as ComponentHolder).getRetrofit().create(RoomApi::class.java)

    /**
     * Serializes the object with toString and labels it as UTF-8 JSON; the companion copy does the
     * same for callers that have no instance.
     */
    fun toRequestBody(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    companion object { fun toRequestBody(json: JSONObject): RequestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()) }

    // ── 余额 ─────────────────────────────────────────────────────────────────
    suspend fun getBalances(): BaseResponse<UserBalance>? {
        // The balance request carries an empty object, sent as {}.
        val json = JSONObject()
        return executeRequest { api?.balances(toRequestBody(json)) }
    }

    // ── 购买商品 ──────────────────────────────────────────────────────────────
    suspend fun buyGoods(goodsId: Int, num: Int): BaseResponse<com.star.cosmo.common.bean.Empty>? {
        val json = JSONObject().apply {
            put("goods_id", goodsId)
            put("num", num)
        }
        // This repository and the body go to BuyGoodsRequestCoroutine, whose result is cast to the
        // response type this method declares.
        return executeRequest { BuyGoodsRequestCoroutine(this, json)() as BaseResponse<com.star.cosmo.common.bean.Empty>? }
    }

    // ── 兑换活动商品 ──────────────────────────────────────────────────────────
    suspend fun redeem(ruleId: Int, number: Int, roomId: Int): BaseResponse<Redemption>? {
        val json = JSONObject().apply {
            put("rule_id", ruleId)
            put("number", number)
            // extra is sent as a JSON string, not a nested object: roomId 12 yields the value
            // {"room_id":12} inside quotes.
            put("extra", JSONObject().apply { put("room_id", roomId) }.toString())
        }
        return executeRequest { api?.redeemActivityReward(toRequestBody(json)) }
    }

    // ── 兑换活动商品（带心愿参数）────────────────────────────────────────────
    suspend fun redeemWithWish(
        ruleId: Int, number: Int, roomId: Int,
        wishGift: Int?, wishCoinRuleId: Int?, useWishCoin: Int?
    ): BaseResponse<Redemption>? {
        val json = JSONObject().apply {
            put("rule_id", ruleId)
            put("number", number)
            val extra = JSONObject().apply {
                put("room_id", roomId)
                // Each wish field is left out when it is 0. A null also passes this test, but
                // org.json's put with a null value removes the key, so a null is left out too.
                if (wishGift != 0) put("wish_gift", wishGift)
                if (wishCoinRuleId != 0) put("wish_coin_rule_id", wishCoinRuleId)
                if (useWishCoin != 0) put("use_wish_coin", useWishCoin)
            }
            // As in redeem, extra is embedded as a string; for example, wishGift 3 with the other
            // wish fields 0 gives extra {"room_id":…,"wish_gift":3}.
            put("extra", extra.toString())
        }
        return executeRequest { api?.redeemActivityReward(toRequestBody(json)) }
    }

    /**
     * Only assembles the gift-sending body; nothing is sent here, so the caller must post the
     * result. scene and keep_times are fixed at 1 and 0.
     */
    fun buildGiftSendBody(
        giftId: Int,
        roomId: Int,
        roomNumber: Int,
        isBag: Int,
        num: Int,
        selectSeat: List<GiftSeatBean>
    ): JSONObject {
        val json = JSONObject()
        json.put("gift_id", giftId)
        json.put("room_id", roomId)
        json.put("room_number", roomNumber)
        json.put("is_bag", isBag)
        json.put("num", num)
        json.put("scene", 1)
        json.put("keep_times", 0)

        val userInfoArray = org.json.JSONArray()

        // Adds one user_info entry per selected seat, in list order, so an empty list sends an
        // empty array. A null userId leaves user_id out of that entry.
        selectSeat.forEach { seat ->
            val seatJson = JSONObject()
            seatJson.put("user_id", seat.userId?.toInt())
            seatJson.put("seat", seat.index)

            userInfoArray.put(seatJson)
        }

        json.put("user_info", userInfoArray)
        return json
    }

    // ── 更新房间信息 ──────────────────────────────────────────────────────────
    // 空字符串和负数的字段不提交
    suspend fun updateRoom(
        roomId: Int,
        roomName: String? = "",
        welcomeText: String? = "",
        coverPath: String? = "",
        bgPath: String? = "",
        notice: String? = "",
        password:String = "",
        roomCategoryId: Int = -1,
        seatingType: Int = -1,
        publicChatStatus: Int = -1,
        seatScoreStatus: Int = -1,
        hostSeatStatus: Int = -1,
        ownerSeatStatus: Int = -1,
        modelType: Int = -1,
        pkDuration: Int = -1,
        punishDuration: Int = -1
    ): BaseResponse<String>? {
        // Only room_id and password are always sent. Strings go in only when non-null and
        // non-empty, and ints only when 0 or more, so the -1 defaults omit them. For example,
        // roomId 5, roomName "A" and seatingType 0 give
        // {"room_id":5,"room_name":"A","password":"","seating_type":0}.
        val json = JSONObject().apply {
            put("room_id", roomId)
            if(!roomName.isNullOrEmpty()) {
                put("room_name", roomName)
            }
            if(!welcomeText.isNullOrEmpty()) {
                put("welcome_text", welcomeText)
            }
            if(!coverPath.isNullOrEmpty()) {
                put("cover_path", coverPath)
            }
            if(!bgPath.isNullOrEmpty()) {
                put("bg_path", bgPath)
            }
            if(!notice.isNullOrEmpty()) {
                put("notice", notice)
            }
            // password is sent even when empty, unlike the other string fields.
            put("password", password)
            if(roomCategoryId >= 0) {
                put("room_category_id", roomCategoryId)
            }
            if(seatingType >= 0) {
                put("seating_type", seatingType)
            }
            if(publicChatStatus >= 0) {
                put("public_chat_status", publicChatStatus)
            }
            if(seatScoreStatus >= 0) {
                put("seat_score_status", seatScoreStatus)
            }
            if(hostSeatStatus >= 0) {
                put("host_seat_status", hostSeatStatus)
            }
            if(ownerSeatStatus >= 0) {
                put("owner_seat_status", ownerSeatStatus)
            }
            if(modelType >= 0) {
                put("model_type", modelType)
            }
            if(pkDuration >= 0) {
                put("pk_duration", pkDuration)
            }
            if(punishDuration >= 0) {
                put("punish_duration", punishDuration)
            }
        }
        // Sending goes through updateRoomSetting with the built JSON, and the result is cast to
        // this method's response type.
        return executeRequest { updateRoomSetting(json) as BaseResponse<String>? }
    }

    suspend fun clearSeatScore(roomId: Int, seatNumber: Int, userId: Int): BaseResponse<String>? {
        val json = JSONObject().apply {
            put("room_id", roomId)
            put("seat_number", seatNumber)
            put("user_id", userId)
        }
        return executeRequest { api?.clearSeatScore(toRequestBody(json)) }
    }

    suspend fun getActivity(activityId: Int): BaseResponse<GameActBean>? {
        val json = JSONObject().apply {
            put("activity_id", activityId)
        }
        return executeRequest { api?.getActivity(toRequestBody(json)) }
    }

    suspend fun getActivityStatus(activityId: Int): BaseResponse<com.star.cosmo.room.bean.GamePoint>? {
        val json = JSONObject().apply {
            put("activity_id", activityId)
        }
       // Sends the same activity_id body as getActivity, but runs it through an
       // ActivityStatusCoroutine object instead of a direct api call.
       return executeRequest(ActivityStatusCoroutine(this, json))
    }

    suspend fun getActRecord(actId: Int): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? {
        val json = JSONObject().apply {
            put("act_id", actId)
        }
        // Uses the key act_id, not activity_id. It sends the same body as getActPrize, but through
        // fetchHideActivityRank instead of HideActivityRankCoroutine.
        return executeRequest { fetchHideActivityRank(this, json) as BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? }
    }

    suspend fun getActPrize(actId: Int): BaseResponse<com.star.cosmo.room.bean.GameConfigBean>? {
        val json = JSONObject().apply {
            put("act_id", actId)
        }
        return executeRequest(HideActivityRankCoroutine(this, json))
    }

    suspend fun getActivityAward(activityId: Int): BaseResponse<com.star.cosmo.room.bean.ActivityIndex>? {
        val json = JSONObject().apply {
            put("activity_id", activityId)
        }
        // Passes this repository and the body to ActivityIndexCoroutine, as getActivityStatus does
        // with its helper.
        return executeRequest(ActivityIndexCoroutine(this, json))
    }
}
