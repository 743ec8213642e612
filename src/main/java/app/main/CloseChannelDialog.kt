/*
 * Sends the dialog-close request through repository.request for its side effect alone: every
 * response is collected and discarded, and errors are only logged.
 */
package app.main

import app.main.repository.closeChannelDialog
import com.star.cosmo.main.ui.MainViewModel
import android.util.Log
import kotlinx.coroutines.flow.catch

suspend fun MainViewModel.closeChannelDialog() {
    repository.request<com.star.cosmo.common.bean.BaseResponse<*>> { closeChannelDialog(this, repository) }
        .catch { Log.e("MineViewModel", it.message, it) }
        .collect { }
}
