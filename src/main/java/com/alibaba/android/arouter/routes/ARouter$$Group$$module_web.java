/*
 * Registers group module_web's three Activity routes in ARouter's map; the group name must match
 * the one ARouter$$Root$$app lists for this class, or ARouter never loads it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_web", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_web implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The order of the puts does not matter, because entries are found by key and all three
        // keys here are distinct.
        atlas.put("/module_web/FullScreenWebActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.web.ui.FullScreenWebActivity.class, "/module_web/fullscreenwebactivity", "module_web", null, -1, -2147483648));
        atlas.put("/module_web/WebActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.web.ui.WebActivity.class, "/module_web/webactivity", "module_web", null, -1, -2147483648));
        atlas.put("/module_web/WebActivityV2", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.web.ui.WebActivityV2.class, "/module_web/webactivityv2", "module_web", null, -1, -2147483648));
    }
}
