/*
 * Loads one page of the couple list through repository.request and publishes non-null data to
 * coupleListData when the code is 200.
 */
package app.main

import app.main.repository.coupleListFetch
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.ui.MainViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

suspend fun MainViewModel.fetchCoupleList(page: Int) {
    // Only page varies between calls; the next argument is always passed as 1.
    repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { coupleListFetch(this, page, 1, repository) }.catch {
        Log.e("MineViewModel", it.message, it)
    }.collect { result ->
        if (result.code == 200) {
            (result.data as CoupleList?)?.let { coupleListData.value = it }
        }
    }
}
