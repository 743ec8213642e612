/*
 * Base class that turns a view-binding fragment with its own view model type into a Hilt component
 * holder. It creates one FragmentComponentManager lazily, wraps the host context and layout
 * inflater in Hilt wrappers, and routes default ViewModel creation through Hilt's factory. On the
 * first onAttach it casts the generated component to SquareFragmentEntryPoint and calls
 * injectSquareFragment. The injected flag keeps injection to one run across both onAttach
 * overloads.
 */
package app.square.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseVmFragment;
import viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment<VB extends androidx.viewbinding.ViewBinding, VM extends BaseViewModel> 
extends BaseVmFragment<VB, VM> 
implements GeneratedComponentManager {

  /**
   * Hilt wrapper around the host context; it is built once by ensureContextWrapper and returned
   * from getContext.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Holds Hilt's getContext-fix-disabled flag; while true, getContext keeps returning the wrapper
   * when the host context is gone.
   */
  public boolean hiltEnabled;

  /**
   * Built lazily under componentLock with double-checked locking; volatile so a manager published
   * by one thread is seen fully built by another.
   */
  public volatile FragmentComponentManager include;

  /**
   * Set before injecting so that injection runs at most once per instance.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    if (include == null) {
      synchronized (componentLock) {
        if (include == null) {
          include = new FragmentComponentManager(this);
        }
      }
    }
    return include.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Without a host context, null is returned unless the flag is set, in which case the wrapper
    // is returned.
    if (super.getContext() == null && !hiltEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this cloned inflater get a Hilt wrapper context tied to this
    // fragment.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models marked for injection come from the
    // component and others from the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Throws if the fragment is attached again to an activity other than the one its wrapper was
    // built for.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SquareFragmentEntryPoint injectable = (SquareFragmentEntryPoint) generatedComponent();
      // Throws ClassCastException unless this fragment is a SquareFragment; the variable itself is
      // not used afterwards.
      SquareFragment fragment = (SquareFragment) this;
      injectable.injectSquareFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SquareFragmentEntryPoint injectable = (SquareFragmentEntryPoint) generatedComponent();
      SquareFragment fragment = (SquareFragment) this;
      injectable.injectSquareFragment();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper and the flag are set together, only on the first call.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);

      hiltEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

}
