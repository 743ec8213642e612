/*
 * Waits one second, then collects the repository's add-attention request flow and reports through
 * the view model's LiveData: only code 200 posts an Empty to successData, while other codes and
 * thrown errors post to errorMessage.
 */
package app.square.coroutines

import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

suspend fun addAttentionCoroutine2(
    viewModel: CommentViewModel, attentionParam: AddAttentionParam
) {
    delay(1000)
    viewModel.repository
        .request { addAttention(this, viewModel.repository, attentionParam) }
        .catch {
            it.printStackTrace()
            viewModel.errorMessage.postValue("网络异常")
        }
        .collect { response ->
            if (response.code != 200) {
                viewModel.errorMessage.postValue(response.msg)
            } else {
                viewModel.successData.postValue(Empty())
            }
        }
}
