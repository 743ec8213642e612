/*
 * Base view-model activity that wires in Hilt. The constructor registers WalletActivityV2Injector,
 * so injection happens once when a context becomes available. generatedComponent() builds its
 * ActivityComponentManager lazily with double-checked locking. getDefaultViewModelProviderFactory
 * wraps the parent factory in Hilt's activity factory. The injected flag is shared with the
 * injector.
 */
package wallet;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.ui2.BaseVmActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;

public abstract class WalletActivityV2Base<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread that reads a non-null manager outside the lock sees it fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by WalletActivityV2Injector so injection is not repeated.
     */
    public boolean injected = false;

    public WalletActivityV2Base() {
        addOnContextAvailableListener(new WalletActivityV2Injector(this));
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
