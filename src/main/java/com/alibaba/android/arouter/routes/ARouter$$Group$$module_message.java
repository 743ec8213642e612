/*
 * Registers the four message screens of group "module_message" (global, interaction, notice,
 * system) with ARouter, one activity per path, each from its own subpackage of the message UI.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_message", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_message implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Every entry uses the same trailing arguments: no declared parameter types, priority -1
        // and extra Integer.MIN_VALUE, which is ARouter's default extra value.
        atlas.put("/module_message/GlobalMessageActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.message.ui.global.GlobalMessageActivity.class, "/module_message/globalmessageactivity", "module_message", null, -1, -2147483648));
        atlas.put("/module_message/InteractionMessageActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.message.ui.interaction.InteractionMessageActivity.class, "/module_message/interactionmessageactivity", "module_message", null, -1, -2147483648));
        atlas.put("/module_message/NoticeMessageActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.message.ui.notice.NoticeMessageActivity.class, "/module_message/noticemessageactivity", "module_message", null, -1, -2147483648));
        // Keys are matched exactly, case included, against the path a caller passes to build.
        atlas.put("/module_message/SystemMessageActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.message.ui.system.SystemMessageActivity.class, "/module_message/systemmessageactivity", "module_message", null, -1, -2147483648));
    }
}
