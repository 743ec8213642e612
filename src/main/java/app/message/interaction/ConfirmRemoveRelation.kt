package app.message.interaction

import app.request.launchRequest
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

fun SystemMessageViewModel.confirmRemoveRelation(
    removeUserId: Int,
    removedUserId: Int,
    callback: LiveRequestCallback<Int>
) {
    // Failures are shown as a toast; only the collector reports outcomes to the callback.
    launchRequest(this) {
        repository.confirmRemoveRelation(removeUserId, removedUserId)
            .catch { ToastUtils.show(it.message.orEmpty()) }
            .collect(ConfirmRemoveRelationCollector(callback))
    }
}
