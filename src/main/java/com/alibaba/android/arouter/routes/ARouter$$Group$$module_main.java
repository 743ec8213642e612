/*
 * Registers the seven activity routes of group "module_main" for ARouter. loadInto runs when a
 * path in the group is first resolved and fills the shared route map with path-to-class entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_main", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The classes come from three packages (user, gift, ui) but share one group, because every
        // path starts with /module_main/.
        atlas.put("/module_main/FirstLoginInfoSelectActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.main.user.FirstLoginInfoSelectActivity.class, "/module_main/firstlogininfoselectactivity", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/GiftWallActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.main.gift.GiftWallActivity.class, "/module_main/giftwallactivity", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/MyRelationshipActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.main.user.MyRelationshipActivity.class, "/module_main/myrelationshipactivity", "module_main", null, -1, -2147483648));
        // ItemClickListener builds exactly this key and adds the receiver's user id as the int
        // extra "extraCommon" before navigating.
        atlas.put("/module_main/PersonalHomePageActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.main.user.PersonalHomePageActivity.class, "/module_main/personalhomepageactivity", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/RelationActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.main.user.RelationActivity.class, "/module_main/relationactivity", "module_main", null, -1, -2147483648));
        atlas.put("/module_main/RelationshipDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.main.user.RelationshipDetailActivity.class, "/module_main/relationshipdetailactivity", "module_main", null, -1, -2147483648));
        // As with every entry here, a later put with the same key would replace this one, so each
        // path must stay unique within the group.
        atlas.put("/module_main/SchemeActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.main.ui.SchemeActivity.class, "/module_main/schemeactivity", "module_main", null, -1, -2147483648));
    }
}
