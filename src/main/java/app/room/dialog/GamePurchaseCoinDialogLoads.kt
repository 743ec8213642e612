package app.room.dialog

import app.room.listeners.ActionClickListener
import app.room.listeners.RoomDialogClickListener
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

/**
 * The minus and plus buttons run their first-commit handlers (RoomDialogClickListener kind 2: down
 * to 1; ActionClickListener kind 1: up to 9999); the input's text watcher takes the new count.
 */
internal fun GamePurchaseCoinDialog.handleNumInput(minus: Boolean) =
    if (minus) RoomDialogClickListener(this, 2).onClick(binding.ivMinus)
    else ActionClickListener(this, 1).onClick(binding.ivAdd)
