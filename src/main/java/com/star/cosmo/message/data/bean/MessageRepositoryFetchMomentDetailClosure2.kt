/*
 * Puts momentsId into a JSON body under "moments_id", fetches that moment's detail through the
 * repository's api, and emits the single response to the collector.
 */
package com.star.cosmo.message.data.bean

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class MessageRepositoryFetchMomentDetailClosure2(
    private val momentsId: Int,
    private val repository: MessageRepository
) : suspend (FlowCollector<BaseResponse<MomentsDetails>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<MomentsDetails>>) {
        val jso = JSONObject()
        jso.put("moments_id", momentsId)
        // If fetchMomentDetail throws, the emit below is skipped and the exception propagates.
        val response = repository.api.fetchMomentDetail(requestBody = repository.body(jso))
        collector.emit(response)
    }
}
