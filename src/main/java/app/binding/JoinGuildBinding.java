/*
 * Inflates the join-guild layout and keeps its toolbar, the announce, introduce and submit
 * TextViews, and the included guild header as a nested MyGuildInfoBinding. inflate is the only
 * entry point, and the header is bound inside the constructor, so its views are ready as soon as
 * inflate returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import top.symimi.mycy.R;

/**
 * View binding of the join-guild screen (layout mine_activity_join_guild): the guild header, its
 * recruiting slogan and introduction, and the apply button.
 */
public final class JoinGuildBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    /**
     * Header views are reached through this nested binding, as myguildInfo.tvName and so on, not
     * directly from this root.
     */
    public final MyGuildInfoBinding myguildInfo;
    public final TextView announce;
    public final TextView introduce;
    public final TextView submit;

    private JoinGuildBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        // If the include id is missing, findViewById returns null, the cast in bind lets null
        // through, and the header's own lookups then throw NullPointerException here.
        this.myguildInfo = MyGuildInfoBinding.bind(rootView.findViewById(R.id.myguildInfo));
        this.announce = rootView.findViewById(R.id.announce);
        this.introduce = rootView.findViewById(R.id.introduce);
        this.submit = rootView.findViewById(R.id.submit);
    }

    public static JoinGuildBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false; the root must be a LinearLayout for the cast to
        // succeed.
        return new JoinGuildBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_join_guild, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
