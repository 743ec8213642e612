/*
 * Runs one of several deferred actions, picked by kind, against a target given at construction;
 * callers post it to a view with a delay. The actions are: resetting the compose count field,
 * showing the keyboard for a search field, and closing a purchase success dialog.
 */
package app.room.listeners;

import app.binding.GuildMemberSearchBinding;

import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import app.room.dialog.GamePurchaseSuccessDialog;

import helper.KeyboardHelper;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BoxComposeDialog) target).binding.etInputNum.setText("1");
                return;
            case 1: {
                GuildMemberSearchActivity activity = (GuildMemberSearchActivity) target;
                // The delay gives the input field time to attach before the soft keyboard is
                // requested for it.
                KeyboardHelper.showSoftInput(((GuildMemberSearchBinding) activity.getBinding()).input);
                return;
            }
            default: {
                GamePurchaseSuccessDialog dialog = (GamePurchaseSuccessDialog) target;
                // DialogFragment.dismiss after the state is saved would throw
                // IllegalStateException, so in that case the dialog is left open.
                if (!dialog.isStateSaved()) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
