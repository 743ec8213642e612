/*
 * Requests one page of the notice list by posting the page number and a page size as JSON, then
 * emits the response to the collector.
 */
package com.star.cosmo.message.data.bean

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeMessageData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class MessageRepositoryFetchNoticeListClosure2(
    private val page: Int,
    private val repository: MessageRepository
) : suspend (FlowCollector<BaseResponse<NoticeMessageData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<NoticeMessageData>>) {
        val jso = JSONObject()
        jso.put("page", page)
        // Page size is fixed at 20, so callers choose only which page to load.
        jso.put("pagesize", 20)
        val response = repository.api.fetchNoticeList(repository.body(jso))
        collector.emit(response)
    }
}
