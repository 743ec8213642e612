/*
 * Loads the activity for act, then on Main dismisses the loader and shows the reply's message when
 * the reply is missing, non-200 or has no data.
 */
package app.room.dialog

import toast.ToastUtils
import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WishDialog.wishGameActivityCoroutine(loadingDialog: LoadingWeakReference) {
    val result = wishRepository?.getActivity(act)
    withContext(Dispatchers.Main) {
        loadingDialog.dismiss()
        if (result == null || result.code != 200 || result.data == null) {
            ToastUtils.show(result?.msg)
        }
    }
}
