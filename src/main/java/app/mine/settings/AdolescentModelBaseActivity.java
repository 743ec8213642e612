/*
 * Hilt base for the adolescent-model screen. Its constructor registers an injector listener that
 * runs once a context exists. generatedComponent() creates the activity's component manager on
 * first use and then reuses it. The default ViewModel factory is wrapped by Hilt's activity
 * factory, so view models can get injected dependencies.
 */
package app.mine.settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AdolescentModelBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread which sees a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set only by AdolescentModelInjector, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    public AdolescentModelBaseActivity() {
        addOnContextAvailableListener(new AdolescentModelInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock on every call, and the
        // inner check stops two threads that both saw null from creating two managers.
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
