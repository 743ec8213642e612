/*
 * Clickable span on the log-off screen that routes through ARouter to /module_web/WebActivity with
 * WebUrls.userAgreementUrl as the url extra. It draws its text in red #FF0000 with no underline.
 */
package app.account;

import app.config.WebUrls;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UserAgreementSpan extends android.text.style.ClickableSpan {
    public final com.valtedor.account.ui.account.LogoffAccountActivity activity;

    public UserAgreementSpan(com.valtedor.account.ui.account.LogoffAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        int resultCode = com.valtedor.account.ui.account.LogoffAccountActivity.$stable;
        com.valtedor.account.ui.account.LogoffAccountActivity activity = this.activity;
        activity.getClass();
        
        ARouter.getInstance().getClass();
        // The activity serves as the context that navigation starts from.
        ARouter.getInstance().build("/module_web/WebActivity")
                .withString("url", WebUrls.userAgreementUrl)
                .navigation(activity);
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        // Runs the superclass styling first, so the red colour and no-underline settings below
        // take precedence.
        super.updateDrawState(ds);
        ds.setColor(android.graphics.Color.parseColor("#FF0000"));
        ds.setUnderlineText(false);
    }
}
