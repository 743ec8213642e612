/*
 * Forwards each child-view click from the quick adapter to
 * PrettyNumberListFragment.handleItemChildClick. It passes along the fragment it holds together
 * with the adapter, view and position.
 */
package app.business.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class PrettyNumberItemClickListener implements OnItemChildClickListener {

    public final PrettyNumberListFragment fragment;

    public PrettyNumberItemClickListener(PrettyNumberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PrettyNumberListFragment.handleItemChildClick(this.fragment, adapter, view, position);
    }
}
