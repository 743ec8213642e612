/*
 * Clickable span on the log-off screen that opens the in-app web page through ARouter. It routes
 * to /module_web/WebActivity with WebUrls.userAgreementUrl as the url extra.
 */
package app.account;

import app.config.WebUrls;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PrivacyPolicySpan extends android.text.style.ClickableSpan {
    public final com.valtedor.account.ui.account.LogoffAccountActivity activity;

    public PrivacyPolicySpan(com.valtedor.account.ui.account.LogoffAccountActivity activity) {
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
        // navigation(activity) starts the route from the activity as context; updateDrawState is
        // not overridden, so the span keeps the default link drawing.
        ARouter.getInstance().build("/module_web/WebActivity")
                .withString("url", WebUrls.userAgreementUrl)
                .navigation(activity);
    }
}
