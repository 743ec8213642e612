/*
 * Runs one box opening for the wish dialog. It requests the open with action, then loads the open
 * animation, then reports the result and refreshes the wish reward. Each async is awaited at once,
 * so the steps run in order rather than in parallel, and opening is cleared only after both
 * finish.
 */
package app.room.dialog

import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.common.ktx.urlToCdn
import download.DownloadManager
import download.DownloadOptions
import app.room.GiftManager
import toast.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

class StartOpenBoxCoroutine(
    private val context: WishDialog,
    private val action: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val openBoxDeferred = scope.async {
            context.requestOpenBox(action)
        }

        val response = openBoxDeferred.await()

        // The open animation is only loaded once the box request has completed
        val downloadDeferred = scope.async {
            val loader = context.binding.ivCenterMake
            val url = context.startAnimUrl.urlToCdn()
            // Suspends until AnimFileLoader resumes cont; cancelling the scope cancels the wait.
            suspendCancellableCoroutine<Boolean> { cont ->
                DownloadManager.getInstance().download(
                    url.urlToCdn(),
                    DownloadOptions.create(),
                    AnimFileLoader(loader, cont)
                )
            }
        }

        downloadDeferred.await()

        context.opening = false

        when (response?.code) {
            200 -> {
                if (response.data != null) {
                    // On success the bag is refreshed. The obtained items are shown only while the
                    // dialog is resumed.
                    GiftManager.getInstance().updateBag {  }
                    val data = response.data as Redemption
                    if (context.isResumed) {
                        val fragment = WishObtainFragment(data)
                        fragment.show(context.parentFragmentManager, fragment.tag)
                    }
                }else {
                    ToastUtils.show(response.msg)
                }
            }
            else -> ToastUtils.show(response?.msg)
        }

        // Runs after every response code, success or not.
        context.requestWishReward()

    }

}
