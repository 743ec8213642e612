/*
 * Abstract activity base whose component comes from an ActivityComponentManager built lazily under
 * componentLock. Its default ViewModel factory is Hilt's activity factory wrapping the inherited
 * one. The constructor adds a PersonalHomeInjector, which asks for the component on the first
 * context-available callback and sets injected so this runs only once.
 */
package app.profile;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;
import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PersonalHomeBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public PersonalHomeBaseActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new PersonalHomeInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first caller creates the manager inside the lock, and later
        // callers return without locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
