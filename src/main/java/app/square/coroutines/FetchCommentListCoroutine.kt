/*
 * Passes the comment-list parameters straight to the repository's API, then emits the resulting
 * response to the collector; nothing is emitted if the call throws.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchCommentListCoroutine(
    flowCollector: FlowCollector<BaseResponse<com.star.cosmo.square.data.CommentListData>>,
    repository: SquareRepository,
    arg: CommentListParam
) {
    //1.获取朋友圈评论列表
    val data = repository.api().fetchCommentList(arg)
    //2.将结果发回
    flowCollector.emit(data)
}
