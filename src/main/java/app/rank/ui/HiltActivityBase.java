/*
 * Activity base that connects a view-binding, view-model activity to Hilt. It lazily builds a
 * single activity component, injects once when a context becomes available, and supplies a
 * Hilt-aware default view-model factory.
 */
package app.rank.ui;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        // Injection waits for this listener, which sets injected and calls the component only
        // once.
        addOnContextAvailableListener(new RankActivityContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
