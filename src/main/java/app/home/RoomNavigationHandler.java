/*
 * A one-argument Kotlin function bound to a list entity. When invoked with a non-empty string it
 * opens the room screen through the router, passing the entity's room id as extraRoomId; an empty
 * string does nothing.
 */
package app.home;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import router.RouterBuilder;

public final class RoomNavigationHandler extends Lambda implements Function1 {

    public final QuickMultipleEntity entity;

    public RoomNavigationHandler(QuickMultipleEntity entity) {
        super(1);
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a String; a null fails the parameter check on the next line.
        String it2 = (String) value;
        Intrinsics.checkNotNullParameter(it2, "it2");
        if (it2.length() > 0) {
            Postcard postcard = RouterBuilder.build("/module_room/RoomCommonActivity");
            PartyListBean.Room room = entity.getRoom();
            Integer roomId;
            if (room != null) {
                roomId = room.getRoom_id();
            } else {
                roomId = null;
            }
            // A missing room or a null room id throws here, before any navigation, so the entity
            // must carry a room that has an id.
            Intrinsics.checkNotNull(roomId);
            postcard.withInt("extraRoomId", roomId).navigation();
        }
        return Unit.INSTANCE;
    }
}
