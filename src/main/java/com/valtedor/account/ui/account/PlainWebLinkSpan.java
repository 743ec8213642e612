/*
 * A clickable span that, when tapped, routes through ARouter to the web screen with the
 * user-agreement URL as its "url" extra; it keeps ClickableSpan's default link drawing.
 */
package com.valtedor.account.ui.account;

import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.WebUrls;

public final class PlainWebLinkSpan extends ClickableSpan {
    public final LoginActivity activity;

    public PlainWebLinkSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        LoginActivity activity = this.activity;
        // Navigation uses the held LoginActivity as the context.
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl).navigation(activity);
    }
}
