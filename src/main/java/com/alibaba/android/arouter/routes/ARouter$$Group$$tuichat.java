package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "tuichat", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$tuichat implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/tuichat/TUIC2CChatActivity", RouteMeta.build(RouteType.ACTIVITY, com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity.class, "/tuichat/tuic2cchatactivity", "tuichat", null, -1, -2147483648));
    }
}
