/*
 * Hilt base for a view-model activity. The constructor registers an injection listener for when
 * the context becomes available. generatedComponent builds the activity component manager on first
 * use, and the default view-model factory is routed through Hilt.
 */
package app.mine.settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseVmActivity;
import viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GuildMemberSearchBaseActivity<VB extends ViewBinding, VM extends BaseViewModel>
  extends BaseVmActivity<VB, VM> implements GeneratedComponentManager<Object> {

  /**
   * Guards creation of componentManager; the field is volatile so the unlocked first read sees a
   * fully built manager.
   */
  public final Object componentLock = new Object();
  public volatile ActivityComponentManager componentManager;
  public boolean injected = false;

  public GuildMemberSearchBaseActivity() {
    addOnContextAvailableListener(new ActivityInjectListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check stops two threads that passed the first check from each building a
        // manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-provided view models come from Hilt's factory; any others fall back to the factory of
    // the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
