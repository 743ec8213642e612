/*
 * Holds a TopBossUserHandler, typed as a Function1, together with a GiftMsg.TopBoss, and on each
 * click passes that same TopBoss to the handler. The view argument plays no part.
 */
package app.pk.click;

import android.view.View;

import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.view.pk.PkBossView;

import app.weldarix.TopBossUserHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopBossFunctionClick implements View.OnClickListener{
    public final Function1 function;
    public final GiftMsg.TopBoss topBoss;

    public TopBossFunctionClick(TopBossUserHandler function, GiftMsg.TopBoss topBoss){
        this.function = function;
        this.topBoss = topBoss;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = PkBossView.DEFAULT_VALUE;
        // A null handler or TopBoss fails here, so the invoke below never runs with a null.
        Intrinsics.checkNotNullParameter(function, "$function");
        GiftMsg.TopBoss topBoss2 = topBoss;
        Intrinsics.checkNotNullParameter(topBoss2, "$topBoss");
        function.invoke(topBoss2);
    }
}
