/*
 * Base activity that wires Hilt into BaseVmActivity. Its constructor registers an
 * ActivityContextListener that injects the activity once a context exists. generatedComponent
 * lazily builds one ActivityComponentManager that every caller shares. The default view-model
 * factory is wrapped so Hilt view models can be created.
 */
package room.create;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

public abstract class HiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB,VM>
        implements GeneratedComponentManager{

    // Lazily initialized within a double-checked lock.
    public volatile ActivityComponentManager componentManager;

    // Synchronizes creating the component manager.
    public final Object componentLock = new Object();

    // Ensures that injection is only done once.
    public boolean injected = false;

    // Injects the activity once a context is available.
    public HiltActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists; the second check
        // inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the inherited default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
