/*
 * Click listener whose action is fixed by kind at construction. Kind 0 opens the web screen route
 * with WebUrls.otherGzsmUrl as its url extra, through RouterBuilder. Kind 1 opens the relationship
 * screen route through ARouter. Every other kind only reads a constant and leaves the screen as it
 * is.
 */
package app.noble.ui;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.business.ui.noble.NobleActivity;

import app.base.AppContext;
import app.config.WebUrls;
import app.mine.decoration.ObtainBoxDialog;
import app.profile.PersonalHomeDataFragment;
import router.RouterBuilder;

public final class ArrowClickHandler implements View.OnClickListener {
    public final int kind;

    public ArrowClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                int nobleState = NobleActivity.DEFAULT_STATE;
                Postcard postcard = RouterBuilder.build("/module_web/WebActivity").withString("url", WebUrls.otherGzsmUrl);
                Context appContext = AppContext.context;
                // Navigation uses the application-wide context from AppContextHolder, so no
                // activity has to be passed in when the handler is created.
                postcard.navigation(AppContext.AppContextHolder.getContext());
                break;
            case 1:
                int defaultInt = PersonalHomeDataFragment.DEFAULT_INT;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/MyRelationshipActivity").navigation();
                break;
            default:
                int defaultValue = ObtainBoxDialog.DEFAULT_VALUE;
                break;
        }
    }
}
