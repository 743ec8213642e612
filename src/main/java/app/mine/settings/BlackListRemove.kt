package app.mine.settings

import app.ui2.removeBlackListCoroutine
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

/** Takes [attentionId] off the user's blacklist; the answer or the failure goes to [callback]. */
suspend fun CommonViewModel.removeBlackListUser(attentionId: Int, callback: LiveRequestCallback<Empty>) {
    repository.request { removeBlackListCoroutine(attentionId, repository) }
        .catch { callback.postValue(it) }
        .collect { callback.postValue(it) }
}
