/*
 * Receives the string result of starting to enter another room. When that string is non-empty, it
 * leaves the current voice room and hands the fragment, the target room and the string to a
 * VoiceRoomJoinCallback.
 */
package com.star.cosmo.room.ui.roombase;

import com.star.cosmo.room.bean.PartyListBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import room.roombase.coroutines.VoiceRoomJoinCallback;
import kotlin.Unit;

public final class ExitRoomResultLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseFragment roomFragment;
    public final PartyListBean.Room room;

    public ExitRoomResultLambda(RoomBaseFragment roomFragment, PartyListBean.Room room) {
        super(1);
        this.roomFragment = roomFragment;
        this.room = room;
    }

    @Override
    public final Unit invoke(String it2) {
        Intrinsics.checkNotNullParameter(it2, "it2");
        // An empty string does nothing and the current room is kept. For example, "" skips
        // exitRoom, while any one-character string triggers it.
        if (it2.length() > 0) {
            RoomBaseFragment roomBaseFragment = roomFragment;
            roomBaseFragment.getTrtcVoiceRoom().exitRoom(new VoiceRoomJoinCallback(roomBaseFragment, room, it2));
        }
        return Unit.INSTANCE;
    }
}
