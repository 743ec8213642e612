/*
 * Forwards each response of the diamond-compensation request, whatever its code, unchanged into
 * the view model's emptyResponse.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.FlowCollector

class CompensateDiamondsCallback(private val viewModel: CommonViewModel) : FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>> {
    override suspend fun emit(value: BaseResponse<com.star.cosmo.common.bean.Empty>) {
        viewModel.emptyResponse.value = value
    }
}
