/*
 * Sends the selected gift to the chosen seats through the repository's giftReward call, then
 * branches on the response code: 200 toasts, records the count on the gift, notifies
 * mGiftInterface and dismisses the dialog; 5000 shows an alert titled with the server message
 * whose positive button routes to NobleActivity; anything else toasts the message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift


import androidx.fragment.app.FragmentActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import app.dialog.CommonAlertDialog
import kotlinx.coroutines.CoroutineScope
import router.RouterBuilder
import toast.ToastUtils

internal class GiftDialogGiftRewardClosure(
    private val mSelectGift: GiftListBean.GiftListBeanItem?,
    private val giftDialog: GiftDialog,
    private val selectSeat: MutableList<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null selection sends gift id 0; the fourth argument is 1 only for bag gifts, and
        // giftDialog.num supplies the count.
        val res = giftDialog.mChatCommonRepository?.giftReward(
            mSelectGift?.gift?.gift_id ?: 0, 0, 0, if (mSelectGift?.isFromBag == true) 1 else 0, giftDialog.num, 2, 0, selectSeat
        )
        when {
            res != null && res.code == 200 -> {
                ToastUtils.show("\u9001\u793c\u6210\u529f")
                mSelectGift?.gift?.selectNum = giftDialog.num
                giftDialog.mGiftInterface?.onSelectGift(mSelectGift?.gift)
                giftDialog.dismiss()
            }
            res != null && res.code == 5000 -> {
                CommonAlertDialog().apply {
                    this.title = res.msg
                    positiveText = "\u53bb\u5f00\u901a"
                    negativeText = "\u53d6\u6d88"
                    positiveListener = {
                        RouterBuilder.build(this, "\$this\$null", "/module_business/NobleActivity").navigation(requireActivity())
                    }
                    negativeListener = {
                        dismiss()
                    }
                }.show((giftDialog.activityContext as FragmentActivity).supportFragmentManager, "CommonAlertDialog")
            }
            else -> {
                // Also reached when the repository is null, so the toast then gets a null message.
                ToastUtils.show(res?.msg)
            }
        }
    }
}
