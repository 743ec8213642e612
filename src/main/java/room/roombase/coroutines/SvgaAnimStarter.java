/*
 * Bound function reference to a RoomBaseActivity that queues a gift animation from a url, a
 * TaskPriority and a completion callback. When RoomManager reports gift effects turned off, it
 * logs that and returns. Otherwise it builds a GiftTask from the url, the live room binding's SVGA
 * and VAP views and the callback, sets the task's priority, and adds it to the activity's
 * waveGroupOne. Every path returns Unit.
 */
package room.roombase.coroutines;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseActivity;

import databinding.RoomFragmentLiveRoomBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.room.GiftTask;
import app.room.RoomManager;
import app.task2.BaseTask;
import com.star.cosmo.base.task.TaskPriority;
import androidx.viewbinding.ViewBinding;

public final class SvgaAnimStarter extends BoundReference implements Function3 {
    public SvgaAnimStarter(RoomBaseActivity activity) {
        super(activity);
        // The reference stands for RoomBaseActivity.startSvgaAnim(String, TaskPriority, Function1).
    }

    @Override
    public final Object invoke(Object urlArg, Object priorityArg, Object callbackArg) {
        String url = (String) urlArg;
        TaskPriority priority = (TaskPriority) priorityArg;
        Function1 onFinished = (Function1) callbackArg;
        // Only the priority is checked up front; the url is checked later, after the effects
        // switch.
        Intrinsics.checkNotNullParameter(priority, "p1");
        RoomBaseActivity activity = (RoomBaseActivity) this.receiver;
        int i = RoomBaseActivity.DEFAULT_FLAG;
        // getClass acts only as a null check on the bound activity.
        activity.getClass();
        RoomManager.holder.getInstance();
        if (!RoomManager.isGiftEffectEnabled()) {
            LogUtils.a("礼物特效关闭");
            // On this early return no task is built and onFinished is never invoked by this
            // method.
            return Unit.INSTANCE;
        }
        LogUtils.a(url, priority, "gift_task");

        BaseTask giftTask;
        // A null url throws here, and only when effects are enabled.
        Intrinsics.checkNotNull(url);
        ViewBinding binding1 = activity.binding;
        Intrinsics.checkNotNull(binding1);
        RoomFragmentLiveRoomBinding bindingBig = (RoomFragmentLiveRoomBinding) binding1;
        ViewBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        // Both views come from the live room binding: its SVGA view plays SVGA gifts and its
        // VAP view plays VAP gifts.
        giftTask = new GiftTask(url, bindingBig.svgaView, ((RoomFragmentLiveRoomBinding) binding).vapView, onFinished);
        // The priority is set after construction but before the task goes into waveGroupOne.
        giftTask.priority = priority;
        GiftTask task = (GiftTask) giftTask;
        activity.waveGroupOne.add(task);
        return Unit.INSTANCE;
    }
}
