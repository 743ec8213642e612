/*
 * Handles the server's answer on whether the user must pass real-name verification before paying
 * for the charge selected in WalletActivityV2. Both success and failure hide the activity's
 * loading view, and a failure also shows an error toast after the base callback's own handling. On
 * success, the response data picks one of two dialogs: a prompt that leads to verification, or the
 * order confirmation dialog for the selected charge.
 */
package wallet

import androidx.fragment.app.FragmentActivity
import app.dialog.CommonDialog
import app.message.ui.DialogClickListenerThree
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletActivityV2
import toast.ToastUtils

class CertificationCallback(private val activity: WalletActivityV2): LiveRequestCallback<NeedCertification>(activity)  {
    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtils.showError("服务异常")
        activity.loadingView.toggleVisibility(false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        activity.loadingView.toggleVisibility(false)
        // A null data field ends the call here, so the user sees only the loader disappear.
        response.data?.let { data ->
            if (data.is_need_certification) {
                // Ask the user to complete real-name verification first
                val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
                // The prompt is shown over whatever activity is on top, which must be a
                // FragmentActivity or the cast above throws.
                val dialog = CommonDialog.Factory.create(
                    data.msg,
                    "去实名",
                    "取消",
                    RealNameDialogCallback(topActivity, activity)
                )
                // The dialog is also stored on the wallet activity, so the activity keeps a
                // reference to the shown prompt.
                activity.certificationDialog = dialog
                dialog.show(topActivity.supportFragmentManager, "dialog")
            } else {
                OrderConfirmDialog(activity).apply {
                    confirmClickListener = DialogClickListenerThree(activity, 5)
                    // selectedCharge must already be set on the activity when this runs, or the !!
                    // throws.
                    bindCharge(activity.selectedCharge!!)
                    show()
                }
            }

        }
    }
}
