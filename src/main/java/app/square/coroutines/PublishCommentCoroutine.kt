/*
 * Publishes a comment after a 300 ms pause, running publishComment through the repository's
 * request and posting each outcome to the view model's LiveData fields.
 */
package app.square.coroutines

import com.star.cosmo.common.LoadingState
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun CommentViewModel.publish(param: PublishCommentParam) {
    delay(300)
    repository.request { publishComment(repository,param) }.catch {
        it.printStackTrace()
        publishError.postValue("网络异常")
        // A thrown error also posts LoadingState.HIDE after the fixed network message.
        loadingState.postValue(LoadingState.HIDE)
    }.collect { response ->
        if (response.code != 200) {
            publishError.postValue(response.msg)
        } else {
            publishSuccess.postValue(Empty())
        }
    }
}
