/*
 * Holds a world-message type, content and optional sticker ID until a flow collector invokes it.
 * It then builds a JSON body through the repository, calls sendWorldMsg and emits that single
 * response to the collector.
 */
package com.star.cosmo.message.data.bean

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 发送全服消息，并把接口返回的结果发给 collector
 */
internal class MessageRepositorySendWorldMsgClosure2(
    private val type: Int,
    private val content: String,
    private val stickerId: Int?,
    private val repository: MessageRepository
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val json = JSONObject()
        json.put("type", type)
        json.put("content", content)
        // When stickerId is null, org.json's put removes the key, so the request carries no
        // sticker_id field at all.
        json.put("sticker_id", stickerId)
        val api = repository.api
        val requestBody = repository.body(json)
        val response = api.sendWorldMsg(requestBody)
        collector.emit(response)
    }
}
