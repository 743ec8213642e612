/*
 * Emits the API's publish-comment response once; publish hands this to repository.request as the
 * body that produces its flow.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>.publishComment(repository: SquareRepository, param: PublishCommentParam){
    emit(repository.api.publishComment(param))
}
