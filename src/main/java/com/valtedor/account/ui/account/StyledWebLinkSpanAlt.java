/*
 * A clickable span that opens the web screen at the privacy-policy URL through ARouter, drawn in
 * the same fixed color as StyledWebLinkSpan and without an underline.
 */
package com.valtedor.account.ui.account;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config.WebUrls;

public final class StyledWebLinkSpanAlt extends ClickableSpan {
    public final LoginActivity activity;

    public StyledWebLinkSpanAlt(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        LoginActivity activity = this.activity;
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", WebUrls.privacyPolicyUrl).navigation(activity);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        // The default link styling is applied first and then replaced by the fixed color with the
        // underline turned off, so these calls must follow super.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#C05FF9"));
        ds.setUnderlineText(false);
    }
}
