/*
 * Publishes a moment after a one-second pause and reports the outcome through the single
 * publishResult field. Every server answer, success or error code, is stored there unchanged. A
 * thrown failure stores the Throwable itself, so observers of publishResult must tell the two
 * kinds apart.
 */
package app.square.coroutines

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.PublishPosterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun publish(viewModel: PublishPosterViewModel, moment: PublishMoment) {
    delay(1000)
    viewModel.repository
        .request { postMoment(viewModel.repository, moment) }
        .catch {
            it.printStackTrace()
            viewModel.publishResult.value = it
        }
        .collect(PublishPosterCollector(viewModel))
}

private class PublishPosterCollector(private val viewModel: PublishPosterViewModel) : FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>> {
    override suspend fun emit(value: BaseResponse<com.star.cosmo.common.bean.Empty>) {
        viewModel.publishResult.value = value
    }
}
