/*
 * Click handler shared by two activities that switches the pager to pageIndex. Action 0 targets
 * the beautiful-number activity and any other value targets the gift wall activity. The target
 * must be of the matching type or the cast throws.
 */
package app.business.ui;

import android.view.View;

import app.ui.binding.GiftWallBinding;
import app.ui2.BaseVmActivity;

import com.star.cosmo.business.ui.bn.BeautifulNumberActivity;
import com.star.cosmo.main.gift.GiftWallActivity;

public final class PageTabClickListener implements View.OnClickListener {
    public final BaseVmActivity target;
    public final int pageIndex;
    public final int action;

    public PageTabClickListener(BaseVmActivity target, int pageIndex, int action) {
        this.action = action;
        this.target = target;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BeautifulNumberActivity activity = (BeautifulNumberActivity) target;
                activity.getBinding().viewPager.setCurrentItem(pageIndex);
                break;
            default:
                GiftWallActivity giftWallActivity = (GiftWallActivity) target;
                ((GiftWallBinding) giftWallActivity.getBinding()).viewPager.setCurrentItem(pageIndex);
                break;
        }
    }
}
