/*
 * Handles the two actions of the member popup. The first opens a confirmation dialog whose confirm
 * button runs MemberRemoveDialogCallback. The second applies only to members with a room: it shows
 * the host's loading view and launches GetRoomCategoryContinuation on the host's GuildViewModel,
 * using a handler that matches the host. The host is recognised by type as MyGuildActivity or
 * GuildMemberSearchActivity, and any other activity gets no room-type action.
 */
package app.mine.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import app.dialog.CommonDialog;
import app.guild.GetRoomCategoryContinuation;
import app.guild.GuildTypeHandler;
import app.mine.settings.GuildMemberSearchHandler;
import toast.ToastUtils;
import app.util.ViewModelLaunchKt;

import androidx.appcompat.app.AppCompatActivity;

import top.symimi.mycy.R;

public final class MemberMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final GuildMemberAdapter adapter;
    public final GuildMemberInfo member;

    public MemberMenuItemClickListener(GuildMemberAdapter guildMemberAdapter, GuildMemberInfo guildMemberInfo) {
        this.adapter = guildMemberAdapter;
        this.member = guildMemberInfo;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        final GuildMemberAdapter adapter = this.adapter;
        final GuildMemberInfo member = this.member;
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item1) {
            // The dialog is stored on the adapter so the confirm callback can dismiss it later
            // through the same field.
            adapter.dialog = CommonDialog.Factory.create(
                    "是否将该成员移出公会？",
                    "确认",
                    adapter.getActivity().getResources().getString(R.string.common_cancel),
                    new MemberRemoveDialogCallback(adapter, member));
            CommonDialog commonDialog = adapter.dialog;
            // Shown through the activity's support fragment manager under the tag dialog.
            commonDialog.show(adapter.getActivity().getSupportFragmentManager(), "dialog");
        } else if (itemId == R.id.menu_item2) {
            // A room id of 0 or below means there is no room to change, so only a toast is shown
            // and nothing is launched.
            if (member.getRoomId() <= 0) {
                ToastUtils.show("该用户暂无可修改类型的房间，请通知ta先创建房间");
            } else {
                AppCompatActivity activity = adapter.getActivity();
                MyGuildActivity myGuildActivity = null;
                if (activity instanceof MyGuildActivity) {
                    myGuildActivity = (MyGuildActivity) activity;
                }
                if (myGuildActivity != null) {
                    // Only the MyGuildActivity path records the member on the activity before
                    // launching; the search path leaves selectedMember untouched here.
                    myGuildActivity.selectedMember = member;
                    LoadingViewKt.toggleVisibility(myGuildActivity.getLoadingDialog(), true);
                    GuildViewModel viewModel = myGuildActivity.getViewModel();
                    // Each host gets its own handler type: GuildTypeHandler here and
                    // GuildMemberSearchHandler on the search screen.
                    GuildTypeHandler guildTypeHandler = new GuildTypeHandler(myGuildActivity);
                    ViewModelLaunchKt.launch(
                            viewModel,
                            new GetRoomCategoryContinuation(viewModel, myGuildActivity, guildTypeHandler)
                    );
                }
                AppCompatActivity activity2 = adapter.getActivity();
                GuildMemberSearchActivity guildMemberSearchActivity = null;
                if (activity2 instanceof GuildMemberSearchActivity) {
                    guildMemberSearchActivity = (GuildMemberSearchActivity) activity2;
                }
                if (guildMemberSearchActivity != null) {
                    LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingDialog(), true);
                    GuildViewModel viewModel2 = guildMemberSearchActivity.getViewModel();
                    GuildMemberSearchHandler guildTypeHandler2 = new GuildMemberSearchHandler(guildMemberSearchActivity);
                    ViewModelLaunchKt.launch(
                            viewModel2,
                            new GetRoomCategoryContinuation(viewModel2, guildMemberSearchActivity, guildTypeHandler2)
                    );
                }
            }
        }
        // Returns true for every item id, including ids that match neither branch, so the click
        // always counts as handled.
        return true;
    }
}
