/*
 * Reacts to confirming the force-exit fee dialog by showing the activity's loading dialog and
 * launching a force-quit request for the current guild on the activity's view model.
 */
package com.star.cosmo.mine.ui.guild;

import app.util.ViewModelLaunchKt;

import app.guild.ForceQuitGuildContinuation;

public final class MemberRoleConfirmListener implements com.star.cosmo.mine.ui.guild.ForceExitGuildFeeDialog.ConfirmListener {
	public final com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity activity;

	@Override
	public void onConfirm() {
		activity.getLoadingDialog().show();
		com.star.cosmo.mine.ui.guild.GuildViewModel viewModel = activity.getViewModel();
		int guildId = activity.getGuildItem().getGuildId();
		// The guild id is read at the moment of confirmation, not when the listener is created.
		ViewModelLaunchKt.launch(viewModel, new ForceQuitGuildContinuation(guildId, viewModel));
	}

	public MemberRoleConfirmListener(MemberRoleMyGuildActivity activity) {
		this.activity = activity;
	}
}
