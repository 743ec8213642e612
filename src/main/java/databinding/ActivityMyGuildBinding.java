/*
 * Inflates mine_activity_my_guild and collects its views by ID into final fields, binding the
 * included guild header through MyGuildInfoBinding. The constructor is private, so inflate is the
 * only way to create one. The root must be a LinearLayout, because both the cast in inflate and
 * the rootView field depend on it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

import app.binding.MyGuildInfoBinding;
import top.symimi.mycy.R;

/**
 * View binding of the my-guild screen (layout mine_activity_my_guild): toolbar with the guild
 * messages and more buttons, the guild header, the member count and search entry, and the member
 * list pulled to refresh inside a StateLayout.
 */
public final class ActivityMyGuildBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImageView guildMessage;
    public final ImageView more;
    public final MyGuildInfoBinding myguildInfo;
    public final TextView memberCount;
    public final TextView search;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;

    /**
     * If an ID is missing from the layout, findViewById leaves that field null rather than failing
     * here.
     */
    private ActivityMyGuildBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.guildMessage = rootView.findViewById(R.id.guildMessage);
        this.more = rootView.findViewById(R.id.more);
        // The include's root view is passed to MyGuildInfoBinding.bind, so the header's own child
        // views are resolved inside that binding.
        this.myguildInfo = MyGuildInfoBinding.bind(rootView.findViewById(R.id.myguildInfo));
        this.memberCount = rootView.findViewById(R.id.memberCount);
        this.search = rootView.findViewById(R.id.search);
        this.stateLayout = rootView.findViewById(R.id.stateLayout);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public static ActivityMyGuildBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and without attaching, so the caller must add the
        // root to its window, as setContentView does.
        return new ActivityMyGuildBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_my_guild, null, false));
    }

    @Override
    public View getRoot() {
        // This returns the same LinearLayout that inflate created.
        return rootView;
    }
}
