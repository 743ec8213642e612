/*
 * Routes a click on a bottom-bar view by the action code fixed at construction. Code 0 opens the
 * global rank screen through ARouter, and any other code hands the clicked view to
 * BottomBarView.onEnterDisabledClick.
 */
package app.home;

import android.view.View;

import com.star.cosmo.room.view.bottombar.BottomBarView;

import com.alibaba.android.arouter.launcher.ARouter;

public final class BottomBarClickListener implements View.OnClickListener {
    public final int action;

    public BottomBarClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is a known code, so every other value, including negative ones, takes the default
        // branch.
        switch (action) {
            case 0: {
                int keyEntry = HomeTabFragment.STABLE;
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/module_room/GlobalRankActivity").navigation();
                return;
            }
            default:
                BottomBarView.onEnterDisabledClick(view);
                return;
        }
    }
}
