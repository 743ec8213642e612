/*
 * Opens one capsule box through the dialog. On a 200 response that carries data, it refreshes the
 * gift bag and shows the obtained-item dialog; otherwise it toasts the server message. Coins
 * refresh after either branch.
 */
package app.room.dialog

import app.room.GiftManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import toast.ToastUtils

class CapsuleToysOpenBoxAction(
    private val dialog: CapsuleToysDialog,
    private val boxIndex: Int,
) {




    suspend fun run(scope: CoroutineScope) {








            val deferred = scope.async {
                dialog.openCapsule(boxIndex)
            }
            val response = deferred.await()
            // Cleared before the result check, so the dialog leaves the drawing state on success
            // and on failure alike.
            dialog.drawing = false
            if (response?.code == 200 && response.data != null) {
                GiftManager.getInstance().updateBag {  }
                val obtainDialog = CapsuleToysObtainDialog(response.data!!)
                obtainDialog.show(dialog.parentFragmentManager, obtainDialog.tag)
            } else {
                ToastUtils.show(response?.msg)
            }
            dialog.refreshCoins()

    }
}
