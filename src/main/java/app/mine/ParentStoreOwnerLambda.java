package app.mine;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Invokes the wrapped producer and casts its result to ViewModelStoreOwner. If the producer
 * returns some other type, invoke fails with ClassCastException.
 */
public final class ParentStoreOwnerLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ParentStoreOwnerLambda(ParentFragmentProviderLambda parentFragmentProviderLambda) {
        super(0);
        this.ownerProducer = parentFragmentProviderLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
