/*
 * Click handler on GeneralSettingActivity that routes to the block list screen. It uses the
 * activity as the navigation context and passes the clicked view to the route builder.
 */
package app.mine.settings;

import android.view.View;

import router.RouterBuilder;
import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenBlackListAction extends Lambda implements Function1 {
    public final GeneralSettingActivity activity;

    public OpenBlackListAction(GeneralSettingActivity generalSettingActivity) {
        super(1);
        this.activity = generalSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouterBuilder.buildWithView((View) obj, "it", "/module_mine/BlackListActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
