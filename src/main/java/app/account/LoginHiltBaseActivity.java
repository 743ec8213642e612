/*
 * Base activity for the login screen that lazily builds its Hilt ActivityComponentManager and
 * registers a LoginHiltContextListener, so injection runs once a context exists. Its default view
 * model factory is wrapped by Hilt's activity factory.
 */
package app.account;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;

import app.ui2.BaseVmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginHiltBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {

    /**
     * Volatile for the double-checked locking in generatedComponent, so no thread sees a
     * half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * LoginHiltContextListener flips this to true before injecting, so injection runs at most
     * once.
     */
    public boolean injected = false;

    public LoginHiltBaseActivity() {
        addOnContextAvailableListener(new LoginHiltContextListener(this));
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
