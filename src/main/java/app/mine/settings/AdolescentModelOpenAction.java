/*
 * Click handler for the sheet's open button. It routes to the adolescent mode activity, using the
 * sheet's activity as the context, and then dismisses the sheet.
 */
package app.mine.settings;

import android.view.View;

import router.RouterBuilder;
import com.alibaba.android.arouter.facade.Postcard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdolescentModelOpenAction extends Lambda implements Function1 {
    public final AdolescentModelDialog sheet;

    public AdolescentModelOpenAction(AdolescentModelDialog adolescentModelDialog) {
        super(1);
        this.sheet = adolescentModelDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Postcard buildWithView = RouterBuilder.buildWithView((View) obj, "it", "/module_mine/AdolescentModelActivity");
        AdolescentModelDialog adolescentModelDialog = this.sheet;
        // Navigation starts first and the sheet is dismissed afterwards, so the new screen is
        // launched from the activity the sheet was opened on.
        buildWithView.navigation(adolescentModelDialog.activity);
        adolescentModelDialog.dismiss();
        return Unit.INSTANCE;
    }
}
