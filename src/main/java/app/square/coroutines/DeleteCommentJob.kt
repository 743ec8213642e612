package app.square.coroutines

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.flow.catch

/**
 * Deletes comment [commentId] of moment [momentsId]; the answer, or the failure, goes to
 * [callback] (the comment screen's DeleteCommentCallback).
 */
class DeleteCommentJob(
    private val viewModel: CommentViewModel,
    private val momentsId: Int,
    private val commentId: Int,
    private val callback: LiveRequestCallback<Empty>
) {

    suspend operator fun invoke() {
        viewModel.repository
            .request { deleteCommentCoroutine(this, momentsId, commentId, viewModel.repository) }
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
