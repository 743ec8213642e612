/*
 * Registers group module_wallet's five routes: three Activities and two PROVIDER services that
 * callers reach by path instead of starting them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The routes of group "module_wallet", as ARouter's annotation processor would write them from the
 * {@code @Route} classes.
 */
public class ARouter$$Group$$module_wallet implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // For a PROVIDER route, ARouter creates the class on first lookup, calls its init and
        // hands back that same instance afterwards.
        atlas.put("/module_wallet/AWalletServiceImpl", RouteMeta.build(RouteType.PROVIDER, com.star.cosmo.wallet.arouter.AWalletServiceImpl.class, "/module_wallet/awalletserviceimpl", "module_wallet", null, -1, -2147483648));
        atlas.put("/module_wallet/BillActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.wallet.ui.BillActivity.class, "/module_wallet/billactivity", "module_wallet", null, -1, -2147483648));
        atlas.put("/module_wallet/FirstChargeWalletServiceImpl", RouteMeta.build(RouteType.PROVIDER, com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl.class, "/module_wallet/firstchargewalletserviceimpl", "module_wallet", null, -1, -2147483648));
        atlas.put("/module_wallet/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.wallet.ui.WalletActivity.class, "/module_wallet/walletactivity", "module_wallet", null, -1, -2147483648));
        // WalletActivity and WalletActivityV2 are separate routes, so the key decides which screen
        // opens; a second put with the same key would replace the first.
        atlas.put("/module_wallet/WalletActivityV2", RouteMeta.build(RouteType.ACTIVITY, com.star.cosmo.wallet.ui.WalletActivityV2.class, "/module_wallet/walletactivityv2", "module_wallet", null, -1, -2147483648));
    }
}
