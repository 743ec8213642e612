/*
 * Callback that receives a string from the room-entry flow. When the string is non-empty, it asks
 * the activity's voice room to exit and passes a JoinRoomCallback carrying the activity, the
 * selected room and that same string.
 */
package com.star.cosmo.room.ui.roombase;

import room.roombase.coroutines.JoinRoomCallback;
import com.star.cosmo.room.bean.PartyListBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final RoomBaseActivity activity;
    public final PartyListBean.Room room;

    public ExitRoomCallback(RoomBaseActivity activity, PartyListBean.Room room) {
        super(1);
        this.activity = activity;
        this.room = room;
    }

    @Override
    public final Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "it2");
        // A zero-length value leaves the user where they are, and no exit or join is attempted.
        boolean hasValue = true;
        if (str2.length() <= 0) {
            hasValue = false;
        }
        // Leave the current room first; the callback then moves on to the chosen room
        if (hasValue) {
            this.activity.getVoiceRoom().exitRoom(new JoinRoomCallback(this.activity, this.room, str2));
        }
        return Unit.INSTANCE;
    }
}
