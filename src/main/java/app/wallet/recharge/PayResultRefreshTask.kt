/*
 * Runs after a payment attempt to turn its result map into a toast and, on success, asks the
 * RechargeDialog to refresh through its refreshCallback. Only resultStatus, result and memo are
 * copied. A resultStatus of "9000" counts as success; any other or missing value shows the failure
 * text and skips the refresh.
 */
package app.wallet.recharge

import android.text.TextUtils
import toast.ToastUtils

class PayResultRefreshTask(
    private val resultMap: Map<String, String>,
    private val callback: RechargeDialog
) : Runnable {

    override fun run() {
        val payResultMap = HashMap<String?, String?>()
        for (key in resultMap.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> {
                    payResultMap["resultStatus"] = resultMap[key]
                }
                TextUtils.equals(key, "result") -> {
                    payResultMap["result"] = resultMap[key]
                }
                TextUtils.equals(key, "memo") -> {
                    payResultMap["memo"] = resultMap[key]
                }
            }
        }

        val status = if (TextUtils.equals(payResultMap["resultStatus"], "9000")) "支付成功" else "支付失败"

        ToastUtils.showShort(status)

        if (status == "支付成功") {
            callback.refreshCallback?.invoke("refresh")
        }

    }

}
