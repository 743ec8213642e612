/*
 * Base for activities that lazily builds an ActivityComponentManager and passes default view-model
 * creation through the component. A RelationshipContextListener registered in the constructor
 * makes the one-time component call once the activity's context becomes available.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseRelationshipActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile for the double-checked creation in generatedComponent, where componentLock
     * serialises the slow path.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;
    public final Object componentLock;

    public BaseRelationshipActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context first
        // becomes available.
        this.addOnContextAvailableListener(new RelationshipContextListener(this));
    }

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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
