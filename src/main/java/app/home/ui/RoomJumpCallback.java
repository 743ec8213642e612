/*
 * Callback that opens the room screen for a fixed room when it is given a non-empty string,
 * passing the room's id under extraRoomId.
 */
package app.home.ui;

import router.RouterBuilder;

import com.star.cosmo.home.bean.PartyListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomJumpCallback
extends Lambda<Unit>
implements Function1<String, Unit> {

    public RoomJumpCallback(PartyListBean.Room room) {
        super(1);
        this.room = room;
    }

    @Override
    public final Unit invoke(String it2) {
        // An empty string skips navigation and just returns Unit.
        if (it2.length() > 0) {
            RouterBuilder.of("/module_room/RoomCommonActivity").withInt("extraRoomId", room.getRoom_id())
                    .navigation();
        }
        return Unit.INSTANCE;
    }

    public final PartyListBean.Room room;

}
