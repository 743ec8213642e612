/*
 * Item-child click handler for the guild data list that opens a member's personal home page when
 * the avatar inside a row is tapped.
 */
package app.guild;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import views.ViewUtils;
import top.symimi.mycy.R;

import router.RouterBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalHomeClickListener implements OnItemChildClickListener {
    public final GuildDataFragment fragment;

    public PersonalHomeClickListener(GuildDataFragment guildDataFragment) {
        this.fragment = guildDataFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int index = 0;
        GuildDataFragment guildDataFragment = this.fragment;
        Intrinsics.checkNotNullParameter(guildDataFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks on any other child view of the row are ignored.
        if (ViewUtils.getViewId(view) == R.id.avatar) {
            // The position indexes the fragment's members list directly, so that list must stay in
            // step with the adapter's rows. The user id is sent as an int under "extraCommon".
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guildDataFragment.members.get(position).getUserId()).navigation(guildDataFragment.requireActivity());
        }
    }
}
