/*
 * Requests adding an attention with the given parameter and emits the API response, its code
 * unchecked, into the caller's collector.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.AddAttentionParam
import kotlinx.coroutines.flow.FlowCollector

suspend fun addAttention(collector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>, repository: com.star.cosmo.square.ui.SquareRepository, addAttentionParam: AddAttentionParam) {
    val resp = repository.api().addAttention(addAttentionParam)
    collector.emit(resp)
}
