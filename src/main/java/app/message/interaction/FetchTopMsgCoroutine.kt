/*
 * Collects the repository's top message response and posts its data to topMsg when the code is 200
 * and data is present; otherwise the msg is toasted.
 */
package app.message.interaction

import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

class FetchTopMsgCoroutine(
    private val viewModel: SystemMessageViewModel
) {
    suspend operator fun invoke() {
        // Upstream errors are only printed, so nothing is posted or toasted.
        viewModel.repository.getTopMsg().catch {
            it.printStackTrace()
        }.collect { res ->
            if (res.code == 200 && res.data != null) {
                viewModel.topMsg.postValue(res.data!!)
            } else {
                ToastUtils.show(res.msg)
            }
        }
    }
}
