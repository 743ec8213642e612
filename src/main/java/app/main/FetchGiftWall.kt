/*
 * Loads a gift-wall page: code 200 with data fills giftWallData, while failures and non-200 codes
 * write stringStatus instead.
 */
package app.main

import app.main.repository.giftWallFetch
import com.star.cosmo.main.bean.GiftWallData
import com.star.cosmo.main.ui.MainViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

suspend fun MainViewModel.fetchGiftWall(page: Int, pageSize: Int) {
    // giftWallFetch takes pageSize before page, the reverse of this function's parameter order.
    repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { giftWallFetch(this, pageSize, page, repository) }
        .catch {
            Log.e("MineViewModel", it.message, it)
            stringStatus.value = "网络异常"
        }.collect { result ->
            if (result.code != 200) {
                // The server's msg is shown and giftWallData keeps its previous value.
                stringStatus.value = result.msg
            } else {
                (result.data as GiftWallData?)?.let { giftWallData.value = it }
            }
        }
}
