/*
 * Click handler that opens the adolescent verify route from the adolescent mode screen and starts
 * it for a result with request code 34, so the result is delivered back to that activity.
 */
package app.mine.settings;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class AdolescentVerifyClick extends Lambda implements Function1 {
    public final AdolescentModelActivity activity;

    public AdolescentVerifyClick(AdolescentModelActivity adolescentModelActivity) {
        super(1);
        this.activity = adolescentModelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Postcard postcard = RouterBuilder.build((View) obj, "it", "/module_mine/AdolescentVerifyActivity");
        int i = AdolescentModelActivity.DEFAULT_VALUE;
        postcard.navigation(this.activity, 34);
        return Unit.INSTANCE;
    }
}
