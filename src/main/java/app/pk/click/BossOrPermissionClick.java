/*
 * Runs one of two click actions chosen by kind, using two untyped stored objects as its inputs.
 * Kind 0 treats first as a Function1 and second as a GiftMsg.TopBoss and invokes the function with
 * it. Every other kind treats them as a PermissionActivity and a Dialog and passes both, with the
 * clicked view, to PermissionActivity.a.
 */
package app.pk.click;

import android.app.Dialog;
import android.view.View;

import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.view.pk.PkBossView;
import com.tencent.qcloud.tuicore.permission.PermissionActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BossOrPermissionClick implements View.OnClickListener{
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second. The objects must suit the kind, because onClick casts
     * them and a mismatch throws ClassCastException.
     */
    public BossOrPermissionClick(Object first, int kind, Object second){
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
            // Any kind except 0 lands here, for example 1 or -3.
            default:
                PermissionActivity activity = (PermissionActivity) first;
                Dialog dialog = (Dialog) second;

                PermissionActivity.a(activity, dialog, view);
        }
    }
}
