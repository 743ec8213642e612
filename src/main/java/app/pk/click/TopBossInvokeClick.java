/*
 * Turns a click into one handler call: the stored TopBossUserHandler, held as a Function1,
 * receives the stored GiftMsg.TopBoss each time. The clicked view is never read.
 */
package app.pk.click;

import android.view.View;

import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.view.pk.PkBossView;

import app.weldarix.TopBossUserHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopBossInvokeClick implements View.OnClickListener{
    public final Function1 function;
    public final GiftMsg.TopBoss topBoss;

    public TopBossInvokeClick(TopBossUserHandler function, GiftMsg.TopBoss topBoss){
        this.function = function;
        this.topBoss = topBoss;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = PkBossView.DEFAULT_VALUE;
        // Both fields are null-checked first, so a null from the constructor throws at click time.
        Intrinsics.checkNotNullParameter(function, "$function");
        GiftMsg.TopBoss topBoss2 = topBoss;
        Intrinsics.checkNotNullParameter(topBoss2, "$topBoss");
        function.invoke(topBoss2);
    }
}
