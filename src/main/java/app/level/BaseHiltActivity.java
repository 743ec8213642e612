/*
 * Base activity that lazily builds its Hilt component, injects members through a listener
 * registered in the constructor once the context is available, and sends default ViewModel
 * creation through Hilt.
 */
package app.level;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodel.BaseViewModel;

public abstract class BaseHiltActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Lock for the double-checked creation in generatedComponent; because componentManager is
     * volatile, calls after the first skip the lock.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    /**
     * Flipped by MyLevelInjectListener so injection happens once per instance.
     */
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new MyLevelInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Hilt's factory wraps the default one from the superclass and falls back on it for
        // ViewModels that Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
