package app.main

import app.main.repository.CloseChannelDialogCoroutine
import com.star.cosmo.main.ui.MainViewModel
import com.tencent.cos.xml.model.ci.a_2
import kotlinx.coroutines.flow.catch

/**
 * The flow is collected only so the request runs; the response is ignored and failures are just
 * logged.
 */
suspend fun MainViewModel.closeChannelDialog() {
    repository.request(CloseChannelDialogCoroutine(repository))
        .catch { a_2.d(it, "MineViewModel") }
        .collect { }
}
