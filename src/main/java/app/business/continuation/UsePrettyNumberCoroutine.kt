package app.business.continuation

import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun UsePrettyNumberCoroutine(
    viewModel: BusinessViewModel,
    numberId: Int,
    callback: LiveRequestCallback<Empty?>
) {
    with(viewModel) {
        repository.request {
            repository.usePrettyNumber(
                numberId, this
            )
        }.catch {
            // Exceptions and replies share one callback, so its receiver must tell an error from a
            // returned body.
            callback.postValue(it)
        }.collect { data ->
            callback.postValue(data)
        }
    }
}
