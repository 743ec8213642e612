/*
 * Registers the seven routes of group "module_account". When ARouter first needs a path in this
 * group, it calls loadInto, which maps each path string to a RouteMeta naming the activity class
 * to start. Navigation succeeds only for a path that equals one of these keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_account", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_account implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // RouteMeta.build takes the route type, destination class, path, group, parameter types
        // (null, so no typed extras are declared), priority (-1) and extra (Integer.MIN_VALUE,
        // which is -2147483648). The key is the path callers build, and the meta carries it in
        // lower case.
        atlas.put("/module_account/ChangeMobileActivity", RouteMeta.build(RouteType.ACTIVITY, com.valtedor.account.ui.account.ChangeMobileActivity.class, "/module_account/changemobileactivity", "module_account", null, -1, -2147483648));
        atlas.put("/module_account/LogoffAccountActivity", RouteMeta.build(RouteType.ACTIVITY, com.valtedor.account.ui.account.LogoffAccountActivity.class, "/module_account/logoffaccountactivity", "module_account", null, -1, -2147483648));
        atlas.put("/module_account/NewMobileActivity", RouteMeta.build(RouteType.ACTIVITY, com.valtedor.account.ui.account.NewMobileActivity.class, "/module_account/newmobileactivity", "module_account", null, -1, -2147483648));
        atlas.put("/module_account/SecurityVerificationActivity", RouteMeta.build(RouteType.ACTIVITY, com.valtedor.account.ui.account.SecurityVerificationActivity.class, "/module_account/securityverificationactivity", "module_account", null, -1, -2147483648));
        atlas.put("/module_account/SettingLoginPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, com.valtedor.account.ui.account.SettingLoginPasswordActivity.class, "/module_account/settingloginpasswordactivity", "module_account", null, -1, -2147483648));
        atlas.put("/module_account/SmsVerificationActivity", RouteMeta.build(RouteType.ACTIVITY, com.valtedor.account.ui.account.SmsVerificationActivity.class, "/module_account/smsverificationactivity", "module_account", null, -1, -2147483648));
        // SmsVerifyActivity sits in the ui.verify package rather than ui.account like the others,
        // but it joins this group through its path and group arguments, not its package.
        atlas.put("/module_account/SmsVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, com.valtedor.account.ui.verify.SmsVerifyActivity.class, "/module_account/smsverifyactivity", "module_account", null, -1, -2147483648));
    }
}
