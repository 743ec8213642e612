/*
 * Abstract activity base that acts as its own Hilt component holder, building the component
 * manager lazily on first request and letting Hilt's activity factory wrap the default view-model
 * factory. The constructor registers RelationInjector to run once a context is available.
 */
package app.profile;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;

public abstract class BaseHiltActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * volatile is what lets the unlocked first null check in generatedComponent see a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new RelationInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
