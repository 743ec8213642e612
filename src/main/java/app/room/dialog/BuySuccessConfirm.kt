package app.room.dialog

import android.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * What a purchase is about to cost: the goods type, unit price, count, total cost, the diamonds
 * the user has, and the goods' name and image.
 */
data class BuySuccessBean(
    val type: Int,
    val price: Int,
    val num: Int,
    val total: Int,
    val balance: Int,
    val name: String,
    val thumb: String
)

/**
 * Asks the user to confirm the purchase described by [bean]: confirming runs [listener2], cancelling
 * (or closing) runs [listener].
 */
fun Fragment.visibleBuySuccessBackgroundListener(listener: () -> Unit, listener2: () -> Unit, bean: BuySuccessBean) {
    AlertDialog.Builder(requireContext())
        .setTitle(bean.name)
        .setMessage("购买 ${bean.name} x${bean.num}，共 ${bean.total} 钻石（余额 ${bean.balance}）")
        .setPositiveButton("确定") { _, _ -> listener2() }
        .setNegativeButton("取消") { _, _ -> listener() }
        .setOnCancelListener { listener() }
        .show()
}
