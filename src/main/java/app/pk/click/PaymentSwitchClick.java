/*
 * Routes a click to one of two actions by kind. Kind 0 invokes the stored Function1 with the
 * stored GiftMsg.TopBoss. Every other kind treats first as a View holding the payment containers
 * and second as a FirstChargePurchaseDialog, gives WeChat's container the a488fc drawable and
 * Alipay's the f8f9fd one, and sets pay type 2.
 */
package app.pk.click;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.view.pk.PkBossView;

import app.wallet.recharge.FirstChargePurchaseDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class PaymentSwitchClick implements View.OnClickListener{
    public final int kind;
    public final Object first;
    public final Object second;

    public PaymentSwitchClick(Object first, int kind, Object second){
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
            // Any kind other than 0 lands here, for example 1 or 5. first and second must then be
            // a View and a FirstChargePurchaseDialog, or the casts throw ClassCastException.
            default:
                View view2 = (View) first;
                FirstChargePurchaseDialog firstChargePurchaseDialog2 = (FirstChargePurchaseDialog) second;
                int i = 0;
                // Both ids below must resolve to LinearLayoutCompat views inside view2, or the
                // cast or the call throws.
                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(firstChargePurchaseDialog2, "this$0");
                ((LinearLayoutCompat) view2.findViewById(R.id.alipayContainer)).setBackgroundResource(R.drawable.common_select_line_f8f9fd_8_radius);
                ((LinearLayoutCompat) view2.findViewById(R.id.wechatContainer)).setBackgroundResource(R.drawable.common_select_line_a488fc_8_radius);
                firstChargePurchaseDialog2.setPayType(2);
                break;
        }
    }
}
