/*
 * One click listener class serves four unrelated targets, chosen by caseId at construction. Case 0
 * presses back on the gift wall activity, 1 dismisses a loud speaker dialog, 2 opens the personal
 * home page of a charm ranking receiver, and any other value rolls back diamonds on a rollback
 * dialog. The target is stored as Object and cast inside each branch, so each caseId must be
 * paired with its matching target type or onClick throws ClassCastException.
 */
package app.gift;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.main.gift.GiftWallActivity;
import com.star.cosmo.room.bean.CharmBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.RollBackDialog;

import java.util.ArrayList;

import app.room.dialog.LoudSpeakerDialog;
import kotlin.jvm.internal.Intrinsics;
import app.rank.ui.GlobalCharmFragment;
import router.RouterBuilder;
import toast.ToastUtils;

public final class GiftClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public GiftClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                ComponentActivity activity = (GiftWallActivity) this.target;
                int classInit = 0;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                LoudSpeakerDialog speakerDialog = (LoudSpeakerDialog) this.target;
                ArrayList<String> messages = null;
                Intrinsics.checkNotNullParameter(speakerDialog, "this$0");
                speakerDialog.dismiss();
                return;
            }
            case 2: {
                CharmBean.CharmBeanItem item = (CharmBean.CharmBeanItem) this.target;
                int classInit = GlobalCharmFragment.DEFAULT_POSITION;
                int userId = 0;
                CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo;
                boolean anonymous;
                // a receiver with user id 0 is anonymous and has no home page
                if (item != null && (receiverUserInfo = item.getReceiver_user_info()) != null
                        && receiverUserInfo.getUser_id() == 0) {
                    anonymous = true;
                } else {
                    anonymous = false;
                }
                // An anonymous receiver only gets a toast; no navigation happens.
                if (anonymous) {
                    ToastUtils.show("神秘人");
                } else {
                    // A receiver with id 42 navigates with extraCommon set to 42. A null item or
                    // missing receiver info leaves userId at 0, which is still sent.
                    Postcard postcard = RouterBuilder.build("/module_main/PersonalHomePageActivity");
                    if (item != null) {
                        CharmBean.CharmBeanItem.ReceiverUserInfo receiverInfo = item.getReceiver_user_info();
                        if (receiverInfo != null) {
                            userId = receiverInfo.getUser_id();
                        }
                    }
                    postcard.withInt("extraCommon", userId).navigation();
                }
                return;
            }
            // Any caseId other than 0, 1 or 2, such as 3, lands here and needs a RollBackDialog
            // target.
            default:
                ((RollBackDialog) this.target).rollbackDiamonds();
                return;
        }
    }
}
