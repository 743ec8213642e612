/*
 * Turns an eleven-argument gift-notice call into a GiftNoticeTask queued on a RoomBaseFragment. It
 * reads the bound fragment from receiver and takes the middle FrameLayout from the fragment's
 * RoomBinding. It then adds the task to group3Queue, with a SeatSwitchFragmentAction for that same
 * fragment.
 */
package room.roombase.coroutines;

import android.widget.FrameLayout;

import app.databinding.RoomBinding;
import app.room.GiftNoticeTask;

import coil.ImageLoader;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FragmentMiddleAnimationRef extends BoundReference
        implements Function11<String, String, Integer, String, Integer, Integer, Integer, String, Integer, String, String, Unit> {

    public FragmentMiddleAnimationRef(RoomBaseFragment fragment) {
        super(fragment);
    }

    @Override
    public final Unit invoke(final String p0, final String p1, final Integer p2, final String p3, final Integer p4, final Integer p5, final Integer p6, final String p7, final Integer p8, final String p9, final String p10) {
        // Unboxing runs before the null checks, so a null p2, p4, p5 or p6 throws here. p7 to p10
        // are passed on without checks.
        final int p2Value = p2.intValue();
        final int p4Value = p4.intValue();
        final int p5Value = p5.intValue();
        final int p6Value = p6.intValue();

        Intrinsics.checkNotNullParameter(p0, "p0"); Intrinsics.checkNotNullParameter(p1, "p1"); Intrinsics.checkNotNullParameter(p3, "p3");

        final RoomBaseFragment fragment = (RoomBaseFragment) this.receiver;
        final int defaultIndex = RoomBaseFragment.NONE;

        final ViewBinding binding = fragment.mBinding;
        // This throws if mBinding is null, so the call must come while the fragment holds its
        // binding.
        Intrinsics.checkNotNull(binding);
        final FrameLayout ffMiddle = ((RoomBinding) binding).ffMiddle;

        Intrinsics.checkNotNullExpressionValue(ffMiddle, "mBinding.ffMiddle");
        fragment.group3Queue.add(new GiftNoticeTask(p0, p1, p2Value, p3, p4Value,
                ffMiddle, p5Value, p6Value, p7, p8, p9, p10, new SeatSwitchFragmentAction(fragment)));

        return Unit.INSTANCE;
    }
}
