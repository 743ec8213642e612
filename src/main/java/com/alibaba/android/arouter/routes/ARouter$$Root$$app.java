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
        routes.put("module_account", ARouter$$Group$$module_account.class);
        routes.put("module_business", ARouter$$Group$$module_business.class);
        routes.put("module_common", ARouter$$Group$$module_common.class);
        routes.put("module_main", ARouter$$Group$$module_main.class);
        routes.put("module_message", ARouter$$Group$$module_message.class);
        routes.put("module_mine", ARouter$$Group$$module_mine.class);
        routes.put("module_room", ARouter$$Group$$module_room.class);
        routes.put("module_search", ARouter$$Group$$module_search.class);
        routes.put("module_square", ARouter$$Group$$module_square.class);
        routes.put("module_wallet", ARouter$$Group$$module_wallet.class);
        routes.put("module_web", ARouter$$Group$$module_web.class);
        routes.put("tuichat", ARouter$$Group$$tuichat.class);
    }
}
