package app.main

import app.main.repository.GiftWallFetch
import com.star.cosmo.main.bean.GiftWallData
import com.star.cosmo.main.ui.MainViewModel
import com.tencent.cos.xml.model.ci.a_2
import kotlinx.coroutines.flow.catch

suspend fun MainViewModel.fetchGiftWall(page: Int, pageSize: Int) {
    // Arguments go in as pageSize then page, the reverse of this function's parameter order.
    repository.request(GiftWallFetch(pageSize, page, repository))
        .catch {
            a_2.d(it, "MineViewModel")
            // A thrown error shows a fixed network-error text, while a non-200 code shows the
            // server's own message.
            stringStatus.value = "网络异常"
        }.collect { result ->
            if (result.code != 200) {
                stringStatus.value = result.msg
            } else {
                (result.data as GiftWallData?)?.let { giftWallData.value = it }
            }
        }
}
