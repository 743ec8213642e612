/*
 * Abstract activity base that creates its ActivityComponentManager on first demand, returns that
 * manager's component, and wraps the default ViewModel factory with Hilt's activity factory. A
 * MyRelationshipInjector registered in the constructor calls generatedComponent() the first time a
 * context is available. The injected flag makes sure this happens once.
 */
package app.profile;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;
import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MyRelationshipBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the lock-free null check in generatedComponent() only sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public MyRelationshipBaseActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new MyRelationshipInjector(this));
    }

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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
