package app.profile;

import android.view.View;

import app.config.WebUrls;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.main.user.MyRelationshipActivity;

/**
 * Opens the relation info page; the INITIAL_VALUE read has no other effect.
 */
public final class BoxInfoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int initialValue = MyRelationshipActivity.INITIAL_VALUE;
        CommonKt.jumpToBoxInfo(WebUrls.relationUrl);
    }
}
