/*
 * Turns a fragment provider into a store-owner provider by invoking it on each call and casting
 * the result to a view model store owner.
 */
package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
  public final Function0 provider;

  public ViewModelOwnerProvider(FragmentProvider provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) provider.invoke();
  }
}
