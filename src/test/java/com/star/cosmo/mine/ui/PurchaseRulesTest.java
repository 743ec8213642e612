/*
 * Each test logs in one user, opens a screen that sells something and checks the refusal the app
 * shows. The decoration store shows a toast for too few diamonds. The noble shop leaves its count
 * at one and keeps its page visible. The wallet shows toasts for a missing agreement and a missing
 * package, and then the real-name dialog. Balances are set and read on the server's user, so an
 * unchanged value shows nothing was charged, and the wallet test also checks that no order was
 * made.
 */
package com.star.cosmo.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PurchaseSheet;
import app.mine.Screens;

import backend.BackendServer;
import backend.MineState;

import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** What the Mine tab's shops and wallet refuse (too few diamonds, a pay tap without agreement, package or verified real name). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest extends BackendTestBase {

    private BackendServer.User me;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each test gets a fresh login and keeps the server user for
        // setting and checking diamonds.
        me = JobHarness.INSTANCE.login(server, "13800000060");
    }

    @Test
    public void decorationShortOfDiamondsIsRefused() {
        // The test relies on ten diamonds being too few for the item bought below.
        me.diamonds = 10;
        DecorationActivity store = Screens.open(DecorationActivity.class, null);
        Screens.waitText(store, "星光头像框");
        // Buying goes through the purchase sheet, and only its confirm button sends the order.
        Screens.click(store.getWindow().getDecorView(), R.id.buyPanel);
        PurchaseSheet sheet = Screens.waitFragment(store, PurchaseSheet.class);
        Screens.click(sheet.getView(), R.id.tv_confirm);
        Screens.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(10, me.diamonds);
    }

    @Test
    public void nobleShortOfDiamondsIsRefused() {
        me.diamonds = 10;
        NobleActivity noble = Screens.open(NobleActivity.class, null);
        Screens.waitText(noble, "骑士");
        noble.getBinding().image.performClick(); // the open button (each grade's page holds an image of that id too)
        Screens.click(noble.getWindow().getDecorView(), R.id.confirmBuy);
        // Waits until the view model's count is set, then expects 1, no success toast and the page
        // still showing.
        Screens.until(() -> noble.getBusinessViewModel().count.getValue() != null);
        assertEquals(Integer.valueOf(1), noble.getBusinessViewModel().count.getValue());
        assertNotEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, noble.findViewById(R.id.container).getVisibility());
        assertEquals(10, me.diamonds);
    }

    @Test
    public void rechargeNeedsAgreementAndPackage() {
        WalletActivityV2 wallet = Screens.open(WalletActivityV2.class, null);
        RecyclerView charges = wallet.findViewById(R.id.rv_list);
        Screens.until(() -> charges.getChildCount() > 0);
        // The first tap has neither the agreement ticked nor a package chosen, and the agreement
        // toast is the one that shows.
        Screens.click(wallet.getWindow().getDecorView(), R.id.rightNowRecharge);
        assertEquals("请先勾选充值服务协议！", ShadowToast.getTextOfLatestToast());
        Screens.click(wallet.getWindow().getDecorView(), R.id.privacyContainer);
        Screens.settle(1200); // the pay button takes one tap per click interval
        Screens.click(wallet.getWindow().getDecorView(), R.id.rightNowRecharge);
        assertEquals("请选择充值套餐！", ShadowToast.getTextOfLatestToast());
        // No certification dialog appears yet, because the package check stopped the tap before
        // the real-name step.
        assertNull(wallet.certificationDialog);

        charges.getChildAt(0).performClick(); // a package, but the user's real name is not verified
        Screens.settle(1200);
        Screens.click(wallet.getWindow().getDecorView(), R.id.rightNowRecharge);
        Screens.until(() -> wallet.certificationDialog != null);
        assertTrue(Screens.texts(wallet).toString(), Screens.texts(wallet).contains("去实名"));
        // No order was created, so the refusal came before any payment.
        assertTrue(MineState.orders().isEmpty());
    }
}
