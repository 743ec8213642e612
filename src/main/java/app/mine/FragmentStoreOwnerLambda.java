package app.mine;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner. A producer that returns
 * something else fails with ClassCastException when invoke runs.
 */
public final class FragmentStoreOwnerLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public FragmentStoreOwnerLambda(FragmentProviderLambda fragmentProviderLambda) {
        super(0);
        this.ownerProducer = fragmentProviderLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
