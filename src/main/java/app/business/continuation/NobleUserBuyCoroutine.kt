/*
 * Sends the noble purchase request and reports the outcome through the view model's count, so
 * observers get a result whether the flow throws or returns a non-200 code.
 */
package app.business.continuation

import com.star.cosmo.business.ui.BusinessViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import toast.ToastUtils

class NobleUserBuyCoroutine(private val viewModel: BusinessViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    with(viewModel) {
        repository.request {
            repository.nobelUserBuy(this)
        }.catch {
            // A thrown error is reported the same way as a non-200 response, so observers of count
            // cannot tell the two failure paths apart.
            ToastUtils.show("购买失败")
            count.postValue(1)
            it.printStackTrace()
        }.collect {
            // 0 marks a successful purchase, 1 a failed one
            if (it.code == 200) {
                count.postValue(0)
            } else {
                count.postValue(1)
                ToastUtils.show(it.msg)
            }
        }
    }
}}
