/*
 * Invoking the job waits one second, then asks the repository to delete the moment. Failures go to
 * deleteMomentError and success to deleteMomentResult.
 */
package app.square.coroutines

import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

/**
 * 删除广场动态
 */
class DeleteMomentJob(private val viewModel: SquareRecommondViewModel, private val momentId: Int) {

    suspend operator fun invoke() {
        delay(1000)
        viewModel.repository.request { deleteMomentCoroutine(this, momentId, viewModel.repository) }
            .catch { e ->
                e.printStackTrace()
                viewModel.deleteMomentError.postValue("网络异常")
            }.collect {
                if (it.code != 200) {
                    viewModel.deleteMomentError.postValue(it.msg)
                } else{
                    // Success posts the job's own momentId, not the reply body, so observers learn
                    // which moment was deleted.
                    viewModel.deleteMomentResult.postValue(momentId)
                }
            }
    }

}
