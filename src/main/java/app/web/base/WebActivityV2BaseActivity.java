/*
 * Base for WebActivityV2 that builds its Hilt component on demand and triggers a single injection
 * callback. The constructor registers a WebActivityV2InjectListener, which uses generatedComponent
 * to run onReady. The view model factory is wrapped for Hilt view models.
 */
package app.web.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class WebActivityV2BaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseVmActivity<VB, VM>
        implements GeneratedComponentManager {
    /**
     * Stays null until generatedComponent first runs. The volatile field and the lock keep
     * creation to a single manager across threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * WebActivityV2InjectListener sets this so that a later context callback skips setup.
     */
    public boolean injected = false;

    public WebActivityV2BaseActivity(){
        addOnContextAvailableListener(new WebActivityV2InjectListener(this));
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
        // Later calls return the component from the same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
