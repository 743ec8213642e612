/*
 * Base activity that makes a view-binding activity a Hilt component holder. Its constructor
 * registers SquareHiltInjector as a context-available listener, and the component manager is
 * created lazily once under a lock. Default view models come from Hilt's activity factory, which
 * wraps the base factory.
 */
package app.square.coroutines;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SquareHiltActivity<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> 
extends BaseVmActivity<VB, VM> 
implements GeneratedComponentManager {

  /**
   * Created on first generatedComponent call under componentLock; volatile so other threads see it
   * fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flag used around injection so it runs at most once for this instance.
   */
  public boolean injected = false;

  public SquareHiltActivity() {
    // Registered in the constructor so it is in place before the activity gets its context.
    addOnContextAvailableListener(new SquareHiltInjector(this));
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Injectable view models come from the component; others fall back to the base factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
