package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_room", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_room implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_room/CreateRoomActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.room.ui.create.CreateRoomActivity.class, "/module_room/createroomactivity", "module_room", null, -1, -2147483648));
        atlas.put("/module_room/GlobalRankActivity", RouteMeta.build(RouteType.UNKNOWN, com.star.cosmo.room.ui.rank.global.GlobalRankActivity.class, "/module_room/globalrankactivity", "module_room", null, -1, -2147483648));
        atlas.put("/module_room/ManagerSettingActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.room.ui.manager.ManagerSettingActivity.class, "/module_room/managersettingactivity", "module_room", null, -1, -2147483648));
        atlas.put("/module_room/MusicRoomActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.room.ui.music.MusicRoomActivity.class, "/module_room/musicroomactivity", "module_room", null, -1, -2147483648));
        atlas.put("/module_room/RoomCommonActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.room.ui.roombase.RoomCommonActivity.class, "/module_room/roomcommonactivity", "module_room", null, -1, -2147483648));
        atlas.put("/module_room/VoiceRoomRankActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity.class, "/module_room/voiceroomrankactivity", "module_room", null, -1, -2147483648));
    }
}
