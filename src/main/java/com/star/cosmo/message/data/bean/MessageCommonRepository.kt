/*
 * Creates the message API from the app's Retrofit when constructed, then posts each request as a
 * JSON body through executeRequest. Calling release clears the service, so later calls skip the
 * inner request.
 */
package com.star.cosmo.message.data.bean

import android.content.Context
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBalance
import com.star.cosmo.common.ktx.executeRequest
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import mf.ComponentHolder
import org.json.JSONObject
import app.message.api.MessageApiService

class MessageCommonRepository(
    val context: Context
) {

    private var apiService: MessageApiService? = null

    init {
        val entryPoint = EntryPointAccessors.fromApplication(context, ComponentHolder::class.java)
        val retrofit = entryPoint.getRetrofit()
        apiService = retrofit.create(MessageApiService::class.java)
    }

    suspend fun balances(): BaseResponse<UserBalance>? {
        val jsonObject = JSONObject()
        // An empty JSON object, so the server receives {}.
        return executeRequest { apiService?.balances(body(jsonObject)) }
    }

    fun body(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())


    suspend fun getTopMsg(): BaseResponse<TopMsgBean?>? {
        val jsonObject = JSONObject()
        return executeRequest { apiService?.getTopMsg(body(jsonObject)) }
    }

    /**
     * A null content leaves the key out, because JSONObject.put with null removes it. costNumber
     * is sent under "value".
     */
    suspend fun sendTopMsg(content: String?, costNumber: Int): BaseResponse<String?>? {
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        jsonObject.put("value", costNumber)
        return executeRequest { apiService?.sendTopMsg(body(jsonObject)) }
    }

    /**
     * After this, apiService?. short-circuits, so each request lambda yields null.
     */
    fun release() {
        apiService = null
    }
}
