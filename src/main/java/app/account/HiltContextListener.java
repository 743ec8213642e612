/*
 * Listener that triggers Hilt member injection for a HiltBaseActivity.
 */
package app.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.ChangeMobileActivity;

public final class HiltContextListener implements OnContextAvailableListener {

    public final HiltBaseActivity owner;

    public HiltContextListener(HiltBaseActivity owner) {
        this.owner = owner;
    }

    // Runs the member injection once, the first time a context is available.
    @Override
    public final void onContextAvailable(Context context) {

        HiltBaseActivity owner = this.owner;

        if (!owner.injected) {
            // The flag is set before the call, so a later context callback skips injection.
            owner.injected = true;

            // Both casts require the component to implement InjectionListener and the owner to be
            // a ChangeMobileActivity; otherwise a ClassCastException is thrown.
            InjectionListener injectionListener = (InjectionListener) owner.generatedComponent();
            ChangeMobileActivity activity = (ChangeMobileActivity) owner;
            injectionListener.onInjected2();

        }
    }
}
