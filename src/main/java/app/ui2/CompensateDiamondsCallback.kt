package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes every emitted response unchanged, including non-success codes, to emptyResponse.
 */
class CompensateDiamondsCallback(private val viewModel: CommonViewModel) : FlowCollector<BaseResponse<Any?>> {
    override suspend fun emit(value: BaseResponse<Any?>) {
        viewModel.emptyResponse.value = value
    }
}
