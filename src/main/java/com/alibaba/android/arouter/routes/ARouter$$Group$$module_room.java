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
        atlas.put("/module_room/MusicRoomActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.room.ui.music.MusicRoomActivity.class, "/module_room/musicroomactivity", "module_room", null, -1, -2147483648));
    }
}
