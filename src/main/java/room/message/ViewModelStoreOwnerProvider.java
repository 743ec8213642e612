/*
 * Turns the fragment returned by a FragmentProvider into the ViewModelStoreOwner that lazy
 * ViewModel lookup uses as its owner.
 */
package room.message;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider
        extends Lambda implements Function0 {
    public final Function0 $fragmentProvider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.$fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast relies on the provided fragment being a ViewModelStoreOwner, which androidx
        // Fragment is.
        return (ViewModelStoreOwner) this.$fragmentProvider.invoke();
    }
}
