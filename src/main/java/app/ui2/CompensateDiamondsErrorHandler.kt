/*
 * Turns a failed compensation request into a synthetic BaseResponse carrying the error text, so
 * emptyResponse holds failures in the same shape as server replies.
 */
package app.ui2

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ui.CommonViewModel

class CompensateDiamondsErrorHandler(private val viewModel: CommonViewModel) {
    suspend fun handle(error: Throwable) {
        error.printStackTrace()
        // 999 marks a locally produced failure response
        viewModel.emptyResponse.value = BaseResponse(null, 999, error.localizedMessage, 0, 0)
    }
}
