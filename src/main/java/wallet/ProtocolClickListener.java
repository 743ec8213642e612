package wallet;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletActivity;

import app.config.WebUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

/**
 * The older wallet screen's recharge-agreement link: opens the agreement page (the same page the
 * current wallet screen opens).
 */
public final class ProtocolClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletActivity activity;

    public ProtocolClickListener(WalletActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        RouterBuilder.build("/module_web/WebActivity").withString("url", WebUrls.otherXyzzsczzxUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
