package app.square.coroutines

import android.util.Log
import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Loads one page of a moment's comments into [viewModel]: the list goes to commentList, a failed
 * request or a non-200 answer to commentListError. Started with `viewModel.launch(...)`.
 */
class CommentListCoroutine(
    private val viewModel: CommentViewModel,
    private val param: CommentListParam
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository
            .request { fetchCommentListCoroutine(this, viewModel.repository, param) }
            .catch {
                Log.e("Square", "fetchCommentList failed", it)
                viewModel.commentListError.value = "网络异常"
            }
            .collect {
                if (it.code != 200) {
                    viewModel.commentListError.value = it.msg
                } else {
                    viewModel.commentList.value = it.data!!
                }
            }
    }
}
