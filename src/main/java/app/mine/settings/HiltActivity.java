/*
 * Base activity that gives its subclasses a Hilt activity component and a view model factory that
 * works with Hilt.
 */
package app.mine.settings;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
        public volatile ActivityComponentManager component;
        public final Object componentLock = new Object();
        public boolean injected = false;

        public HiltActivity() {
        // The injection listener is registered in the constructor, so it fires when the activity's
        // context becomes available.
        addOnContextAvailableListener(new SetWalletPasswordInjector(this));
        }

        @Override
        public final Object generatedComponent() {
        // Double-checked locking builds the component once even when several threads ask. The
        // volatile field makes the finished object visible to all of them.
        if (component == null) {
        synchronized (componentLock) {
        if (component == null) {
        component = new ActivityComponentManager(this);
        }
        }
        }
        return component.generatedComponent();
        }

        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, which falls back to the default
        // factory for view models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
        }
