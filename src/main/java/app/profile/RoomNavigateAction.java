/*
 * Callback that, given a non-empty entrance type string, closes every open RoomCommonActivity and
 * then routes to a new RoomCommonActivity for the stored room's id. An empty or null string does
 * nothing.
 */
package app.profile;

import com.star.cosmo.common.bean.Room;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import java.util.ArrayList;
import java.util.Iterator;

import router.RouterBuilder;
import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomNavigateAction extends Lambda implements Function1 {
    public final Room room;

    public RoomNavigateAction(Room room) {
        super(1);
        this.room = room;
    }

    @Override
    public final Object invoke(Object entranceType) {
        if (!TextUtils.isEmpty((String) entranceType)) {
            Iterable activities = com.blankj.utilcode.util.ActivityUtils.getActivityList();
            // Matching activities are collected first and finished in a second pass, so the
            // activity list is not walked while activities are being finished.
            ArrayList arrayList = new ArrayList();

            // Filters and finishes all RoomCommonActivity instances from the activity stack
            Iterator it = activities.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof RoomCommonActivity) {
                    arrayList.add(next);
                }
            }

            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                RoomCommonActivity roomCommonActivity = (RoomCommonActivity) it2.next();
                roomCommonActivity.finish();
            }

            // Only the room id is passed on, under extraRoomId; the entrance type itself is not
            // forwarded.
            RouterBuilder.build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", room.getRoomId())
                    .navigation();
        }
        return Unit.INSTANCE;
    }
}
