/*
 * Flips the global gift-effect setting held by RoomManager. It shows a toast for the change and
 * empties the fragment's group1Queue when effects go from enabled to disabled.
 */
package com.star.cosmo.room.ui.roombase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.room.RoomManager;
import toast.ToastUtils;
import kotlin.Unit;

public final class GiftEffectToggleLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final RoomBaseFragment roomFragment;

    public GiftEffectToggleLambda(RoomBaseFragment roomFragment) {
        super(1);
        this.roomFragment = roomFragment;
    }

    @Override
    public final Unit invoke(Integer num) {
        String str;
        // The integer argument is only unboxed, so a null argument throws NullPointerException.
        // Its value does not affect the result.
        num.intValue();
        RoomManager.Companion companion = RoomManager.Companion;
        companion.getInstance();
        // The state is read before toggleGiftEffect runs, so this branch means effects are about
        // to be turned off. Swapping the order would pair the message and the queue clear with the
        // wrong state.
        if (RoomManager.isGiftEffectEnabled()) {
            RoomBaseFragment roomBaseFragment = roomFragment;
            roomBaseFragment.group1Queue.clear();
            str = "礼物特效关闭";
        } else {
            str = "礼物特效打开";
        }
        ToastUtils.show(str);
        companion.getInstance();
        RoomManager.toggleGiftEffect();
        return Unit.INSTANCE;
    }
}
