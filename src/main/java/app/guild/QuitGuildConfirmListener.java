/*
 * Dialog listener for the membership confirmation on MemberRoleMyGuildActivity. Cancel does
 * nothing. Confirm closes the confirm dialog, shows the loading dialog and launches
 * applyJoinGuildCoroutine with the current guild's id and the value 1.
 */
package app.guild;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;

import app.dialog.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewModelLaunchKt;

public final class QuitGuildConfirmListener implements CommonDialog.DialogListener {

    public final MemberRoleMyGuildActivity activity;

    public QuitGuildConfirmListener(MemberRoleMyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        MemberRoleMyGuildActivity memberRoleMyGuildActivity = this.activity;
        DialogFragment dialogFragment = memberRoleMyGuildActivity.confirmDialog;
        // confirmDialog must have been assigned before confirm can be tapped; otherwise a lateinit
        // exception is thrown.
        if (dialogFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonDialog");
            throw null;
        }
        // dismissNow removes the dialog synchronously, so it is gone before the loading dialog
        // appears.
        dialogFragment.dismissNow();
        memberRoleMyGuildActivity.getLoadingDialog().show();
        GuildViewModel viewModel = memberRoleMyGuildActivity.getViewModel();
        // The guild id is read when confirm is tapped, not when the listener is created.
        int guildId = memberRoleMyGuildActivity.getGuildItem().getGuildId();
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> ApplyJoinGuildCoroutineKt.applyJoinGuildCoroutine(viewModel, guildId, 1, continuation));
    }
}
