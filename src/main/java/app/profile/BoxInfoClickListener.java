/*
 * Click handler that ignores the clicked view and passes WebUrls.relationUrl to
 * CommonKt.jumpToBoxInfo.
 */
package app.profile;

import android.view.View;

import app.config.WebUrls;

import com.star.cosmo.common.ktx.CommonKt;


/**
 * Opens the relation info page.
 */
public final class BoxInfoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int initialValue = 0;
        CommonKt.jumpToBoxInfo(WebUrls.relationUrl);
    }
}
