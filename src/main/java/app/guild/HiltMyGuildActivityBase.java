package app.guild;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ue.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the my-guild activity family. It registers GuildDataInjectListener in the
 * constructor so injection runs when the context first appears.
 */
public abstract class HiltMyGuildActivityBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMyGuildActivityBase() {
        super();
        addOnContextAvailableListener(new GuildDataInjectListener(this));
    }

    /**
     * Volatile double-checked locking builds the component manager only once.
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
