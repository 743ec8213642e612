/*
 * Queues a GiftDisplayTask on a PaipaiRoomFragment's GroupTwo from an eleven-argument call. The
 * task draws into the top FrameLayout of the fragment's BigHeadView binding and carries a
 * NavigateToRoomHandler for the same fragment.
 */
package room.roombase.coroutines;

import android.widget.FrameLayout;

import app.databinding.BigHeadView;
import app.room.GiftDisplayTask;

import coil.ImageLoader;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TopAnimationRef extends BoundReference
        implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {

    public TopAnimationRef(PaipaiRoomFragment controller) {
        super(controller);
    }

    @Override
    public final Unit invoke(final String p0, final Integer p1, final Integer p2, final String p3, final String p4,
                             final Integer p5, final String p6, final Integer p7, final String p8, final String p9, final CommonFlutter p10) {
        // p1, p2 and p5 are unboxed first, so a null among them throws before the string checks on
        // p0, p3 and p4.
        final int p1Value = p1.intValue();
        final int p2Value = p2.intValue();
        final int p5Value = p5.intValue();
        Intrinsics.checkNotNullParameter(p0, "p0"); Intrinsics.checkNotNullParameter(p3, "p3"); Intrinsics.checkNotNullParameter(p4, "p4");
        final PaipaiRoomFragment fragment = (PaipaiRoomFragment) this.receiver;
        final int defaultIndex = PaipaiRoomFragment.ZERO;
        final ViewBinding binding = fragment.mBinding;
        // A null mBinding throws here, so nothing is queued while the binding is unset.
        Intrinsics.checkNotNull(binding);
        final FrameLayout ffTop = ((BigHeadView) binding).ffTop;
        Intrinsics.checkNotNullExpressionValue(ffTop, "mBinding.ffTop");
        // After the frame, the task takes p2, p3, p5, p4, p6 and then p1. For example, p4="a" and
        // p5=4 arrive as 4 and then "a".
        fragment.GroupTwo.add(new GiftDisplayTask(p0, ffTop, p2Value,
                p3, p5Value, p4, p6, p1Value, p7, p8, p9, p10, new NavigateToRoomHandler(fragment)));
        return Unit.INSTANCE;
    }
}
