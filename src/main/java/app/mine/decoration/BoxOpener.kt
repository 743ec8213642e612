/*
 * Opens a blind box for the given config id and open count. It runs RaffleLoader inside a launch
 * tied to the fragment's view model and passes it a RaffleRequestCallback that wraps a
 * CompletableDeferred. It then waits on that deferred. A 200 response with data shows
 * ObtainBoxDialog, and any other code shows a toast with the message. Both casts of
 * viewModelLiveData.value to DecorationViewModel must succeed.
 */
package app.mine.decoration

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.RaffleBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.util.launch
import toast.ToastUtils

/**
 * 开启盲盒
 */
class BoxOpener(
    private val scope: CoroutineScope,
    private val fragment: BackpackFragment,
    private val boxConfig: com.star.cosmo.mine.bean.ConfigsByCategoryBean.BoxConfig,
    private val openCount: Int,
) {
    suspend fun open() {
        try {
            val deferred = scope.async {
                val def = CompletableDeferred<BaseResponse<RaffleBean>?>()
                launch(
                    fragment.viewModelLiveData.value as DecorationViewModel,
                    { RaffleLoader(
                        fragment.viewModelLiveData.value as DecorationViewModel,
                        boxConfig.id,
                        openCount,
                        3,
                        RaffleRequestCallback(def, fragment.requireActivity()),
                    ).load() },
                )
                // Suspends until the callback side completes def, so open() returns only after
                // that happens.
                def.await()
            }
            // A null response skips both the dialog and the toast.
            deferred.await()?.let {
                LogUtils.a("next")
                if (it.code == 200 && it.data != null) {
                    val obtainBoxDialog =
                        ObtainBoxDialog(it.data!!, BooleanResultLambda(fragment))
                    obtainBoxDialog.show(
                        fragment.requireActivity().supportFragmentManager,
                        obtainBoxDialog.tag,
                    )
                }
                // A 200 response with null data falls through both branches and shows nothing.
                if (it.code != 200) {
                    ToastUtils.show(it.msg)
                }
            }
        } catch (e: Exception) {
            // Any failure, including a failed cast of viewModelLiveData.value, is only printed and
            // open() returns normally.
            e.printStackTrace()
        }
    }
}
