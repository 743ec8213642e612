package app.guild;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ue.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for MyGuildActivity: the component is built lazily, and the constructor registers
 * injection.
 */
public abstract class HiltGuildActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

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
    public HiltGuildActivity() {
        addOnContextAvailableListener(new MyGuildInjectListener(this));
    }

    /**
     * Non-final so HiltMemberRoleActivity can replace it; the flag makes it run once.
     */
    public void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            MyGuildInjector injector = (MyGuildInjector) generatedComponent();
            // The cast means only MyGuildActivity may extend this base.
            MyGuildActivity activity = (MyGuildActivity) this;
            injector.injectGuild();
        }
    }
}
