package app.guild;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ue.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for GuildSqaureActivity: the component is built lazily, and the constructor registers
 * one-time injection.
 */
public abstract class HiltGuildSquareActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking on the volatile field creates one ActivityComponentManager per
     * activity.
     */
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Registering in the constructor makes injection run before onCreate.
     */
    public HiltGuildSquareActivity() {
        addOnContextAvailableListener(new GuildSquareInjectListener(this));
    }
}
