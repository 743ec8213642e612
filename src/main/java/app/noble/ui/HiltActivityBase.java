/*
 * Base activity that wires Hilt injection into BaseVmActivity. The constructor registers a
 * listener that triggers injection once a context exists. generatedComponent builds the component
 * manager lazily and only once. The view model factory is wrapped so Hilt can supply view models
 * on top of the default factory.
 */
package app.noble.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class HiltActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by NobleAttachListener just before it injects, so any later context callback does
     * nothing.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    public HiltActivityBase() {
        addOnContextAvailableListener(new NobleAttachListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
