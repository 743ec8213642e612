/*
 * Puts the user id and confirm value in a JSON body, sends it to confirmRemoveRelation, and emits
 * the response to the collector.
 */
package com.star.cosmo.message.data.bean

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class MessageRepositoryConfirmRemoveRelationClosure2(
    private val userId: Int,
    private val confirm: Int,
    private val repository: MessageRepository
) : suspend (FlowCollector<BaseResponse<Empty>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val jso = JSONObject()
        jso.put("id", userId)
        jso.put("confirm", confirm)
        // If the api call throws, emit never runs and the exception reaches invoke's caller.
        collector.emit(repository.api.confirmRemoveRelation(repository.body(jso)))
    }
}
