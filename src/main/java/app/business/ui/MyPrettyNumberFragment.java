/*
 * A PrettyNumberListFragment, registered under a router path, that replaces only loadData. It
 * launches FetchMyBeautifulNumberTask with the current page and extraId, while paging, refresh and
 * rendering stay with the parent.
 */
package app.business.ui;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.business.continuation.FetchMyBeautifulNumberTask;
import app.util.ViewModelLaunchKt;

@Route(path = "/module_business/MyPrettyNumberFragment")
public final class MyPrettyNumberFragment extends PrettyNumberListFragment {

    @Override
    public final void loadData() {
        ViewModelLaunchKt.launch(
                getViewModel(),
                new FetchMyBeautifulNumberTask(
                        getViewModel(),
                        page,
                        extraId,
                        null)
        );
    }
}
