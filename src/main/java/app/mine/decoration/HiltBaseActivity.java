package app.mine.decoration;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewModel;
import app.ui2.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity base that builds its Hilt component lazily and routes view models through the Hilt
 * factory.
 */
public abstract class HiltBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmActivity<VB, VM> implements GeneratedComponentManager<Object> {
  // Generated component holder for Activity.
  public volatile ActivityComponentManager componentManager;

  // Lock for Activity's component holder instantiation.
  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Registered in the constructor so injection happens before any onCreate code runs.
   */
  public HiltBaseActivity() {
    // Injects dependencies once the context becomes available.
    addOnContextAvailableListener(new HiltContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double checked locking; the field is volatile so other threads see a fully built manager.
    if (componentManager == null) {
      synchronized (lock) {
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
    // The default factory is kept as fallback for view models Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
