/*
 * Handles taps on child views of a row in the guild member search list. It looks the member up by
 * position in the activity's memberList, which holds the filtered results that GuildSearchWatcher
 * fills. The avatar opens that user's home page, the chat toggle updates the member's private chat
 * permission, and the chat panel opens a one-to-one chat. Taps on any other child are ignored.
 */
package app.mine.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewModelLaunchKt;
import app.guild.PermitGuildUserChatCoroutineKt;
import com.alibaba.android.arouter.launcher.ARouter;
import router.RouterBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.R;

public final class GuildMemberItemClickListener implements OnItemChildClickListener {
    public final GuildMemberSearchActivity activity;

    public GuildMemberItemClickListener(GuildMemberSearchActivity guildMemberSearchActivity) {
        this.activity = guildMemberSearchActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<GuildMemberInfo> guildMembers = GuildMemberSearchActivity.guildMembers;
        GuildMemberSearchActivity guildMemberSearchActivity = this.activity;
        Intrinsics.checkNotNullParameter(guildMemberSearchActivity, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        ArrayList<GuildMemberInfo> arrayList = guildMemberSearchActivity.memberList;
        // position indexes memberList, so the adapter must show that list in the same order, or
        // the wrong member is used.
        if (view.getId() == R.id.avatar) {
            GuildMemberInfo guildMemberInfo = arrayList.get(position);
            Intrinsics.checkNotNullExpressionValue(guildMemberInfo, "list[position]");
            // The user id is passed as the int extra extraCommon.
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guildMemberInfo.getUserId()).navigation(guildMemberSearchActivity);
        } else {
            if (view.getId() == R.id.chat) {
                GuildMemberInfo guildMemberInfo2 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(guildMemberInfo2, "list[position]");
                GuildMemberInfo guildMemberInfo3 = guildMemberInfo2;
                // The loading dialog is shown here and is not hidden anywhere in this method.
                LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingDialog(), true);
                // updateChat changes the member before it is stored and its row redrawn.
                // permitPrivateChat is read only after that, so the request carries the value
                // updateChat left.
                guildMemberInfo3.updateChat();
                guildMemberSearchActivity.togglingMember = guildMemberInfo3;
                RecyclerView.Adapter adapter = guildMemberSearchActivity.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                    GuildViewModel viewModel = guildMemberSearchActivity.getViewModel();
                    // guildItem must hold a value; a null value fails the check below with an
                    // exception.
                    Object value = guildMemberSearchActivity.guildItem.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-guildItem>(...)");
                    int guildId = ((GuildItem) value).getGuildId();
                    int userId = guildMemberInfo3.getUserId();
                    int permitPrivateChat = guildMemberInfo3.getPermitPrivateChat();
                    ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> PermitGuildUserChatCoroutineKt.permitGuildUserChat(guildId, userId, permitPrivateChat, viewModel, continuation));
                    return;
                }
                // Reached only when the adapter was never set, after the loading dialog is already
                // showing and the member has been changed.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            if (view.getId() == R.id.chatPanel) {
                GuildMemberInfo guildMemberInfo4 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(guildMemberInfo4, "list[position]");
                ARouter.getInstance().getClass();
                // The chat id is the user id as a decimal string, so 1024 becomes "1024";
                // navigation() is called without a context.
                ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", String.valueOf(guildMemberInfo4.getUserId())).navigation();
            }
        }
    }
}
