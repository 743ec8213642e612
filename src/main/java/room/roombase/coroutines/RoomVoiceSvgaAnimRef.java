/*
 * Bound function reference that adapts a three-argument Function3 call into startSvgaAnim on a
 * RoomBaseFragment receiver. It works like the PaipaiRoomFragment variant but reads views from a
 * RoomBinding and queues on group1Queue.
 */
package room.roombase.coroutines;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.base.task.TaskPriority;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.qgame.animplayer.AnimView;

import app.databinding.RoomBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.room.GiftTask;
import app.room.RoomManager;

public final class RoomVoiceSvgaAnimRef extends BoundReference implements Function3<String, TaskPriority, Function1<? super String, ? extends Unit>, Unit> {
    public RoomVoiceSvgaAnimRef(RoomBaseFragment roomBaseFragment) {
        super(roomBaseFragment);
    }

    @Override
    public Unit invoke(String str, TaskPriority taskPriority, Function1<? super String, ? extends Unit> function1) {
        startSvgaAnim(str, taskPriority, function1);
        return Unit.INSTANCE;
    }

    public final void startSvgaAnim(final String url, TaskPriority taskPriority, final Function1<? super String, ? extends Unit> callback) {
        // Only the priority is checked at entry, so a null url passes this point.
        Intrinsics.checkNotNullParameter(taskPriority, "p1");
        RoomBaseFragment roomBaseFragment = (RoomBaseFragment) this.receiver;
        int mode = RoomBaseFragment.MODE;
        RoomManager.INSTANCE.getInstance();
        // When RoomManager reports gift effects off, it logs at assert level and returns before
        // url or the binding is touched.
        if (!RoomManager.isGiftEffectEnabled()) {
            LogUtils.a("礼物特效关闭");
            return;
        }
        // From here a null url or a null binding throws, so this path must run while the view
        // exists.
        Intrinsics.checkNotNull(url);
        ViewBinding binding = roomBaseFragment.binding;
        Intrinsics.checkNotNull(binding);
        RoomBinding roomBinding = (RoomBinding) binding;
        ViewBinding binding2 = roomBaseFragment.binding;
        Intrinsics.checkNotNull(binding2);
        AnimView animView = ((RoomBinding) binding2).vapView;
        SVGAImageView sVGAImageView = roomBinding.svgaView;
        // The URL, the binding's SVGA and VAP views and the raw callback are wrapped in one
        // GiftTask.
        GiftTask giftTask = new GiftTask(url, sVGAImageView, animView, (Function1) callback);
        giftTask.priority = taskPriority;
        // The priority is assigned before the task is added, so group1Queue sees it when the task
        // arrives.
        roomBaseFragment.group1Queue.add(giftTask);
    }
}
