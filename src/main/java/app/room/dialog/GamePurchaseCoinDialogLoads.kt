package app.room.dialog

import coil.load
import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * Loads the activity (id num) whose goods the dialog sells and fills the goods card; the loading
 * view is dismissed on success and failure alike.
 */
internal suspend fun GamePurchaseCoinDialog.listener(loading: LoadingWeakReference) {
    val response = repository?.getActivity(num)
    withContext(Dispatchers.Main) {
        loading.dismiss()
        val data = response?.data
        if (response?.code == 200 && data != null) {
            mGameActBean = data
            binding.ivGoods.load(data.goods_list.goods_image)
            binding.tvGoods.text = data.goods_list.goods_name
            binding.tvPrice.text = data.goods_list.price.toString()
        } else {
            ToastUtils.show(response?.msg)
        }
    }
}

/** The minus (down to 1) and plus buttons; the input's text watcher takes the new count. */
internal fun GamePurchaseCoinDialog.handleNumInput(minus: Boolean) {
    val count = if (minus) maxOf(numCount - 1, 1) else numCount + 1
    binding.etInputNum.setText(count.toString())
}
