/*
 * Builds JSON request bodies and sends them through a Retrofit GiftApiService. The calls cover
 * user info, chat permission checks, gift lists and gift sending, payment password checks,
 * balances, and diamond transfers. The service is created once in init from the Retrofit instance
 * that the Hilt entry point ComponentHolder exposes. Most methods fill a JSONObject, pass it
 * through body to get an application/json RequestBody, and return the suspend result, or null when
 * apiService is null. Only otherUserInfo and rollbackDiamonds go through executeRequest; the
 * others return the service result directly.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.content.Context
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.executeRequest
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsSetPassword
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsWhiteList
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.OtherUserInfo
import com.star.cosmo.common.bean.UserBalance
import mf.ComponentHolder
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class ChatCommonRepository(val context: Context) {

    /**
     * Assigned once in init; every call goes through ?., so each method yields null rather than
     * throwing if it were unset.
     */
    private var apiService: GiftApiService? = null

    init {
        // fromApplication resolves the entry point from the application context, so the passed
        // Context only needs to reach its Application.
        apiService = (EntryPointAccessors.fromApplication(context, ComponentHolder::class.java) as ComponentHolder).getRetrofit()
            .create(GiftApiService::class.java)
    }

    suspend fun otherUserInfo(uid: String): BaseResponse<OtherUserInfo>? {
        val json = JSONObject().apply {
            // toInt throws NumberFormatException for a non-numeric uid such as "abc", before any
            // request is built or sent.
            put("user_id", uid.toInt())
        }
        // Wrapped in executeRequest like rollbackDiamonds, whereas the other methods let any
        // exception from the service call propagate to the caller.
        return executeRequest {
            apiService?.otherUserInfo(body(json))
        }
    }

    suspend fun checkChatPermissions(uid: Int): BaseResponse<Empty>? {
        val json = JSONObject().apply {
            put("to_user_id", uid)
        }
        return apiService?.checkChatPermissions(body(json))
    }

    suspend fun giftReward(
        giftId: Int,
        roomId: Int,
        roomNumber: Int,
        isBag: Int,
        num: Int,
        scene: Int,
        keepTimes: Int,
        userIds: List<Int>,
    ): BaseResponse<String>? {
        // Delegates body building to createJsonObject, where userIds become the user_info array.
        val json = createJsonObject(
            giftId = giftId,
            roomId = roomId,
            roomNumber = roomNumber,
            isBag = isBag,
            num = num,
            scene = scene,
            keepTimes = keepTimes,
            selectUserId = userIds
        )
        return apiService?.giftReward(body(json))
    }

    suspend fun checkIsSetPassword(type: Int): BaseResponse<IsSetPassword>? {
        val json = JSONObject().apply {
            put("password_type", type)
        }
        return apiService?.checkIsSetPassword(body(json))
    }

    /**
     * 注意：
     * - giftIndex 与 relationGiftIndex 调用用同一条接口
     * - relationGiftIndex 调用时它的 genre 为7
     */
    suspend fun giftIndex(): BaseResponse<GiftListBean>? {
        val json = JSONObject().apply {
            // Same body as relationGiftIndex minus the genre key, and both methods hit the same
            // giftIndex endpoint.
            put("box_category", 0)
        }
        return apiService?.giftIndex(body(json))
    }

    suspend fun relationGiftIndex(): BaseResponse<GiftListBean>? {
        val json = JSONObject().apply {
            put("box_category", 0)
            put("genre", 7)
        }
        return apiService?.giftIndex(body(json))
    }

    suspend fun bag(): BaseResponse<GiftListBean>? {
        // The only call in this class that sends no request body.
        return apiService?.bag()
    }

    suspend fun checkTransferDiamondsAuth(): BaseResponse<IsWhiteList>? {
        // An empty JSONObject still serialises to "{}", so this endpoint receives a JSON body
        // rather than none.
        val json = JSONObject()
        return apiService?.checkTransferDiamondsAuth(body(json))
    }

    suspend fun balances(): BaseResponse<UserBalance>? {
        val json = JSONObject()
        return apiService?.balances(body(json))
    }

    suspend fun transferDiamonds(
        uid: Int,
        diamondNum: Int,
        password: String
    ): BaseResponse<Empty>? {
        val json = JSONObject().apply {
            put("to_user_id", uid)
            // The diamond count goes out as a plain integer; for example, diamondNum 50 sends
            // "amount":50 next to to_user_id.
            put("amount", diamondNum)
            put("pay_password", password)
        }
        return apiService?.transferDiamonds(body(json))
    }

    suspend fun receiveDiamonds(tradeNo: String): BaseResponse<Empty>? {
        val json = JSONObject().apply {
            // receiveDiamonds and rollbackDiamonds send this same single-key body and differ only
            // in the endpoint called.
            put("trade_no", tradeNo)
        }
        return apiService?.receiveDiamonds(body(json))
    }

    suspend fun rollbackDiamonds(tradeNo: String): BaseResponse<Empty>? {
        val json = JSONObject().apply {
            put("trade_no", tradeNo)
        }
        return executeRequest {
            apiService?.rollbackDiamonds(body(json))
        }
    }

    /**
     * Merges the flat gift fields with a user_info array holding one entry per selected user id.
     */
    fun createJsonObject(
        giftId: Int,
        roomId: Int,
        roomNumber: Int,
        isBag: Int,
        num: Int,
        scene: Int,
        keepTimes: Int,
        selectUserId: List<Int>
    ): JSONObject {
        val jsonObj = JSONObject().apply {
            put("gift_id", giftId)
            put("room_id", roomId)
            put("room_number", roomNumber)
            put("is_bag", isBag)
            put("num", num)
            put("scene", scene)
            put("keep_times", keepTimes)
        }

        val jsonArr = JSONArray().apply {
            // Order and duplicates are kept, and an empty list gives an empty array; for example,
            // [7, 9] yields [{"user_id":7,"seat":-1},{"user_id":9,"seat":-1}].
            selectUserId.forEach { uid ->
                put(
                    JSONObject().apply {
                        put("user_id", uid)
                        // Every entry gets seat -1, because this method takes no seat values from
                        // its callers.
                        put("seat", -1)
                    }
                )
            }
        }

        jsonObj.put("user_info", jsonArr)

        return jsonObj
    }

    fun body(json: JSONObject): RequestBody {
        // Serialises the JSON to text and labels it as UTF-8 JSON; this constant type string
        // always parses, so the media type is non-null.
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

}
