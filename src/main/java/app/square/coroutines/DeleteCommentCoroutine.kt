/*
 * Puts arg1 under moments_id and arg2 under comment_id in a JSON body, sends it through the
 * repository's delete-comment call and emits the server response to the collector.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun deleteCommentCoroutine(
    flowCollector: FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>,
    arg1: Int,
    arg2: Int,
    repository: SquareRepository
) {
    val jsonObj=JSONObject()
    jsonObj.put("moments_id",arg1)
    jsonObj.put("comment_id",arg2)
    //1.删除评论
    val data = repository.api().deleteComment(repository.body(jsonObj))
    //2.将结果发回
    flowCollector.emit(data)
}
