/*
 * Shows a success or failure toast for a payment result map. It uses the same status test as
 * PayResultRefreshTask but calls no refresh: a resultStatus of "9000" means success, and anything
 * else, including a missing key, means failure.
 */
package app.wallet.recharge

import android.text.TextUtils
import toast.ToastUtils

class PayResultToastTask(private val resultMap: Map<String, String>) : Runnable {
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


    }
}
