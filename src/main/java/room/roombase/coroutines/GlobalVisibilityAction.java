/*
 * Sets the bbView global flag on a RoomBaseActivity's binding from a string. The flag is true only
 * when the string equals one fixed literal exactly, compared case-sensitively by areEqual, and it
 * is false for any other text.
 */
package room.roombase.coroutines;

import databinding.RoomFragmentLiveRoomBinding;

import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GlobalVisibilityAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseActivity fragment;

    public GlobalVisibilityAction(RoomBaseActivity roomBaseActivity) {
        super(1);
        this.fragment = roomBaseActivity;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        RoomFragmentLiveRoomBinding binding = RoomBaseActivity.requireBinding(fragment);
        boolean clickFlag = Intrinsics.areEqual(str, "\u4e16\u754c");
        binding.bbView.setGlobalVisible(clickFlag);
        return Unit.INSTANCE;
    }
}
