/*
 * Fetches announcements through the repository flow and writes the outcome into
 * viewModel.announcements, so observers get a response on success and on failure alike.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

suspend fun CoroutineScope.announcementsCoroutine(viewModel: CommonViewModel) {
    viewModel.repository
        .request<BaseResponse<com.star.cosmo.common.bean.Announcements>>(
            AnnouncementsFetch(
                viewModel.repository
            )
        )
        .catch {
            it.printStackTrace()
            // A failure becomes a response with null data, code 999 and the exception's localized
            // message instead of propagating.
            viewModel.announcements.value =
                BaseResponse(
                    null, 999,
                    it.localizedMessage, 0,0
                )
        }
        .collect {
            viewModel.announcements.value = it

        }


}
