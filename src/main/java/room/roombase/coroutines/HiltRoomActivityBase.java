/*
 * Abstract base that ties room activities to Hilt. Its constructor registers a context listener
 * that triggers injection once. generatedComponent lazily creates and caches a single
 * ActivityComponentManager, and the default ViewModel factory is wrapped by Hilt's activity
 * factory.
 */
package room.roombase.coroutines;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import viewmodel.BaseViewModel;

public abstract class HiltRoomActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {

    /**
     * The volatile field together with the lock in generatedComponent gives double-checked
     * creation, so concurrent callers share one manager.
     */
    public volatile ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    /**
     * Set by HiltActivityContextListener, so a repeated context callback does not inject again.
     */
    public boolean injected = false;

    public HiltRoomActivityBase() {
        addOnContextAvailableListener(new HiltActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
