/*
 * Bound function reference to a RoomBaseActivity. It turns an eleven-argument notice event into a
 * GiftNoticeTask shown in the activity's middle frame and queues that task on waveGroupThree. The
 * generic invoke unboxes its Integer arguments except the ninth, which stays a nullable Integer
 * and is passed on as is.
 */
package room.roombase.coroutines;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import databinding.RoomFragmentLiveRoomBinding;
import coil.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.room.GiftNoticeTask;

public final class MiddleAnimationFunction extends BoundReference implements Function11<String, String, Integer, String, Integer, Integer, Integer, String, Integer, String, String, Unit> {
    public MiddleAnimationFunction(RoomBaseActivity roomBaseActivity) {
        super(roomBaseActivity);
    }

    @Override
    public Unit invoke(String str, String str2, Integer num, String str3, Integer num2, Integer num3, Integer num4, String str4, Integer num5, String str5, String str6) {
        // Unboxing num, num2, num3 or num4 throws a NullPointerException if that argument is null.
        // num5 is passed through without unboxing.
        invoke(str, str2, num.intValue(), str3, num2.intValue(), num3.intValue(), num4.intValue(), str4, num5, str5, str6);
        return Unit.INSTANCE;
    }

    public final void invoke(String p0, String p1, int p2, String p3, int p4, int p5, int p6, String p7, Integer p8, String p9, String p10) {
        // Only p0, p1 and p3 are checked; p7, p9 and p10 may be null.
        Intrinsics.checkNotNullParameter(p0, "p0"); Intrinsics.checkNotNullParameter(p1, "p1"); Intrinsics.checkNotNullParameter(p3, "p3");
        RoomBaseActivity roomBaseActivity = (RoomBaseActivity) this.receiver;
        int mode = RoomBaseActivity.MODE;
        ViewBinding binding = roomBaseActivity.binding;
        Intrinsics.checkNotNull(binding);
        // The receiver's binding must be a RoomFragmentLiveRoomBinding, and it must not be null
        // when this runs.
        FrameLayout frameLayout = ((RoomFragmentLiveRoomBinding) binding).ffMiddle;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.ffMiddle");
        // p5 becomes the JoinRoomAction's stored roomId and is also given to the task as a
        // separate argument.
        JoinRoomAction joinRoomAction = new JoinRoomAction(roomBaseActivity, p5);
        GiftNoticeTask giftNoticeTask = new GiftNoticeTask(p0, p1, p2, p3, p4, frameLayout, p5, p6, p7, p8, p9, p10, joinRoomAction);
        // The task is added to the activity's waveGroupThree rather than shown here.
        roomBaseActivity.waveGroupThree.add(giftNoticeTask);
    }
}
