/*
 * Serves as the body of a flow. When a collector invokes it, it puts content into a one-field JSON
 * object, has the repository turn that into a request body, calls grabHeadlines and emits the
 * response.
 */
package com.star.cosmo.message.data.bean

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 抢头条：提交内容，并把接口返回的结果发给 collector
 */
internal class MessageRepositoryGrabHeadlinesClosure2(
    private val content: String,
    private val repository: MessageRepository
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val json = JSONObject()
        json.put("content", content)
        val api = repository.api
        val requestBody = repository.body(json)
        val response = api.grabHeadlines(requestBody)
        // Emits exactly once. If the API call throws, this line is never reached and the exception
        // leaves invoke.
        collector.emit(response)
    }
}
