/*
 * Registers the 28 activity routes of group "module_mine" with ARouter: the settings, guild,
 * decoration and relationship screens. loadInto runs the first time any /module_mine/ path is
 * resolved and puts every route into the given map at once, so later lookups in this group need no
 * further loading.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_mine", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_mine implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each RouteMeta records the type (ACTIVITY), the class to start, the path in lower case,
        // the group, no parameter-type map, priority -1 and extra -2147483648. Only the class and
        // the key differ from entry to entry.
        atlas.put("/module_mine/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.AboutUsActivity.class, "/module_mine/aboutusactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/AdolescentModelActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.AdolescentModelActivity.class, "/module_mine/adolescentmodelactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/AdolescentVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity.class, "/module_mine/adolescentverifyactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/ApplyCreateGuildActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity.class, "/module_mine/applycreateguildactivity", "module_mine", null, -1, -2147483648));
        // Screens from the settings package, like this one, make up 17 of the 28 routes. The
        // package does not decide the group; the path and group arguments do.
        atlas.put("/module_mine/BlackListActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.BlackListActivity.class, "/module_mine/blacklistactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/CareerInputActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.CareerInputActivity.class, "/module_mine/careerinputactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/DecorationActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.decoration.DecorationActivity.class, "/module_mine/decorationactivity", "module_mine", null, -1, -2147483648));
        // The profile editor is started by this path. The route declares no parameter types, so no
        // typed extras are listed for it here.
        atlas.put("/module_mine/EditPersonalProfileActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity.class, "/module_mine/editpersonalprofileactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/GuildDataActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.guild.GuildDataActivity.class, "/module_mine/guilddataactivity", "module_mine", null, -1, -2147483648));
        // GuildMemberSearchActivity and GuildSearchActivity live in the settings package, while
        // the other guild screens live in the guild package. Their paths still sit directly under
        // /module_mine/.
        atlas.put("/module_mine/GuildMemberSearchActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity.class, "/module_mine/guildmembersearchactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/GuildMessageActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.guild.GuildMessageActivity.class, "/module_mine/guildmessageactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/GuildSearchActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.GuildSearchActivity.class, "/module_mine/guildsearchactivity", "module_mine", null, -1, -2147483648));
        // The key keeps the class's own spelling. A caller must spell the path the same way,
        // because lookup compares whole strings.
        atlas.put("/module_mine/GuildSqaureActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.guild.GuildSqaureActivity.class, "/module_mine/guildsqaureactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/InputContentActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.InputContentActivity.class, "/module_mine/inputcontentactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/IntroduceInputActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.IntroduceInputActivity.class, "/module_mine/introduceinputactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/JoinGuildActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.guild.JoinGuildActivity.class, "/module_mine/joinguildactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/MemberRoleMyGuildActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity.class, "/module_mine/memberrolemyguildactivity", "module_mine", null, -1, -2147483648));
        // SettingClickListener kind 0 opens this path with the settings activity as context.
        atlas.put("/module_mine/MessageNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.MessageNoticeActivity.class, "/module_mine/messagenoticeactivity", "module_mine", null, -1, -2147483648));
        // Comes, like DecorationActivity, from the decoration package; its path does not name that
        // package.
        atlas.put("/module_mine/MyBackpackActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.decoration.MyBackpackActivity.class, "/module_mine/mybackpackactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/MyGuildActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.guild.MyGuildActivity.class, "/module_mine/myguildactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/PrivacySettingActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.PrivacySettingActivity.class, "/module_mine/privacysettingactivity", "module_mine", null, -1, -2147483648));
        // RealNameActivity and RealNameAuthenticationActivity are separate routes with separate
        // keys. A path that is only a prefix of another does not match it.
        atlas.put("/module_mine/RealNameActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.RealNameActivity.class, "/module_mine/realnameactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/RealNameAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity.class, "/module_mine/realnameauthenticationactivity", "module_mine", null, -1, -2147483648));
        // The two relationship-package screens, this one and VisitorsActivity, share the group
        // with the rest. The similarly named MyRelationshipActivity in module_main is a different
        // class under a different path, so the group prefix tells them apart.
        atlas.put("/module_mine/RelationshipActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.relationship.RelationshipActivity.class, "/module_mine/relationshipactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/SecureActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.SecureActivity.class, "/module_mine/secureactivity", "module_mine", null, -1, -2147483648));
        atlas.put("/module_mine/SetWalletPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity.class, "/module_mine/setwalletpasswordactivity", "module_mine", null, -1, -2147483648));
        // SettingsActivity is the screen whose rows SettingClickListener handles, and it is
        // reached by this path.
        atlas.put("/module_mine/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.settings.SettingsActivity.class, "/module_mine/settingsactivity", "module_mine", null, -1, -2147483648));
        // If two puts shared a key, the later one would replace the earlier in the map, so each
        // path here must be unique.
        atlas.put("/module_mine/VisitorsActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.mine.ui.relationship.VisitorsActivity.class, "/module_mine/visitorsactivity", "module_mine", null, -1, -2147483648));
    }
}
