/*
 * Follows the same steps as the attention flow but calls cancelAttention: after 300 ms, errors
 * post a network message, a non-200 code posts res.msg, and on 200 non-null data goes to
 * emptyStatus instead of emptyData.
 */
package app.main

import com.star.cosmo.main.ui.MainViewModel
import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

class CancelAttentionCoroutine(
    val model: MainViewModel,
    val targetId: Int,
) {

    suspend fun execute() {
        delay(300L)
        model.repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { app.main.repository.cancelAttention(this, targetId, model.repository) }.catch { throwable ->
            Log.e("MineViewModel", throwable.message, throwable)
            model.stringData.postValue("网络异常")
        }.collect { res ->
            if (res.code != 200) {
                model.stringData.postValue(res.msg)
            } else {
                res.data?.let { model.emptyStatus.postValue(it as com.star.cosmo.mine.bean.Empty) }
            }
        }
    }
}
