/*
 * Shows the wish purchase dialog for the wish dialog's roomId and act while the view lifecycle is
 * started. The callback given to that dialog fetches the points balance on an IO coroutine and
 * writes it to tvBalance on the main thread; any non-200 code shows the server message.
 */
package app.room.dialog

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowBalanceCoroutine(private val context: WishDialog) {

    suspend operator fun invoke() {
        // repeatOnLifecycle runs the block each time the view lifecycle reaches STARTED, and it
        // returns only when that lifecycle is destroyed.
        context.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val dialog = MakeWishPurchaseDialog {
                CoroutineScope(Dispatchers.IO).launch {
                    val balanceResponse = context.wishRepository?.score(context.act)
                    // A null response, as when wishRepository is null, falls to the else branch.
                    when (balanceResponse?.code) {
                        // A 429 response (too many requests) shows the server message like any
                        // other failure.
                        429 -> {
                            ToastUtils.show(balanceResponse?.msg)
                        }
                        200 -> {
                            if (balanceResponse.data != null) {
                                // The text is set on Dispatchers.Main because the request ran on
                                // Dispatchers.IO.
                                kotlinx.coroutines.withContext(Dispatchers.Main) { context.binding.tvBalance.text = balanceResponse.data?.point.toString() }
                            }
                        }
                        else -> {
                            ToastUtils.show(balanceResponse?.msg)
                        }
                    }
                }
            }
            val bundle = Bundle()
            bundle.putInt("roomId", context.roomId)
            bundle.putInt("act", context.act)
            dialog.arguments = bundle
            dialog.show(context.parentFragmentManager, dialog.tag)
        }
    }


}
