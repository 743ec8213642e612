/*
 * On the first available context, marks the HiltActivity owner injected and calls confirm on its
 * generated component, cast to Confirmable.
 */
package app.mine.settings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

public final class SetWalletPasswordInjector implements OnContextAvailableListener {
    public final HiltActivity owner;

    public SetWalletPasswordInjector(HiltActivity hiltActivity) {
        this.owner = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // injection runs only once per activity instance
        if (this.owner.injected) {
            return;
        }
        // Set first, so a second callback stops at the check above.
        this.owner.injected = true;
        Confirmable confirmable = (Confirmable) this.owner.generatedComponent();
        // Throws ClassCastException unless the owner is a SetWalletPasswordActivity.
        SetWalletPasswordActivity setWalletPasswordActivity = (SetWalletPasswordActivity) this.owner;
        confirmable.confirm();
    }
}
