/*
 * Registers group module_square's routes in ARouter's map when ARouter first loads that group: two
 * Activities and one Fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_square", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_square implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Callers must pass the key with its capital letters, since the map lookup is
        // case-sensitive.
        atlas.put("/module_square/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.square.ui.CommentActivity.class, "/module_square/commentactivity", "module_square", null, -1, -2147483648));
        atlas.put("/module_square/PublishPosterActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.square.ui.PublishPosterActivity.class, "/module_square/publishposteractivity", "module_square", null, -1, -2147483648));
        // A FRAGMENT route is not started: ARouter's navigation returns a new instance of the
        // class, and the caller places it itself.
        atlas.put("/module_square/SquareFragment", RouteMeta.build(RouteType.FRAGMENT, app.square.coroutines.SquareFragment.class, "/module_square/squarefragment", "module_square", null, -1, -2147483648));
    }
}
