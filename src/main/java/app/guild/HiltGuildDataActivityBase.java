package app.guild;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ue.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for guild activities. It creates the component once and runs injection through a
 * context-available listener registered in the constructor.
 */
public abstract class HiltGuildDataActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltGuildDataActivityBase() {
        super();
        addOnContextAvailableListener(new ApplyCreateGuildInjectListener(this));
    }

    /**
     * Double-checked locking on a volatile field, so concurrent callers build only one component
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the default factory so Hilt view models resolve, with the base factory as fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
