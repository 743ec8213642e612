/*
 * Performs member injection for a BaseHiltActivity the first time its context becomes available,
 * using the activity's generated component as an Injector.
 */
package app.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;

public final class HiltInjectListener implements OnContextAvailableListener {
    public final BaseHiltActivity owner;

    public HiltInjectListener(BaseHiltActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity owner = this.owner;
        // The flag is set before injecting, so repeated context-available callbacks do not inject
        // twice.
        if (!owner.injected) {
            owner.injected = true;
            Injector injector = (Injector) owner.generatedComponent();
            SettingLoginPasswordActivity activity = (SettingLoginPasswordActivity) owner;
            injector.inject();
        }
    }
}
