package app.message.interaction

import app.request.launchRequest
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlinx.coroutines.flow.catch

fun SystemMessageViewModel.confirmRemoveRelation(
    removeUserId: Int,
    removedUserId: Int,
    callback: LiveRequestCallback<Int>
) {
    // The empty catch swallows failures, so the callback never hears of an error and only the
    // collector reports outcomes.
    launchRequest(this) {
        repository.confirmRemoveRelation(removeUserId, removedUserId)
            .catch { }
            .collect(ConfirmRemoveRelationCollector(callback))
    }
}
