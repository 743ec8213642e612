package app.business.continuation

import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun StopPrettyNumberCoroutine(
    viewModel: BusinessViewModel,
    numberId: Int,
    callback: LiveRequestCallback<Empty?>
) {
    with(viewModel) {
        repository.request {
            repository.stopPrettyNumber(
                numberId, this
            )
        }.catch {
            // Exceptions and replies both go to the same callback, so its receiver must handle
            // either case.
            callback.postValue(it)
        }.collect { data ->
            callback.postValue(data)
        }
    }
}
