package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_business", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_business implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_business/BeautifulNumberActivity", RouteMeta.build(RouteType.UNKNOWN, com.star.cosmo.business.ui.bn.BeautifulNumberActivity.class, "/module_business/beautifulnumberactivity", "module_business", null, -1, -2147483648));
        atlas.put("/module_business/BusinessActivity", RouteMeta.build(RouteType.UNKNOWN, com.star.cosmo.business.ui.BusinessActivity.class, "/module_business/businessactivity", "module_business", null, -1, -2147483648));
        atlas.put("/module_business/MyLevelActivity", RouteMeta.build(RouteType.UNKNOWN, com.star.cosmo.business.ui.level.MyLevelActivity.class, "/module_business/mylevelactivity", "module_business", null, -1, -2147483648));
        atlas.put("/module_business/MyPrettyNumberFragment", RouteMeta.build(RouteType.UNKNOWN, app.business.ui.MyPrettyNumberFragment.class, "/module_business/myprettynumberfragment", "module_business", null, -1, -2147483648));
        atlas.put("/module_business/NobleActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.business.ui.noble.NobleActivity.class, "/module_business/nobleactivity", "module_business", null, -1, -2147483648));
    }
}
