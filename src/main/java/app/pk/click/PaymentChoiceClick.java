/*
 * Dispatches a click to one of three actions by kind, using the two stored objects as that
 * action's inputs. Kind 0 invokes a Function1 with a GiftMsg.TopBoss. Kind 1 restyles the payment
 * containers inside a View and sets pay type 1 on a FirstChargePurchaseDialog. Every other kind
 * hands a PermissionActivity, a Dialog and the clicked view to PermissionActivity.c.
 */
package app.pk.click;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.view.pk.PkBossView;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;

import app.wallet.recharge.FirstChargePurchaseDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class PaymentChoiceClick implements View.OnClickListener{
    public final int kind;
    public final Object first;
    public final Object second;

    public PaymentChoiceClick(Object first, int kind, Object second){
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                Function1 function = (Function1) first;
                GiftMsg.TopBoss topBoss = (GiftMsg.TopBoss) second;

                int defaultValue = PkBossView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function, "$function");
                Intrinsics.checkNotNullParameter(topBoss, "$topBoss");
                function.invoke(topBoss);
                break;
            // The default label comes before case 1, but a switch matches labels by value, so kind
            // 1 still reaches case 1. Kind 2 or -1 lands here.
            default:
                PermissionActivity permissionActivity1 = (PermissionActivity) first;
                Dialog dialog1 = (Dialog) second;
                PermissionActivity.c(permissionActivity1, dialog1, view);
                break;
            case 1:
                View view2 = (View) first;
                FirstChargePurchaseDialog firstChargePurchaseDialog2 = (FirstChargePurchaseDialog) second;
                int i = 0;
                // view2 must contain both container ids below as LinearLayoutCompat views, or the
                // cast or the setBackgroundResource call throws.
                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(firstChargePurchaseDialog2, "this$0");
                ((LinearLayoutCompat) view2.findViewById(R.id.alipayContainer)).setBackgroundResource(R.drawable.common_select_line_a488fc_8_radius);
                ((LinearLayoutCompat) view2.findViewById(R.id.wechatContainer)).setBackgroundResource(R.drawable.common_select_line_f8f9fd_8_radius);
                // The lines above give the Alipay container the a488fc drawable and the WeChat
                // container the f8f9fd one, and pay type 1 goes with that arrangement.
                // PaymentSwitchClick swaps both drawables and sets 2.
                firstChargePurchaseDialog2.setPayType(1);
                break;
        }
    }
}
