/*
 * Store producer passed to createViewModelLazy by SquareFragment. Reading the owner Lazy here
 * forces the owner to resolve, and the store it returns holds the fragment's view model.
 */
package app.square.coroutines;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the view model store of the lazily resolved owner.
public final class SquareFragment$special$$inlined$viewModels$default$2 extends Lambda implements Function0 {
    public final Lazy owner;

    public SquareFragment$special$$inlined$viewModels$default$2(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
