/*
 * Same lazily created Hilt component holder and wrapped view-model factory as BaseHiltActivity,
 * but the constructor registers RelationshipContextListener. On the first context callback, that
 * listener casts the component to Dismissable and this activity to RelationshipDetailActivity, so
 * a subclass of any other type throws ClassCastException at that point.
 */
package app.profile;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;

public abstract class BaseHiltVmActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by RelationshipContextListener so its work runs only once per instance.
     */
    public boolean injected = false;

    public BaseHiltVmActivity() {
        addOnContextAvailableListener(new RelationshipContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
