/*
 * Base activity that connects an activity to Hilt. It builds one ActivityComponentManager lazily.
 * The constructor registers ContextListener, which runs a one-time component step once a context
 * is available. Default view model creation goes through Hilt's activity factory.
 */
package app.mine.decoration;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * ContextListener sets this before it calls onUpdate, so that step runs only once per
     * instance.
     */
    public boolean injected;

    public BaseActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory rather than replacing it, so the default factory is
        // still passed to Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
