/*
 * Chooses the view model factory for a lazily resolved store owner. The owner's own default
 * factory is preferred, and the fragment's default factory is used when the owner supplies none.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public final Lazy viewModelOwner;

  public FactoryProvider(Fragment fragment, Lazy viewModelOwner) {
    super(0);
    this.fragment = fragment;
    this.viewModelOwner = viewModelOwner;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) viewModelOwner.getValue());
    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
    ViewModelProvider.Factory it;
    // Two cases fall through to the fragment's default factory: an owner that lacks a default
    // factory, and an owner whose default factory is null.
    if (factoryOwner != null) {
      it = factoryOwner.getDefaultViewModelProviderFactory();
      if (it != null) {
        return it;
      }
    }

    it = fragment.getDefaultViewModelProviderFactory();
    return it;
  }
}
