/*
 * Reacts to a certification check made from a WalletActivity, hiding its loading dialog on both
 * success and failure. If the response says certification is needed, a real-name prompt showing
 * the server's msg opens; otherwise an OrderConfirmDialog opens whose confirm action is an
 * ActionClickListener.
 */
package wallet

import androidx.fragment.app.FragmentActivity
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletActivity
import app.dialog.CommonDialog
import app.rank.ActionClickListener
import toast.ToastUtils

class NeedCertificationCallback(
    private val activity: WalletActivity
) : LiveRequestCallback<NeedCertification>(activity) {
    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        activity.loadingDialog.toggleVisibility(false)
        // A missing data payload ends here, with only the loader hidden and no dialog shown.
        val data = response.data ?: return
        if (data.is_need_certification) {
            val msg = data.msg
            // The prompt attaches to the fragment manager of whichever activity is on top, which
            // is not necessarily the wallet activity.
            val cur = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
            activity.helper = CommonDialog.Factory.create(
                msg,
                "去实名",
                "取消",
                RealNameAuthClickListener(cur, activity)
            )
            activity.helper?.show(cur.supportFragmentManager, "dialog")
        } else {
            val dialog = OrderConfirmDialog(activity)
            dialog.confirmClickListener = ActionClickListener(activity, 4)
            dialog.show()
        }
    }

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtils.show("服务异常")
        activity.loadingDialog.toggleVisibility(false)
    }
}
