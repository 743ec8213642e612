/*
 * Opens the search screen through an ARouter route on every click, whatever view was clicked.
 */
package app.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SearchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int DEFAULT_SEARCH_KEY = HomeTabFragment.STABLE;

        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/module_search/SearchActivity").navigation();
    }
}
