/*
 * Receives a tab label and sets the global visibility of the binding's bbView. It is true only
 * when the label equals one fixed string and false for any other label. The fragment's binding is
 * fetched through RoomBaseFragment.requireBinding on each call.
 */
package room.roombase.coroutines;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import app.databinding.RoomBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetGlobalVisibleAction extends Lambda implements Function1 {
    public final RoomBaseFragment this$0;

    public SetGlobalVisibleAction(RoomBaseFragment roomBaseFragment) {
        super(1);
        this.this$0 = roomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String tab = (String) obj;
        Intrinsics.checkNotNullParameter(tab, "it");
        RoomBinding binding = RoomBaseFragment.requireBinding(this.this$0);
        boolean isWorld = Intrinsics.areEqual(tab, "\u4e16\u754c");
        binding.bbView.setGlobalVisible(isWorld);
        return Unit.INSTANCE;
    }
}
