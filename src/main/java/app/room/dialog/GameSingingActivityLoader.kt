/*
 * Requests the activity for the dialog's activityId, then on the main thread dismisses the loading
 * indicator and, unless the code is 200 with a body, shows the response message as a toast.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameSingingActivityLoader(
    private val dialog: GameSingingDialog,
    private val loadingRef: LoadingWeakReference
) {

    suspend fun load() {
        val response = dialog.repository?.getActivity(dialog.activityId)
        withContext(Dispatchers.Main) {
            loadingRef.dismiss()
            if (response?.code == 200 && response.data != null) {
                val gameActBean = response.data ?: return@withContext
            } else {
                toast.ToastUtils.show(response?.msg)
            }
        }
    }
}
