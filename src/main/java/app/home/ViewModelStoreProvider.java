/*
 * Returns the view model store of a lazily resolved owner. The lazy is read on every call, so the
 * owner is created on first use and reused afterwards.
 */
package app.home;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final Lazy viewModelOwner;

  public ViewModelStoreProvider(Lazy viewModelOwner) {
    super(0);
    this.viewModelOwner = viewModelOwner;
  }

  @Override
  public final Object invoke() {
    return ((androidx.lifecycle.ViewModelStoreOwner) viewModelOwner.getValue()).getViewModelStore();
  }
}
