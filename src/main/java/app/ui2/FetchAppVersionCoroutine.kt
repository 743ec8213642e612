/*
 * Runs the version request; thrown failures go to FetchAppVersionErrorHandler, emitted replies to
 * FetchAppVersionCallback.
 */
package app.ui2

import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

suspend fun CommonViewModel.fetchAppVersionCoroutine() {
    val flow = repository.request(FetchVersionFetch(repository))
    flow.catch { FetchAppVersionErrorHandler(this@fetchAppVersionCoroutine).handle(it) }
        .collect(FetchAppVersionCallback(this))
}
