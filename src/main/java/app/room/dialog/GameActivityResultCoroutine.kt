/*
 * Applies the wish purchase dialog's activity response: the loading view is dismissed first, then
 * either the goods card is filled or the response message is toasted.
 */
package app.room.dialog

import coil.load
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

class GameActivityResultCoroutine(
  private val reference: LoadingWeakReference,
  private val response: BaseResponse<GameActBean>?,
  private val dialog: MakeWishPurchaseDialog
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    reference.dismiss()
    // Only code 200 with non-null data counts as success; the bean is stored on the dialog before
    // the image and price are read back from it, and a null response toasts a null message.
    if (response != null && response.code == 200 && response.data != null) {
      dialog.mGameActBean = response.data!!
      dialog.binding.ivGoods.load(dialog.mGameActBean.goods_list.goods_image)
      dialog.binding.tvPrice.text = dialog.mGameActBean.goods_list.price.toString()
    } else {
      ToastUtils.show(response?.msg)
    }
  }
}
