package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector

/** Requests one page of the recommended moments and emits the answer once. */
suspend fun fetchMomentList(
    flowCollector: FlowCollector<BaseResponse<MomentsData>>,
    repository: SquareRepository,
    param: MomentListParam
) {
    flowCollector.emit(repository.api().fetchMomentList(param))
}

/** Requests one page of the moments of the users one follows and emits the answer once. */
suspend fun fetchAttentionMoments(
    flowCollector: FlowCollector<BaseResponse<MomentsData>>,
    repository: SquareRepository,
    param: MomentListParam
) {
    flowCollector.emit(repository.api().fetchAttentionMomentList(param))
}

/** Likes or unlikes a moment and emits the answer once. */
suspend fun thumbsupRequest(
    flowCollector: FlowCollector<BaseResponse<Empty>>,
    repository: SquareRepository,
    param: ThumbsupParam
) {
    flowCollector.emit(repository.api().thumbsup(param))
}
