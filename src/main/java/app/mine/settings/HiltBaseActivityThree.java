/*
 * Abstract view-model activity base whose constructor registers a SecureActivityInjector; on the
 * first available context that listener marks the activity injected and calls the component's
 * inject method. Because the injector casts this activity to SecureActivity, a subclass of any
 * other type throws ClassCastException there. generatedComponent builds the Hilt component manager
 * on first use, and view models come from Hilt's activity factory wrapped around the default one.
 */
package app.mine.settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivityThree<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Declared volatile so the double-checked creation below hands other threads a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by SecureActivityInjector to keep injection to a single run.
     */
    public boolean injected = false;

    public HiltBaseActivityThree() {
        addOnContextAvailableListener(new SecureActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // double-checked locking: the component manager is created only once
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
