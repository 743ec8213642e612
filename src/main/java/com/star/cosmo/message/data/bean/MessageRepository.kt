/*
 * Loads message lists for the message screens and hands each result to callers as a Flow through
 * the request builder inherited from BaseRepository. Most lists come from the Tencent IM SDK:
 * private suspend functions wrap its callback-based history queries with
 * suspendCancellableCoroutine. Success resumes with a list, and any SDK error resumes with an
 * empty list (or 0 for the type check) after logging. C2C results pass through convertToXMessage,
 * which turns custom JSON payloads and plain text into XMessage rows, while world-channel results
 * stay raw V2TIMMessage objects. Three mutable cursor fields track paging, and each successful
 * non-empty page advances one of them, so the next call continues from where the previous page
 * ended.
 */
package com.star.cosmo.message.data.bean

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.common.bean.NoticeMessageData
import com.star.cosmo.common.db.AttachSystemMessageBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.MainKt
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuiconversation.data.BusinessMessage
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import app.base.BaseRepository
import app.message.api.MessageApiService
import java.nio.charset.Charset

/**
 * The paging cursors live on the instance, so the same instance must be reused for paging to
 * continue. A new instance starts every list from the newest message again.
 */
class MessageRepository : BaseRepository() {

    val TAG = "MessageRepository"


