/*
 * Fragment base that wires Hilt in by hand. It lazily creates one FragmentComponentManager, and it
 * wraps the host context in a FragmentContextWrapper that getContext and layout inflation both
 * hand out. Both onAttach overloads call ensureContextWrapper first. Then, guarded by the injected
 * flag, they cast generatedComponent to ComponentInjector and call inject. ensureContextWrapper
 * sets contextWrapper and parentIsHilt together, so getContext depends on that first call having
 * run.
 */
package app.mine.decoration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import viewmodel.BaseViewModel;
import app.ui2.BaseVmFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVmFragment<VB, VM> implements GeneratedComponentManager<Object> {
  // Generated component holder for Fragment.
  public volatile FragmentComponentManager componentManager;

  // Lock for Fragment's component holder instantiation.
  public final Object lock = new Object();

  /**
   * Whichever onAttach overload runs first sets this, so the other one does not inject a second
   * time.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Same double-checked locking as the activity base, so only one manager is created per
    // fragment.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Context wrapper, created on first use.
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stays false until ensureContextWrapper first runs, and then holds whether the getContext fix
   * is disabled for the host context.
   */
  public boolean parentIsHilt;

  @Override
  public final Context getContext() {
    // Once detached, super context is null and null is returned. parentIsHilt is only ever set
    // alongside contextWrapper, so when it is true the cached wrapper is returned even after
    // detach.
    if (super.getContext() == null && !parentIsHilt) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Make sure {@link #contextWrapper} is initialized.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built only once: the host context seen on the first call is kept, and later calls reuse
      // this wrapper.
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Cache whether the getContext() fix is disabled for this context.
      parentIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, its activity must be the one now attaching. Otherwise the check
    // fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The generated component must implement ComponentInjector, or the cast throws; the pages
      // on this base (DecorationShopFragment, BackpackFragment, MyBoxFragment) inject nothing more.
      ComponentInjector injector = (ComponentInjector) generatedComponent();
      HiltBaseFragment<?, ?> fragment = this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a Hilt wrapper so views inflated for this fragment receive the
    // wrapped context rather than the raw host context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ComponentInjector injector = (ComponentInjector) generatedComponent();
      DecorationShopFragment fragment = (DecorationShopFragment) this;
      injector.inject();
    }
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // As in the activity base, the superclass factory is handed to Hilt's fragment factory as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
