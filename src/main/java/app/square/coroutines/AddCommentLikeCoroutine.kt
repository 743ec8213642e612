package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector

//评论点赞
suspend fun addCommentLikeCoroutine(
    flowCollector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>,
    repository: SquareRepository,
    arg: CommentLikeParam
) {
    //1.请求评论点赞
    val data = repository.api().addCommentLike(arg)
    //2.将结果发回
    flowCollector.emit(data)
}
