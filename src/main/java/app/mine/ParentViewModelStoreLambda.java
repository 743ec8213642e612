/*
 * Gives back the ViewModelStore of the owner in ownerLazy, which holds the view model across
 * lookups. The owner is only resolved when invoke is first called.
 */
package app.mine;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreLambda extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ParentViewModelStoreLambda(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
