/*
 * Clickable span on the log-off screen whose tap toggles the privacy agreement state through the
 * activity's togglePrivacyAgreement. Its text is drawn in grey #999999 with no underline.
 */
package app.account;

public final class LogoffAgreementSpan extends android.text.style.ClickableSpan {
    public final com.valtedor.account.ui.account.LogoffAccountActivity activity;

    public LogoffAgreementSpan(com.valtedor.account.ui.account.LogoffAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        int resultCode = com.valtedor.account.ui.account.LogoffAccountActivity.$stable;
        activity.togglePrivacyAgreement();
    }

    @Override
    public final void updateDrawState(android.text.TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass sets link colour and underline first, and the two lines after it override
        // both.
        super.updateDrawState(ds);
        ds.setColor(android.graphics.Color.parseColor("#999999"));
        ds.setUnderlineText(false);
    }
}
