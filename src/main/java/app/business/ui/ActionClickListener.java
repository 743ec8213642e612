/*
 * Routes a click to one of several unrelated screens, chosen by the action code given at
 * construction. The target object is cast to the type that code expects, so each pairing of action
 * and target must match or the click throws ClassCastException. Codes 0 and 2 and the default case
 * go back or close a dialog. Code 1 sends a loudspeaker message from a coroutine, and code 3 opens
 * a personal home page or shows a toast.
 */
package app.business.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.room.dialog.LoudSpeakerDialog;
import app.room.dialog.SendMsgCall;
import app.room.dialog.WebViewDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.room.bean.CharmBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.RollBackDialog;

import router.RouterBuilder;

import kotlin.jvm.internal.Ref.IntRef;

import kotlinx.coroutines.BuildersKt;

import toast.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime type must match the cast used for the action code.
     */
    public final Object target;
    public final int action;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BeautifulNumberActivity activity = (BeautifulNumberActivity) target;
                activity.onBackPressed();
                break;
            case 1:
                LoudSpeakerDialog dialog = (LoudSpeakerDialog) target;
                if (dialog.subTabTitle.length() == 0) {
                    ToastUtils.show("请输入广播详情");
                } else {
                    IntRef page = new IntRef();
                    // The page number sent is one-based: current item 0 gives page 1, and a
                    // missing pager also gives 1.
                    page.element = (dialog.viewPager == null ? 0 : dialog.viewPager.getCurrentItem()) + 1;

                    // The send runs in the dialog's lifecycle scope, so it is cancelled if that
                    // lifecycle is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendMsgCall(dialog, page));
                }
                break;
            case 2:
                WebViewDialog webViewDialog = (WebViewDialog) target;
                webViewDialog.dismiss();
                break;
            case 3:
                CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) target;
                CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo;
                // A receiver with user id 0 is anonymous and has no home page
                if (item != null && (receiverUserInfo = item.getReceiver_user_info()) != null
                        && receiverUserInfo.getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                } else {
                    Postcard postcard = RouterBuilder.build("/module_main/PersonalHomePageActivity");
                    // Stays 0 when the item or its receiver info is null, and the home page route
                    // still opens with that id.
                    int userId = 0;
                    if (item != null) {
                        CharmBean.CharmBeanItem.ReceiverUserInfo info = item.getReceiver_user_info();
                        if (info != null) {
                            userId = info.getUser_id();
                        }
                    }
                    postcard.withInt("extraCommon", userId).navigation();
                }
                break;
            // Every code other than 0 to 3 lands here.
            default:
                ((RollBackDialog) target).dismiss();
                break;
        }
    }
}
