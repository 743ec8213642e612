/*
 * Base for WebActivity that creates its Hilt component lazily and runs one injection callback. The
 * constructor adds a WebInjectListener, which later calls generatedComponent and onReady. The
 * default view model factory is wrapped so Hilt can supply view models.
 */
package app.web.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class WebBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseVmActivity<VB, VM>
        implements GeneratedComponentManager {
    /**
     * Built on first use with double-checked locking on lock. volatile lets other threads see the
     * finished manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * WebInjectListener sets this before onReady.
     */
    public boolean injected = false;

    public WebBaseActivity(){
        addOnContextAvailableListener(new WebInjectListener(this));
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
        // Every later call goes through the same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
