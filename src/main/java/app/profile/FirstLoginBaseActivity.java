/*
 * Abstract activity base that lazily builds one ActivityComponentManager per activity, hands out
 * its component, and sends default ViewModel creation through Hilt's activity factory. The
 * constructor registers a FirstLoginInjector. When a context becomes available, that injector
 * calls generatedComponent(), and the injected flag makes sure this happens only once.
 */
package app.profile;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;
import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FirstLoginBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unsynchronized null check in generatedComponent() sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public FirstLoginBaseActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new FirstLoginInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: only the first caller creates the manager, and later calls
            // skip the lock entirely.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
