/*
 * Runs the noble-grade request as a suspend function over the given scope, collecting the flow
 * built by repository.request and turning each response into nobleGrade updates or user feedback.
 */
package app.business.continuation

import com.star.cosmo.business.data.NobleGrade
import com.star.cosmo.business.ui.BusinessViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import toast.ToastUtils

class NobleGradeCoroutine(private val viewModel: BusinessViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    with(viewModel) {
        repository.request {
            repository.nobleGrade(this)
        }.catch {
            it.printStackTrace()
        }.collect {
            // Only code 200 counts as success; any other code shows the response's msg as a toast
            // instead.
            if (it.code == 200) {
                (it.data as NobleGrade?)?.let {
                    nobleGrade.postValue(it)
                }
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }
}}
