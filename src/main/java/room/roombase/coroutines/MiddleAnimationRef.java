/*
 * Queues a GiftNoticeTask on a PaipaiRoomFragment from an eleven-argument call. The bound receiver
 * is cast to that fragment, and the middle FrameLayout comes from its BigHeadView binding. The
 * task goes into GroupThree together with a SeatSwitchActivityAction built from the fragment and
 * p5.
 */
package room.roombase.coroutines;

import android.widget.FrameLayout;

import app.databinding.BigHeadView;
import app.room.GiftNoticeTask;

import coil.ImageLoader;

import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MiddleAnimationRef extends BoundReference
        implements Function11<String, String, Integer, String, Integer, Integer, Integer, String, Integer, String, String, Unit> {

    public MiddleAnimationRef(PaipaiRoomFragment controller) {
        super(controller);
    }

    @Override
    public final Unit invoke(final String p0, final String p1, final Integer p2, final String p3, final Integer p4,
                             final Integer p5, final Integer p6, final String p7, final Integer p8, final String p9, final String p10) {
        // All four Integers are unboxed before p0, p1 and p3 are checked, so a null among them
        // throws first.
        final int p2Value = p2.intValue();
        final int p4Value = p4.intValue();
        final int p5Value = p5.intValue();
        final int p6Value = p6.intValue();
        Intrinsics.checkNotNullParameter(p0, "p0"); Intrinsics.checkNotNullParameter(p1, "p1"); Intrinsics.checkNotNullParameter(p3, "p3");
        final PaipaiRoomFragment fragment = (PaipaiRoomFragment) this.receiver;
        final int defaultIndex = PaipaiRoomFragment.ZERO;
        final ViewBinding binding = fragment.mBinding;
        // mBinding must be set when this runs; a null binding throws before anything is queued.
        Intrinsics.checkNotNull(binding);
        // The cast requires the binding to be a BigHeadView; any other binding type throws
        // ClassCastException.
        final FrameLayout ffMiddle = ((BigHeadView) binding).ffMiddle;
        Intrinsics.checkNotNullExpressionValue(ffMiddle, "mBinding.ffMiddle");
        // p5 goes to the task and also to the room-switch action, so a tap on the notice sees the
        // same room id the notice used.
        fragment.GroupThree.add(new GiftNoticeTask(p0, p1, p2Value,
                p3, p4Value, ffMiddle, p5Value, p6Value, p7, p8, p9, p10, new SeatSwitchActivityAction(fragment, p5Value)
        ));
        return Unit.INSTANCE;
    }
}
