/*
 * Creation-extras producer passed to createViewModelLazy by SquareFragment. It resolves the shared
 * owner Lazy and asks for default extras only when the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package app.square.coroutines;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the owner's default creation extras, or empty extras.
public final class SquareFragment$special$$inlined$viewModels$default$3 extends Lambda implements Function0 {
    public final Lazy owner;

    public SquareFragment$special$$inlined$viewModels$default$3(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // Owners without that interface get CreationExtras.Empty, so the view model is created
        // with no extras.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
