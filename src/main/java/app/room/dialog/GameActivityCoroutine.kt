/*
 * Fetches activity data for the dialog's act, then switches to the main dispatcher to hand the
 * result on with the loading reference.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameActivityCoroutine(private val dialog: MakeWishPurchaseDialog, private val reference: LoadingWeakReference) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val repository: RoomCommonRepository? = dialog.repository
    // A null repository gives a null response, which is still passed on.
    val response = repository?.getActivity(dialog.act)
    // The result is shown on the main thread
    withContext(Dispatchers.Main, GameActivityResultCoroutine(reference, response, dialog))
  }
}
