/*
 * Invoking the job waits 300 ms, then sends the add-attention request through the view model's
 * repository. It reports failures to addAttentionError and success to addAttentionResult.
 */
package app.square.coroutines

import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

/**
 * 添加关注
 */
class AddAttentionJob(private val viewModel: SquareRecommondViewModel, private val param: AddAttentionParam) {

    suspend operator fun invoke() {
        delay(300)
        viewModel.repository.request { addAttention(this, viewModel.repository, param) }
            .catch { e ->
                e.printStackTrace()
                // Errors thrown by the flow post a fixed message instead of the exception's text.
                viewModel.addAttentionError.postValue("网络异常")
            }.collect {
                // A reply with any code other than 200 counts as failure and posts the server's
                // msg.
                if (it.code != 200) {
                    viewModel.addAttentionError.postValue(it.msg)
                } else {
                    viewModel.addAttentionResult.postValue(Empty())
                }
            }
    }

}
