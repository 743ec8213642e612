/*
 * Runs as a coroutine body that loads one page of bills from the view model's repository and hands
 * either the data or the flow's failure to the callback.
 */
package wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class BillListCoroutine(private val viewModel: WalletViewModel, private val page: Int, private val callback: LiveRequestCallback<BillsData>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The page number goes to queryBill as given. Each instance fetches exactly one page, so
        // paging means launching a new instance per page.
        viewModel.repository.queryBill(page)
                .catch { callback.postValue(it) }
                .collect { callback.postValue(it) }
    }
}
