/*
 * Base for activities that build their Hilt component lazily and run one injection callback. The
 * constructor registers a FullScreenInjectListener. When the context becomes available, that
 * listener calls generatedComponent and onReady. The view model factory is wrapped so Hilt can
 * supply view models.
 */
package app.web.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class FullScreenWebBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseVmActivity<VB, VM>
        implements GeneratedComponentManager {
    /**
     * Created on first use by generatedComponent, which uses double-checked locking on lock.
     * volatile makes the new manager visible to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * The inject listener sets this to true before calling onReady.
     */
    public boolean injected = false;

    public FullScreenWebBaseActivity(){
        addOnContextAvailableListener(new FullScreenInjectListener(this));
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
        // Every call after the first reuses the same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
