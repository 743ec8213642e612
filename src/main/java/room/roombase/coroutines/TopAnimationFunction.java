/*
 * Bound function reference to a RoomBaseActivity. It turns an eleven-argument event ending in a
 * CommonFlutter into a GiftDisplayTask shown in the activity's top frame and queued on
 * waveGroupTwo. Unlike the middle-frame variant, it attaches a NavToHandler for the activity
 * instead of a room-join action.
 */
package room.roombase.coroutines;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import databinding.RoomFragmentLiveRoomBinding;
import coil.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.room.GiftDisplayTask;

public final class TopAnimationFunction extends BoundReference implements Function11<String, Integer, Integer, String, String, Integer, String, Integer, String, String, CommonFlutter, Unit> {
    public TopAnimationFunction(RoomBaseActivity roomBaseActivity) {
        super(roomBaseActivity);
    }

    @Override
    public Unit invoke(String str, Integer num, Integer num2, String str2, String str3, Integer num3, String str4, Integer num4, String str5, String str6, CommonFlutter commonFlutter) {
        // Unboxing num, num2 or num3 throws a NullPointerException on null; num4 stays a nullable
        // Integer.
        invoke(str, num.intValue(), num2.intValue(), str2, str3, num3.intValue(), str4, num4, str5, str6, commonFlutter);
        return Unit.INSTANCE;
    }

    public final void invoke(String p0, int p1, int p2, String p3, String p4, int p5, String p6, Integer p7, String p8, String p9, CommonFlutter p10) {
        // p0, p3 and p4 must be non-null, while p6, p8, p9 and p10 may be null.
        Intrinsics.checkNotNullParameter(p0, "p0"); Intrinsics.checkNotNullParameter(p3, "p3"); Intrinsics.checkNotNullParameter(p4, "p4");
        RoomBaseActivity roomBaseActivity = (RoomBaseActivity) this.receiver;
        int mode = RoomBaseActivity.MODE;
        ViewBinding binding = roomBaseActivity.binding;
        Intrinsics.checkNotNull(binding);
        // The receiver's binding must be a RoomFragmentLiveRoomBinding, and it must be set when
        // this runs.
        FrameLayout frameLayout = ((RoomFragmentLiveRoomBinding) binding).ffTop;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.ffTop");
        NavToHandler videoSwitchListener = new NavToHandler(roomBaseActivity);
        // The arguments are reordered for the task. After p0 and the frame come p2, p3, p5 and p4,
        // and p1 only follows p6, so these positions must match GiftDisplayTask's constructor.
        GiftDisplayTask giftDisplayTask = new GiftDisplayTask(p0, frameLayout, p2, p3, p5, p4, p6, p1, p7, p8, p9, p10, videoSwitchListener);
        // The task goes onto waveGroupTwo, a different group from the middle notices on
        // waveGroupThree.
        roomBaseActivity.waveGroupTwo.add(giftDisplayTask);
    }
}
