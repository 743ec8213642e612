/*
 * Runs the compensation request; upstream failures reach the error handler and emitted responses
 * reach the callback, both writing emptyResponse.
 */
package app.ui2

import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

suspend fun CommonViewModel.compensateDiamondsCoroutine() {
    val flow = repository.request(CompensateDiamondsFetch(repository))
    flow.catch { CompensateDiamondsErrorHandler(this@compensateDiamondsCoroutine).handle(it) }
        .collect(CompensateDiamondsCallback(this))
}
