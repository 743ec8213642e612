package com.star.cosmo.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.Screens;

import backend.BackendServer;
import backend.MineState;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import wallet.OrderConfirmDialog;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The wallet shows the balance and recharge options; a verified user's recharge makes an unpaid order, and the bills list what was spent (the real-name gate: PurchaseRulesTest). */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest extends BackendTestBase {

    /** The wallet screen with its balance and charge list loaded. */
    static WalletActivityV2 wallet(long diamonds, BackendServer.User me) {
        me.diamonds = diamonds;
        WalletActivityV2 wallet = Screens.open(WalletActivityV2.class, null);
        RecyclerView charges = wallet.findViewById(R.id.rv_list);
        Screens.until(() -> charges.getChildCount() > 0
                && String.valueOf(diamonds).equals(((TextView) wallet.findViewById(R.id.balance)).getText().toString()));
        return wallet;
    }

    /** The job: a verified user's recharge makes an order on the server, which stays unpaid (no payment passes here); the bills list what was spent. */
    @Test
    public void verifiedUserOrdersARecharge() throws Exception {
        // the third-party settings the app keeps: WeChat pay through the third-party channel
        com.tencent.mmkv.MMKV.defaultMMKV().encode("appconfig", "{\"pay_client_type\":1,\"pay_channel\":{\"app_alipay\":0}}");
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000045");
        MineState.certify(me.id);
        me.diamonds = 5001;
        AppHarness.post(server, me, "v1/noble/nobelUserBuy", "{}"); // spent on the first noble grade: a bill
        AppHarness.post(server, me, "v1/gift/reward", "{\"gift_id\":1,\"num\":1,\"user_info\":[{\"user_id\":" + server.newUser("13800000145").id + "}]}"); // a gift: a bill too
        WalletActivityV2 wallet = wallet(500, me);

        ((RecyclerView) wallet.findViewById(R.id.rv_list)).getChildAt(1).performClick();
        Screens.click(wallet.getWindow().getDecorView(), R.id.privacyContainer); // the recharge agreement
        Screens.click(wallet.getWindow().getDecorView(), R.id.rightNowRecharge);
        Screens.until(() -> ShadowDialog.getLatestDialog() instanceof OrderConfirmDialog);
        OrderConfirmDialog order = (OrderConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(wallet.selectedCharge.getDiamond_num() + "钻石", order.binding.account.getText().toString());
        order.findViewById(R.id.comfirmPay).performClick();

        Screens.until(() -> !MineState.orders().isEmpty());
        Map<String, Object> made = MineState.orders().get(0);
        assertEquals(wallet.selectedCharge.getId(), ((Number) made.get("charge_id")).intValue());
        assertEquals(0, made.get("status"));
        Screens.until(() -> Shadows.shadowOf(wallet).peekNextStartedActivity() != null);
        assertEquals("https://pay.invalid/order/" + made.get("order_no"), Shadows.shadowOf(wallet).getNextStartedActivity().getDataString());
        assertEquals(500, me.diamonds);

        Screens.click(wallet.getWindow().getDecorView(), R.id.billTv);
        AppHarness.idleUntil(() -> Shadows.shadowOf(wallet).peekNextStartedActivity() != null);
        Activity bills = AppHarness.followStart(wallet);
        assertTrue(String.valueOf(bills), bills instanceof BillActivity);
        assertTrue(Screens.texts(bills).toString(), Screens.waitText(bills, "开通贵族 骑士"));
        assertTrue(Screens.texts(bills).toString(), Screens.waitText(bills, "赠送礼物 玫瑰"));
    }

    /** Exactly a full first page of bills (20) turns load-more on; scrolling to its end asks for page 2, which is empty: load-more ends and the 20 bills stay shown. */
    @Test
    public void fullFirstPageOfBillsLoadsMoreToTheEnd() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000046");
        me.diamonds = 20;
        long friend = server.newUser("13800000146").id;
        for (int i = 0; i < 20; i++) { // twenty roses: twenty bills
            AppHarness.post(server, me, "v1/gift/reward", "{\"gift_id\":1,\"num\":1,\"user_info\":[{\"user_id\":" + friend + "}]}");
        }
        WalletActivityV2 wallet = wallet(0, me);
        Screens.click(wallet.getWindow().getDecorView(), R.id.billTv);
        AppHarness.idleUntil(() -> Shadows.shadowOf(wallet).peekNextStartedActivity() != null);
        BillActivity bills = (BillActivity) AppHarness.followStart(wallet);
        assertTrue(Screens.until(() -> bills.bills.size() == 20 && bills.adapter.getLoadMoreModule().isEnableLoadMore()));

        RecyclerView list = bills.findViewById(R.id.recyclerView);
        list.scrollToPosition(bills.adapter.getItemCount() - 1); // to the end of the list: the load-more row asks for page 2
        assertTrue(String.valueOf(bills.adapter.getLoadMoreModule().getLoadMoreStatus()),
                Screens.until(() -> bills.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End));
        assertEquals(2, bills.page);
        assertEquals(20, bills.bills.size());
        assertTrue(Screens.texts(bills).toString(), Screens.texts(bills).contains("赠送礼物 玫瑰"));
    }
}
