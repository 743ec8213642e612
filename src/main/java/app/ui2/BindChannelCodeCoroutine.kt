/*
 * Sends a channel-code binding request through the repository flow and hands both the success
 * response and any thrown error to the same callback through postValue.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

suspend fun CoroutineScope.bindChannelCodeCoroutine(
        viewModel: CommonViewModel,
        channelCode: String,
        liveRequestCallback: LiveRequestCallback<Empty>
        ) {
    viewModel.repository
        .request<BaseResponse<Empty>>(
            BindChannelCodeFetch(
            channelCode,
            viewModel.repository
        )
        )
        .catch {

            // An exception reaches the callback as the Throwable itself rather than being
            // rethrown.
            liveRequestCallback.postValue(it)
        }
        .collect{
            liveRequestCallback.postValue(it)
        }


}
