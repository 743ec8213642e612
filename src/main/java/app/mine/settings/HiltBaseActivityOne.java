/*
 * Abstract view-model activity base that gives subclasses a Hilt activity component and Hilt-aware
 * view model creation. The constructor registers an injector listener, which the activity calls
 * once a context is available; the component is built lazily on the first generatedComponent call
 * and then reused.
 */
package app.mine.settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivityOne<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {
    /**
     * Declared volatile so a thread that sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false and is public so a listener outside this class can read and set it.
     */
    public boolean injected = false;

    public HiltBaseActivityOne() {
        addOnContextAvailableListener(new PrivacyActivityInjectListener(this));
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
