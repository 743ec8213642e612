package app.business.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.business.ui.BusinessViewModel;

import app.business.continuation.FetchBeautifulNumberTask;
import app.util.ViewModelLaunchKt;

/**
 * Pull-to-refresh of the pretty-number lists: goes back to page 1 and fetches it again; the
 * list's observer replaces the rows when page 1 comes back.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PrettyNumberListFragment prettyNumberList;
    public final NumberListFragment numberList;

    public RefreshListener(PrettyNumberListFragment fragment) {
        this.prettyNumberList = fragment;
        this.numberList = null;
    }

    /** [mode] 0 is the only mode the number list uses. */
    public RefreshListener(NumberListFragment fragment, int mode) {
        this.prettyNumberList = null;
        this.numberList = fragment;
    }

    @Override
    public void onRefresh() {
        if (numberList != null) {
            numberList.page = 1;
            BusinessViewModel viewModel = (BusinessViewModel) numberList.viewModel.getValue();
            ViewModelLaunchKt.launch(viewModel, new FetchBeautifulNumberTask(viewModel, numberList.page, numberList.commonId, null));
        } else {
            prettyNumberList.page = 1;
            prettyNumberList.loadData();
        }
    }
}
