/*
 * Fetches the dialog's activity by actId. Then, on the main thread, it dismisses the loading
 * indicator and either stores the result on the dialog and shows its goods name, image and price,
 * or toasts the response message.
 */
package app.room.dialog

import coil.load
import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CapsuleToysActivityLoader(
    private val dialog: CapsuleToysPurchaseCoinDialog,
    private val loadingRef: LoadingWeakReference
) {

    suspend fun load() {
        val response = dialog.repository?.getActivity(dialog.actId)
        withContext(Dispatchers.Main) {
            loadingRef.dismiss()
            // A null repository makes response null, so that case also falls to the toast branch.
            if (response?.code == 200 && response.data != null) {
                dialog.gameActBean = response.data
                val gameActBean = dialog.gameActBean ?: return@withContext
                dialog.binding.apply {
                    tvGoods.text = gameActBean.goods_list.goods_name
                    ivGoods.load(gameActBean.goods_list.goods_image)
                    tvPrice.text = gameActBean.goods_list.price.toString()
                }
            } else {
                toast.ToastUtils.show(response?.msg)
            }
        }
    }
}
