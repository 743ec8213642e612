/*
 * Emits the API's publish-moment response as the single value of the collector, for use inside a
 * flow builder with a FlowCollector receiver.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>.postMoment(repository: SquareRepository, moment: PublishMoment){
    emit(repository.api.publishMoment(moment))
}
