/*
 * Supplies the creation extras for a lazily resolved view model store owner: it returns the
 * owner's default extras when the owner offers them, or empty extras otherwise.
 */
package app.home;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
  public final Lazy viewModelOwner;

  public CreationExtrasProvider(Lazy viewModelOwner) {
    super(0);
    this.viewModelOwner = viewModelOwner;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) viewModelOwner.getValue());
    HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
    // The empty singleton covers owners without a default factory, so callers get extras rather
    // than null.
    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
  }
}
