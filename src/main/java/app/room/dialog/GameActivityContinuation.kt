/*
 * Requests the game activity for act. Then, on the main thread, it closes the loading indicator
 * and toasts the server message when the call fails or returns no data.
 */
package app.room.dialog

import toast.ToastUtils
import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CapsuleToysDialog.getGameActivity(loading: LoadingWeakReference) {
    val response = repository?.getActivity(act)
    withContext(Dispatchers.Main) {
        loading.dismiss()
        if (response?.code != 200 || response.data == null) {
            ToastUtils.show(response?.msg)
        }
    }
}
