/*
 * Clickable span on the log-off screen that routes through ARouter to /module_web/WebActivity with
 * WebUrls.privacyPolicyUrl as the url extra. It draws its text in red #FF0000 without an
 * underline.
 */
package app.account;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ServiceAgreementSpan extends android.text.style.ClickableSpan {
    public final com.valtedor.account.ui.account.LogoffAccountActivity activity;

    public ServiceAgreementSpan(com.valtedor.account.ui.account.LogoffAccountActivity activity) {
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
        // The url goes as a string extra named url, and navigation uses the activity as the
        // starting context.
        ARouter.getInstance().build("/module_web/WebActivity")
                .withString("url", app.config.WebUrls.privacyPolicyUrl)
                .navigation(activity);
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass draw state comes first, and the colour and underline set after it
        // override those defaults.
        super.updateDrawState(ds);
        ds.setColor(android.graphics.Color.parseColor("#FF0000"));
        ds.setUnderlineText(false);
    }
}
