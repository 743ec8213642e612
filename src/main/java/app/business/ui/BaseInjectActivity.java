/*
 * Base for activities that get a Hilt activity component and a Hilt-aware ViewModel factory. The
 * constructor registers an InjectionContextListener, which runs the component's one-time setup
 * when the context becomes available and uses the injected flag so it runs only once.
 * generatedComponent creates the component manager lazily under lock.
 */
package app.business.ui;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseInjectActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public final Object lock;
    /**
     * volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    public BaseInjectActivity() {
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new InjectionContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
