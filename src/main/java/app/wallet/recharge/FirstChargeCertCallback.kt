/*
 * Handles the reply to the first-charge certification check and decides the next purchase step for
 * its FirstChargePurchaseDialog. If certification is needed, it shows a two-button CommonDialog
 * ("go verify real name" / "cancel") on the top activity and stores it in the dialog's certDialog.
 * Otherwise it sends one of the wallet view model's requests, chosen from payType and the
 * third-party config, together with the matching FirstCharge callback. When the data is null, it
 * only shows the response message.
 */
package app.wallet.recharge

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.ThirdPartyConfig
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.AppSessionKt.getDefaultThirdPartyConfig
import com.star.cosmo.wallet.bean.NeedCertification
import app.dialog.CommonDialog
import com.star.cosmo.common.ktx.AppSessionKt
import toast.ToastUtils

/**
 * The dialog is passed to the base callback and also kept here, because each branch reads its
 * payType, itemId and viewModel, and the certification branch writes its certDialog.
 */
class FirstChargeCertCallback(
    private val dialog: FirstChargePurchaseDialog
) : LiveRequestCallback<NeedCertification>(dialog) {

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        val result = response.data
        if (result != null) {
            if (result.is_need_certification) { // 需要实名
                certHosting(result.msg)
            } else {
                goPayPageLogic()
            }
        } else {
            ToastUtils.showMessage(response.msg)
        }
    }

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtils.showShort("服务异常")
    }

    private fun certHosting(msg: String?) {

        //自定义属性
        val positiveButton: String = "去实名"
        val negativeButton: String = "取消"

        // The CommonDialog is shown through the top activity's fragment manager, not the purchase
        // dialog's own. The same activity is given to the real-name listener.
        val topActivity: FragmentActivity = ActivityUtils.getTopActivity() as FragmentActivity

        val listener = FirstChargeRealNameListener(topActivity, dialog)

        val certDialog = CommonDialog()
        certDialog.title = msg
        certDialog.positiveText = positiveButton
        certDialog.negativeText = negativeButton
        certDialog.buttonStyle = 1
        certDialog.listener = listener
        dialog.certDialog = certDialog

        certDialog.show(topActivity.supportFragmentManager, "dialog")
    }

    private fun goPayPageLogic() {

        // A payType of 1 takes the first branch. Any other value, including the 2 that onStart
        // presets, takes the second. In the second branch, a clientType other than 3, 1 or 5 sends
        // no request at all.
        if (dialog.payType == 1) {
            // 判断是否支付宝支付
            if (currentThirdPartyConfig().payChannel.app_alipay == 0) {
                dialog.viewModel.createAlipayOrder(null, dialog.itemId, FirstChargeAlipayCallback(dialog))
            } else {
                dialog.viewModel.loadChannelsPage(null, dialog.itemId, FirstChargeMiniAppCallback(dialog))
            }
        } else {
            // 走微信支付
            if (currentThirdPartyConfig().clientType == 3) {
                dialog.viewModel.loadChannels(null, dialog.itemId, FirstChargeWePayCallback(dialog))
            } else if (currentThirdPartyConfig().clientType == 1) {
                dialog.viewModel.createOrder(null, dialog.itemId, FirstChargeWeChatCallback(dialog))
            } else if (currentThirdPartyConfig().clientType == 5) {
                dialog.viewModel.loadRecords(null, dialog.itemId, FirstChargeAltMiniAppCallback(dialog))
            }
        }
    }

    // Falls back to the default config while the session config is not set yet
    private fun currentThirdPartyConfig(): ThirdPartyConfig =
        try {
            AppSessionKt.getThirdPartyConfig()
        } catch (e: UninitializedPropertyAccessException) {
            getDefaultThirdPartyConfig()
        }

}
