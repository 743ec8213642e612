/*
 * Bound function reference that adapts a three-argument Function3 call into startSvgaAnim on a
 * PaipaiRoomFragment receiver and returns Unit. The receiver's binding must be a BigHeadView,
 * because both the SVGA view and the VAP view are read from it.
 */
package room.roombase.coroutines;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.base.task.TaskPriority;
import com.star.cosmo.room.ui.roombase.PaipaiRoomFragment;
import com.tencent.qgame.animplayer.AnimView;

import app.databinding.BigHeadView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.room.GiftTask;
import app.room.RoomManager;

public final class RoomBaseSvgaAnimRef extends BoundReference implements Function3<String, TaskPriority, Function1<? super String, ? extends Unit>, Unit> {
    public RoomBaseSvgaAnimRef(PaipaiRoomFragment paipaiRoomFragment) {
        super(paipaiRoomFragment);
    }

    @Override
    public Unit invoke(String str, TaskPriority taskPriority, Function1<? super String, ? extends Unit> function1) {
        startSvgaAnim(str, taskPriority, function1);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when gift effects are switched off; otherwise builds a GiftTask that plays into
     * the fragment's svgaView and animView and adds it to GroupOne.
     */
    public final void startSvgaAnim(final String url, TaskPriority taskPriority, final Function1<? super String, ? extends Unit> callback) {
        // Only the priority is checked at entry. url is checked after the gift-effect switch, so a
        // null url with effects off returns quietly instead of throwing.
        Intrinsics.checkNotNullParameter(taskPriority, "p1");
        PaipaiRoomFragment paipaiRoomFragment = (PaipaiRoomFragment) this.receiver;
        int mode = PaipaiRoomFragment.MODE;
        RoomManager.INSTANCE.getInstance();
        if (!RoomManager.isGiftEffectEnabled()) {
            LogUtils.a("礼物特效关闭");
            return;
        }
        Intrinsics.checkNotNull(url);
        ViewBinding binding = paipaiRoomFragment.binding;
        // The binding is checked twice, once for each view read, and both checks throw if the
        // fragment's binding is null.
        Intrinsics.checkNotNull(binding);
        BigHeadView bigHeadView = (BigHeadView) binding;
        ViewBinding binding2 = paipaiRoomFragment.binding;
        Intrinsics.checkNotNull(binding2);
        AnimView animView = ((BigHeadView) binding2).vapView;
        SVGAImageView sVGAImageView = bigHeadView.svgaView;
        // The callback is passed through unchanged as a raw Function1, so the GiftTask decides
        // when to call it with a String.
        GiftTask giftTask = new GiftTask(url, sVGAImageView, animView, (Function1) callback);
        // The priority is set after construction and before the task is added, so GroupOne already
        // sees it when the task arrives.
        giftTask.priority = taskPriority;
        paipaiRoomFragment.GroupOne.add(giftTask);
    }
}