    /**
     * Must be assigned before getGrabHeadlinesAwardInfo, getGrabHeadlinesIndex or getTopMsg run;
     * reading a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var api: MessageApiService

    /**
     * Pages the C2C history with user ID "Interactive", up to 500 messages per call, starting
     * after lastMsg. Only requestParams.type is used, as the business-type filter passed to
     * convertToXMessage.
     */
    private suspend fun fetchData(requestParams: InterationListParam): List<XMessage>? = suspendCancellableCoroutine<List<XMessage>> { cancellableContinuation ->
        val v2TIMValueCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                if (v2TIMMessages.isNotEmpty()) {
                    // Moving the cursor to the last returned message makes the next call continue
                    // after it. An empty page leaves the cursor unchanged, so repeating the call
                    // queries from the same point.
                    lastMsg = v2TIMMessages[v2TIMMessages.size - 1]
                }
                val result = convertToXMessage(v2TIMMessages, requestParams.type)
                cancellableContinuation.resume(result) {}
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.i(TAG, "code:$code ,desc:$desc")
                // Errors are only logged and become an empty list, so callers cannot tell a
                // failure from an empty page, and the cursor stays where it was.
                cancellableContinuation.resume(emptyList()) {}
            }
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            "Interactive", 500, lastMsg, v2TIMValueCallback
        )
        cancellableContinuation.invokeOnCancellation {}
    }

    /**
     * Same paging as fetchData, but for user ID "System" in pages of 200 and with no type filter,
     * so every convertible message is kept. It reads and advances the same lastMsg cursor as
     * fetchData, so alternating the two calls makes each continue from the other's last message.
     */
    private suspend fun fetchSystemMessages(): List<XMessage>? = suspendCancellableCoroutine<List<XMessage>> { cancellableContinuation ->
        val v2TIMValueCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                if (v2TIMMessages.isNotEmpty()) {
                    lastMsg = v2TIMMessages[v2TIMMessages.size - 1]
                }
                val result = convertToXMessage(v2TIMMessages)
                cancellableContinuation.resume(result) {}
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.i(TAG, "code:$code ,desc:$desc")
                cancellableContinuation.resume(emptyList()) {}
            }
        }
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList("System", 200, lastMsg, v2TIMValueCallback)
        cancellableContinuation.invokeOnCancellation {}
    }

    /**
     * Pages the "Official" conversation ten messages at a time with its own cursor, lastNoticeMsg,
     * so it advances independently of the other C2C lists.
     */
    private suspend fun fetchNoticeMessages(): List<XMessage>? = suspendCancellableCoroutine<List<XMessage>> { cancellableContinuation ->
        val v2TIMValueCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                LogUtils.e(TAG, "${v2TIMMessages.size}条消息")
                if (v2TIMMessages.isNotEmpty()) {
                    lastNoticeMsg = v2TIMMessages[v2TIMMessages.size - 1]
                }
                val result = convertToXMessage(v2TIMMessages)
                cancellableContinuation.resume(result) {}
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.i(TAG, "code:$code ,desc:$desc")
                cancellableContinuation.resume(emptyList()) {}
            }
        }
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList("Official", 10, lastNoticeMsg, v2TIMValueCallback)
        cancellableContinuation.invokeOnCancellation {}
    }


    /**
     * Reads only the newest "Interactive" message with a null cursor, so no cursor field is read
     * or changed. It resumes with 0 when that message survives the filter for business type 17, or
     * when there is no message or an error, and with 1 otherwise. A custom message of type 17
     * gives 0, a custom message of type 5 gives 1, and a plain text message also gives 0 because
     * the filter only applies to custom payloads.
     */
    private suspend fun fetchLastMessagesType(): Int? = suspendCancellableCoroutine<Int> { cancellableContinuation ->
        val v2TIMValueCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {

                if (v2TIMMessages.isNotEmpty()) {
                    val result = convertToXMessage(v2TIMMessages, 17)
                    convertToXMessage(v2TIMMessages, 13)
                    if (result.isNotEmpty()) {
                        cancellableContinuation.resume(0) {}
                    }else{
                        cancellableContinuation.resume(1) {}
                    }
                } else {
                    cancellableContinuation.resume(0) {}
                }
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.i(TAG, "code:$code ,desc:$desc")
                cancellableContinuation.resume(0) {}
            }
        }
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList("Interactive", 1, null, v2TIMValueCallback)
        cancellableContinuation.invokeOnCancellation {}
    }


    private suspend fun fetchGlobalMessages(): List<V2TIMMessage>? = suspendCancellableCoroutine<List<V2TIMMessage>> { cancellableContinuation ->
        val v2TIMValueCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                LogUtils.e(TAG, "${v2TIMMessages.size}条消息")
                if (v2TIMMessages.isNotEmpty()) {
                    lastGlobalMsg = v2TIMMessages[v2TIMMessages.size - 1]
                }
                cancellableContinuation.resume(v2TIMMessages) {}
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.i(TAG, "code:$code ,desc:$desc")
                cancellableContinuation.resume(emptyList()) {}
            }
        }
        V2TIMManager.getMessageManager()
            .getGroupHistoryMessageList("@TGS#_WorldChannel", 200, lastGlobalMsg, v2TIMValueCallback)
        cancellableContinuation.invokeOnCancellation {}
    }

    /**
     * Queries the same world-channel group, cursor and page size through the option-based
     * getHistoryMessageList, with the message type list limited to text elements. It shares
     * lastGlobalMsg with fetchGlobalMessages, so either call continues from the other's last page.
     */
    private suspend fun fetchHistoryMessageList(): List<V2TIMMessage>? = suspendCancellableCoroutine<List<V2TIMMessage>> { cancellableContinuation ->
        val v2TIMValueCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                LogUtils.e(TAG, "${v2TIMMessages.size}条消息")
                if (v2TIMMessages.isNotEmpty()) {
                    lastGlobalMsg = v2TIMMessages[v2TIMMessages.size - 1]
                }
                cancellableContinuation.resume(v2TIMMessages) {}
            }

            override fun onError(code: Int, s: String?) {
                LogUtils.i(TAG, "code:$code ,desc:$s")
                cancellableContinuation.resume(emptyList()) {}
            }
        }

        // The option object carries the group ID, cursor, count and type filter that the older
        // group call takes as separate arguments.
        val v2TIMMessageListGetOption = V2TIMMessageListGetOption()
        v2TIMMessageListGetOption.setGroupID("@TGS#_WorldChannel")
        v2TIMMessageListGetOption.setLastMsg(lastGlobalMsg)
        v2TIMMessageListGetOption.setCount(200)
        v2TIMMessageListGetOption.setGetType(1)
        v2TIMMessageListGetOption.setMessageTypeList(listOf(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT))

        V2TIMManager.getMessageManager()
            .getHistoryMessageList(v2TIMMessageListGetOption, v2TIMValueCallback)
    }

    /**
     * Cursor for both the Interactive and System lists; null makes the next query start from the
     * newest message.
     */
    var lastMsg: V2TIMMessage? = null

    /**
     * Separate cursor for the Official list.
     */
    var lastNoticeMsg: V2TIMMessage? = null
    /**
     * Cursor for both world-channel queries. Setting it to null makes the next query load from the
     * newest message again.
     */
    var lastGlobalMsg: V2TIMMessage? = null

    suspend fun fetchMomentDetail(momentId: Int): Flow<BaseResponse<MomentsDetails>> =
        request(MessageRepositoryFetchMomentDetailClosure2(momentId, this))


    /**
     * Emits the converted Interactive page. fetchData itself always resumes with a list, empty on
     * error, never null.
     */
    suspend fun fetchInterationList(param: InterationListParam) = request {
        emit(fetchData(param))
    }

    suspend fun fetchSystemMessagesList() = request {
        emit(fetchSystemMessages())
    }

    suspend fun fetchNoticeMessagesList() = request {
        emit(fetchNoticeMessages())
    }
    suspend fun fetchLastMessageType() = request {
        emit(fetchLastMessagesType())
    }

    suspend fun fetchGlobalMessagesList() = request {
        // The log line records the message ID the page will start after, or null on the first
        // page.
        LogUtils.e(TAG, "lastGlobalMsg ${lastGlobalMsg?.msgID}")
        emit(fetchGlobalMessages())
    }

    suspend fun fetchGlobalHistoryMessageList() = request {
        LogUtils.e(TAG, "lastGlobalMsg ${lastGlobalMsg?.msgID}")
        emit(fetchHistoryMessageList())
    }


    suspend fun confirmRemoveRelation(objectId: Int, relationId: Int): Flow<BaseResponse<Empty>> {
        return request(MessageRepositoryConfirmRemoveRelationClosure2(objectId, relationId, this))
    }

    suspend fun fetchNoticeList(requestParams: Int): Flow<BaseResponse<NoticeMessageData>> =
        request(MessageRepositoryFetchNoticeListClosure2(requestParams, this))


    /**
     * Maps each SDK message to at most one XMessage, using null for skipped messages and removing
     * those at the end. filterType only narrows custom payloads. Text and other non-custom
     * messages are always converted.
     */
    private fun convertToXMessage(v2TIMMessages: List<V2TIMMessage>, filterType: Int? = null): List<XMessage> {
        return v2TIMMessages.map {
            val xMessage: XMessage
            if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // Custom messages with a missing or empty payload are logged and skipped.
                if (it.customElem.data == null || it.customElem.data.isEmpty()) {
                    LogUtils.i(TAG, "it class :" + it + ", it.customElem:" + MainKt.toJson(it))
                    return@map null
                }
                // The payload bytes are read as UTF-8 JSON and parsed by Gson into a
                // BusinessMessage.
                val bu = String(it.customElem.data, Charset.forName("UTF-8"))
                LogUtils.i(TAG, "data:$bu")

                val businessMessage = GsonUtils.fromJson(bu, BusinessMessage::class.java)
                if (businessMessage == null) {
                    return emptyList()
                }
                // With a filter, only custom payloads whose command.businessType equals filterType
                // are kept. For example, with filterType 13, a payload with businessType 17 is
                // dropped.
                if (filterType != null) {
                    if (businessMessage.command.businessType == filterType) {
                        xMessage = XMessage(
                            0,
                            businessMessage.command.data.fromId,
                            businessMessage.command.data.toId,
                            businessMessage.command.businessType,
                            businessMessage.command.data.createTime,
                            businessMessage.command.data.remark,
                            businessMessage.command.data.attach,
                            ""
                        )
                    } else {
                        return@map null
                    }
                } else {
                    // A removal-relation payload takes its time and attach from
                    // force_remove_relation, serialized back to JSON. It gets business type 90001
                    // and falls back to 0 or "" for command fields that are absent.
                    xMessage = if (businessMessage.businessID == "c2c_apply_remove_relation") {
                        XMessage(
                            0,
                            businessMessage.command?.data?.fromId ?: 0,
                            businessMessage.command?.data?.toId ?: 0,
                            90001,
                            businessMessage.force_remove_relation.create_time.toLong(),
                            businessMessage.command?.data?.remark ?: "",
                            MainKt.toJson(businessMessage.force_remove_relation),
                            "c2c_apply_remove_relation"
                        ).apply {
                            buildAttach()
                        }
                    } else {
                        XMessage(
                            0,
                            businessMessage.command.data.fromId,
                            businessMessage.command.data.toId,
                            businessMessage.command.businessType,
                            businessMessage.command.data.createTime,
                            businessMessage.command.data.remark,
                            businessMessage.command.data.attach,
                            ""
                        )
                    }

                }


            } else {

                // Non-custom messages are read as text, and the text is wrapped as an
                // AttachSystemMessageBody for attachObject.
                val sub = AttachSystemMessageBody("", it.textElem.text, false, null)


                // Uses -1 for both ids and the business type, the SDK timestamp as the time, and
                // the raw text as attach.
                xMessage = XMessage(0, -1, -1, -1, it.timestamp, "", it.textElem.text, "")

                xMessage.attachObject = sub
            }
            // Surviving messages keep their input order. For example, [custom type 17, text,
            // custom with empty data] with filterType 17 yields two XMessages.
            xMessage


        }.filter { it != null }.map { it!! }.toList()
    }


    /**
     * 发送世界消息
     * */
    suspend fun sendWorldMsg(chatType: Int, content: String, premiumCount: Int? = 0): Flow<BaseResponse<Empty>> =
        request(MessageRepositorySendWorldMsgClosure2(chatType, content, premiumCount, this))

    /**
     * 奖励详情信息
     * */
    suspend fun getGrabHeadlinesAwardInfo() = request {
        // Sends an empty JSON object as the request body through the inherited body helper and
        // emits the API response unchanged.
        emit(api.getGrabHeadlinesAwardInfo(body(JSONObject())))
    }

    /**
     * 抢头条，头条信息
     * */
    suspend fun getGrabHeadlinesIndex() = request {
        // Same empty-body pattern as the award info call; it relies on api already being assigned.
        emit(api.getGrabHeadlinesIndex(body(JSONObject())))
    }

    suspend fun getTopMsg() = request {
        // Also posts an empty JSON body and emits whatever the service returns.
        emit(api.getTopMsg(body(JSONObject())))
    }


    /**
     * 抢头条
     * */
    suspend fun grabHeadlines(productID: String): Flow<BaseResponse<Empty>> =
        request(MessageRepositoryGrabHeadlinesClosure2(productID, this))


}
