/*
 * Confirm-button listener for the member removal prompt. It closes the prompt held in
 * adapter.dialog, then acts on whichever activity type hosts the adapter. It shows that activity's
 * loading view, records the member, and launches a coroutine calling removeGuildMember with the
 * member's guild id, user id and the activity's GuildViewModel. negativeClick does nothing.
 */
package app.mine.adapter;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CommonDialog;
import app.guild.RemoveGuildMemberCoroutineKt;
import app.util.ViewModelLaunchKt;

public final class MemberRemoveDialogCallback implements CommonDialog.DialogListener {
    public final GuildMemberAdapter adapter;
    public final GuildMemberInfo member;

    public MemberRemoveDialogCallback(GuildMemberAdapter guildMemberAdapter, GuildMemberInfo guildMemberInfo) {
        this.adapter = guildMemberAdapter;
        this.member = guildMemberInfo;
    }

    @Override // app.dialog.CommonDialog.DialogListener
    public final void negativeClick() {
    }

    @Override // app.dialog.CommonDialog.DialogListener
    public final void positiveClick() {
        GuildMemberAdapter guildMemberAdapter = this.adapter;
        CommonDialog commonDialog = guildMemberAdapter.dialog;
        // Dismissal is skipped when no dialog was stored; dismissNow closes the dialog
        // synchronously before the removal starts.
        if (commonDialog != null) {
            commonDialog.dismissNow();
        }
        AppCompatActivity activity = guildMemberAdapter.getActivity();
        MyGuildActivity myGuildActivity = null;
        if (activity instanceof MyGuildActivity) {
            myGuildActivity = (MyGuildActivity) activity;
        }
        GuildMemberInfo guildMemberInfo = this.member;
        if (myGuildActivity != null) {
            LoadingViewKt.toggleVisibility(myGuildActivity.getLoadingDialog(), true);
            // The two hosts record the member in different fields: removingMember here and
            // selectedMember on the search screen.
            myGuildActivity.removingMember = guildMemberInfo;
            GuildViewModel viewModel = myGuildActivity.getViewModel();
            // The lambda ignores its scope argument and hands the continuation straight to
            // removeGuildMember, so that call runs as a suspend call inside the launch.
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> removeGuildMemberCoroutine = (scope, continuation) -> RemoveGuildMemberCoroutineKt.removeGuildMember(guildMemberInfo.getGuildId(), guildMemberInfo.getUserId(), viewModel, continuation);
            ViewModelLaunchKt.launch(viewModel, removeGuildMemberCoroutine);
        }
        // If the host is neither activity type, no removal is launched and only the dialog closes.
        AppCompatActivity activity2 = guildMemberAdapter.getActivity();
        GuildMemberSearchActivity guildMemberSearchActivity = null;
        if (activity2 instanceof GuildMemberSearchActivity) {
            guildMemberSearchActivity = (GuildMemberSearchActivity) activity2;
        }
        if (guildMemberSearchActivity != null) {
            LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingDialog(), true);
            guildMemberSearchActivity.selectedMember = guildMemberInfo;
            GuildViewModel viewModel2 = guildMemberSearchActivity.getViewModel();
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> removeGuildMemberCoroutine2 = (scope, continuation) -> RemoveGuildMemberCoroutineKt.removeGuildMember(guildMemberInfo.getGuildId(), guildMemberInfo.getUserId(), viewModel2, continuation);
            ViewModelLaunchKt.launch(viewModel2, removeGuildMemberCoroutine2);
        }
    }
}
