/*
 * Returns the ViewModelStore of the owner held in ownerLazy, which is where the view model is kept
 * and looked up. The owner is resolved on the first call.
 */
package app.mine;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NestedViewModelStoreLambda extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public NestedViewModelStoreLambda(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
