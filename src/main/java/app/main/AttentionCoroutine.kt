package app.main

import com.star.cosmo.main.ui.MainViewModel
import com.tencent.cos.xml.model.ci.a_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

class AttentionCoroutine(
    val model: MainViewModel,
    val targetId: Int,
) {

    suspend fun execute() {
        // Waits 300 ms before the request is sent.
        delay(300L)
        model.repository.attention(targetId).catch { throwable ->
            a_2.d(throwable, "MineViewModel")
            model.stringData.postValue("网络异常")
        }.collect { res ->
            if (res.code != 200) {
                model.stringData.postValue(res.msg)
            } else {
                res.data?.let { model.emptyData.postValue(it) }
            }
        }
    }
}
