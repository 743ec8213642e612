package app.square.coroutines

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.flow.catch

/**
 * Deletes moment [momentId] from its detail page (the own moment's menu): success goes to
 * deleteMomentsSuccess, a refusal or a failure to deleteMomentsError.
 */
class DeleteMomentsJob(private val viewModel: CommentViewModel, private val momentId: Int) {

    suspend operator fun invoke() {
        viewModel.repository.request { deleteMomentCoroutine(this, momentId, viewModel.repository) }
            .catch { viewModel.deleteMomentsError.postValue("网络异常") }
            .collect {
                if (it.code != 200) {
                    viewModel.deleteMomentsError.postValue(it.msg)
                } else {
                    viewModel.deleteMomentsSuccess.postValue(it.data ?: Empty())
                }
            }
    }
}
