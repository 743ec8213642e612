/*
 * Handles the reply to the recharge check that RechargeDialog's recharge button starts. Both
 * failure and success first hide the dialog's loading indicator. A failure also shows a service
 * error toast. On success with data, it either shows a real-name prompt and stores it in
 * dialog.certificationDialog, or opens an order confirmation for dialog.selectedCharge. A reply
 * with null data does nothing more.
 */
package app.wallet.recharge

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification
import app.dialog.CommonDialog
import app.dialog.PayClickHandler
import toast.toast
import wallet.OrderConfirmDialog

class ChargeCertificationCallback(
    private val dialog: RechargeDialog

) : LiveRequestCallback<NeedCertification>(dialog) {

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        toast("服务异常")
        // The loading indicator is hidden on failure too, so it never stays on screen after a
        // failed check.
        dialog.loadingDialog.toggleVisibility(false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        // Hiding happens before the null check, so a reply with no data still clears the loading
        // indicator.
        dialog.loadingDialog.toggleVisibility(false)
        val data = response.data
        if (data != null) {
            // 需要实名
            if (data.is_need_certification) {
                val msg = data.msg
                // The top activity must be a FragmentActivity, because the cast throws otherwise;
                // its fragment manager hosts the prompt.
                val mActivity = ActivityUtils.getTopActivity() as FragmentActivity
                dialog.certificationDialog  = CommonDialog().apply {
                    title = msg
                    positiveText = "去实名"
                    negativeText = "取消"
                    buttonStyle = 1
                    listener = WalletRealNameListener(mActivity, this@ChargeCertificationCallback.dialog)
                }
                dialog.certificationDialog?.show(mActivity.supportFragmentManager, "dialog")
            } else {
                val mActivity = ActivityUtils.getTopActivity() as AppCompatActivity
                OrderConfirmDialog(mActivity).apply {
                    confirmClickListener = PayClickHandler(dialog, 3)
                    // The recharge button starts the check only when selectedCharge is set, so
                    // this relies on it staying non-null until the reply arrives.
                    bindCharge(dialog.selectedCharge!!)
                }.show()
            }
        }
    }
}
