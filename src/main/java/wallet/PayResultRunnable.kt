/*
 * Reads a payment result map for a WalletActivityV2 and picks out resultStatus, then either shows
 * a success toast and reloads the balance or shows a failure toast.
 */
package wallet

import android.text.TextUtils
import com.star.cosmo.wallet.ui.WalletActivityV2
import toast.ToastUtils

class PayResultRunnable(
    private val resultMap: Map<*, *>?,
    private val activity: WalletActivityV2
) : Runnable {

    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val resultMap = resultMap as Map<String?, String?>
        var resultStatus: String? = null
        for (key in resultMap.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = resultMap[key]
            } else if (TextUtils.equals(key, "result")) {
                val result = resultMap[key]
            } else if (TextUtils.equals(key, "memo")) {
                val memo = resultMap[key]
            }
        }

        // Only the exact status "9000" counts as success; a missing key leaves resultStatus null,
        // which goes to the failure branch.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.show("支付成功")
            activity.loadBalance()
        } else {
            ToastUtils.show("支付失败")
        }
    }
}
