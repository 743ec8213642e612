/*
 * A clickable span that opens the web screen at the user-agreement URL through ARouter, and draws
 * its text in a fixed color with no underline instead of the default link style.
 */
package com.valtedor.account.ui.account;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.WebUrls;

public final class StyledWebLinkSpan extends ClickableSpan {
    public final LoginActivity activity;

    public StyledWebLinkSpan(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        LoginActivity activity = this.activity;
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl).navigation(activity);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        // The super call first applies the default link color and underline; the two lines after
        // it override both, so the order must stay.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#C05FF9"));
        ds.setUnderlineText(false);
    }
}
