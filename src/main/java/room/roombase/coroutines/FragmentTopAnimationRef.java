/*
 * Turns an eleven-argument gift-display call into a GiftDisplayTask queued on a RoomBaseFragment's
 * group2Queue. The task is drawn into the top FrameLayout of the fragment's RoomBinding and
 * carries a NavigateToRoomFragmentHandler for the same fragment. Only p0, p3 and p4 are
 * null-checked, and p7 to p10 pass through as given.
 */
package room.roombase.coroutines;

import android.widget.FrameLayout;

import app.databinding.RoomBinding;
import app.room.GiftDisplayTask;

import coil.ImageLoader;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FragmentTopAnimationRef extends BoundReference
        implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {

    public FragmentTopAnimationRef(RoomBaseFragment fragment) {
        super(fragment);
    }

    @Override
    public final Unit invoke(final String p0, final Integer p1, final Integer p2, final String p3, final String p4,
                             final Integer p5, final String p6, final Integer p7, final String p8, final String p9, final CommonFlutter p10) {
        final int p1Value = p1.intValue();
        final int p2Value = p2.intValue();
        final int p5Value = p5.intValue();
        Intrinsics.checkNotNullParameter(p0, "p0"); Intrinsics.checkNotNullParameter(p3, "p3"); Intrinsics.checkNotNullParameter(p4, "p4");
        final RoomBaseFragment fragment = (RoomBaseFragment) this.receiver;
        final int defaultIndex = RoomBaseFragment.NONE;
        final ViewBinding binding = fragment.mBinding;
        Intrinsics.checkNotNull(binding);
        final FrameLayout ffTop = ((RoomBinding) binding).ffTop;
        Intrinsics.checkNotNullExpressionValue(ffTop, "mBinding.ffTop");
        // The arguments are reordered for the task: after p0 and ffTop come p2, p3, p5, p4, p6 and
        // then p1. For example, a call with p1=3, p2=7 and p5=9 passes 7, 9 and 3 in that order.
        fragment.group2Queue.add(new GiftDisplayTask(p0, ffTop, p2Value,
                p3, p5Value, p4, p6, p1Value, p7, p8, p9, p10, new NavigateToRoomFragmentHandler(fragment)));
        return Unit.INSTANCE;
    }
}
