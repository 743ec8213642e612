package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import top.symimi.mycy.R;

/**
 * View binding of the guild header (layout mine_layout_my_guild_info), included by the my-guild
 * and join-guild screens: the guild icon, name, owner and number, the copy button, the guild-data
 * entry (owner) and the quit row (member).
 */
public final class MyGuildInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeableImageView avatar;
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView tvId;
    public final TextView copy;
    public final TextView guildData;
    public final LinearLayout memberDataItem;
    public final TextView applyQuit;
    public final TextView forceQuit;

    private MyGuildInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.avatar = rootView.findViewById(R.id.avatar);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvName = rootView.findViewById(R.id.tvName);
        this.tvId = rootView.findViewById(R.id.tvId);
        this.copy = rootView.findViewById(R.id.copy);
        this.guildData = rootView.findViewById(R.id.guildData);
        this.memberDataItem = rootView.findViewById(R.id.memberDataItem);
        this.applyQuit = rootView.findViewById(R.id.applyQuit);
        this.forceQuit = rootView.findViewById(R.id.forceQuit);
    }

    /** Binds the included header whose root is [view]. */
    public static MyGuildInfoBinding bind(View view) {
        return new MyGuildInfoBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
