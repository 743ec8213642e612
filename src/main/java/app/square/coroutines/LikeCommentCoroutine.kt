/*
 * Likes a comment after a 300 ms pause, collecting the repository's like flow and posting the
 * outcome to likeError or likeSuccess.
 */
package app.square.coroutines

import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun CommentViewModel.likeComment(param: CommentLikeParam) {
    delay(300)
    repository.addCommentLike(param).catch {
        it.printStackTrace()
        likeError.postValue("网络异常")
    }.collect { response ->
        if (response.code != 200) {
            likeError.postValue(response.msg)
        } else {
            likeSuccess.postValue(Empty())
        }
    }
}
