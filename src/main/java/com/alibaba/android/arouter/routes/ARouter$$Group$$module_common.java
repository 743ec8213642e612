/*
 * Registers the two routes of group "module_common", a report screen and an SVGA animation screen,
 * so ARouter can start them by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_common", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_common implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/module_common/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.common.ui.ReportActivity.class, "/module_common/reportactivity", "module_common", null, -1, -2147483648));
        // The path names SvgaAnimationActivity, but the class started is CommonSvgaActivity, so
        // callers must use the path and not the class name.
        atlas.put("/module_common/SvgaAnimationActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.common.ui.CommonSvgaActivity.class, "/module_common/svgaanimationactivity", "module_common", null, -1, -2147483648));
    }
}
