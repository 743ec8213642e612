package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups, as ARouter's annotation processor would write them; AppContext hands each
 * group to ARouter after its init, since ARouter can't scan for this class on the JVM.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("module_room", ARouter$$Group$$module_room.class);
        routes.put("tuichat", ARouter$$Group$$tuichat.class);
    }
}
