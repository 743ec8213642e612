/*
 * Collects the repository's grab-headlines award response and posts its data to danmuInfo when the
 * code is 200 and data is present; otherwise the response msg is toasted.
 */
package app.message.interaction

import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

class FetchGrabHeadlinesAwardCoroutine(
    private val viewModel: SystemMessageViewModel
) {
    suspend operator fun invoke() {
        // Upstream errors are only printed, so a failed request neither posts nor toasts.
        viewModel.repository.getGrabHeadlinesAwardInfo().catch {
            it.printStackTrace()
        }.collect { res ->
            if (res.code == 200 && res.data != null) {
                viewModel.danmuInfo.postValue(res.data!!)
            } else {
                ToastUtils.show(res.msg)
            }
        }
    }
}
