/*
 * Puts the pretty number identified by numberId into use and passes every outcome to the caller's
 * LiveRequestCallback rather than to view-model state, so the caller decides how to react.
 */
package app.business.continuation

import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UsePrettyNumberCoroutine(
    private val viewModel: BusinessViewModel,
    private val numberId: Int,
    private val callback: LiveRequestCallback<Empty?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    with(viewModel) {
        repository.request {
            repository.usePrettyNumber(
                numberId, this
            )
        }.catch {
            // Errors go to the same callback as responses, through a postValue that takes the
            // throwable, leaving the caller to tell success from failure.
            callback.postValue(it)
        }.collect { data ->
            callback.postValue(data)
        }
    }
}}
