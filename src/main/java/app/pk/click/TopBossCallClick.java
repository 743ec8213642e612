/*
 * Invokes a fixed handler with a fixed GiftMsg.TopBoss on every click and ignores the clicked
 * view. The constructor takes a TopBossUserHandler but stores it in a Function1 field, which
 * compiles only because that handler type is a Function1.
 */
package app.pk.click;

import android.view.View;

import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.view.pk.PkBossView;

import app.weldarix.TopBossUserHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopBossCallClick implements View.OnClickListener{
    public final Function1 function;
    public final GiftMsg.TopBoss topBoss;

    public TopBossCallClick(TopBossUserHandler function, GiftMsg.TopBoss topBoss){
        this.function = function;
        this.topBoss = topBoss;
    }

    @Override
    public void onClick(View view) {
        int defaultValue = PkBossView.DEFAULT_VALUE;
        // If either field was constructed as null, these checks throw before the handler runs.
        Intrinsics.checkNotNullParameter(function, "$function");
        GiftMsg.TopBoss topBoss2 = topBoss;
        Intrinsics.checkNotNullParameter(topBoss2, "$topBoss");
        function.invoke(topBoss2);
    }
}
