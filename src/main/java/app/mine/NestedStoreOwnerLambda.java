package app.mine;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped producer and casts what it returns to ViewModelStoreOwner. A result of any
 * other type raises ClassCastException at invoke time.
 */
public final class NestedStoreOwnerLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public NestedStoreOwnerLambda(NestedFragmentProviderLambda nestedFragmentProviderLambda) {
        super(0);
        this.ownerProducer = nestedFragmentProviderLambda;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
