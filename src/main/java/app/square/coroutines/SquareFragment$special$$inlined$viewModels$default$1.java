/*
 * Used by SquareFragment as the initializer of its owner Lazy. When the Lazy is first read it runs
 * the $5 producer and casts the result to ViewModelStoreOwner.
 */
package app.square.coroutines;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Resolves the store owner lazily from the owner producer.
public final class SquareFragment$special$$inlined$viewModels$default$1 extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public SquareFragment$special$$inlined$viewModels$default$1(SquareFragment$special$$inlined$viewModels$default$5 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
