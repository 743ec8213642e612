package app.room.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/**
 * The room's first charge, as far as it runs: the main screen loads the server's first-charge offers for a user who hasn't charged,
 * the room opened from it shows the first-charge entry, and an offer's purchase sheet checks the offer with the server. Its dialog (FirstChargeDialog) can't show: the first
 * commit sets its amounts' colours from blank colour strings (Color.parseColor("")), which throws.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFirstChargeTest extends RoomTestBase {

    @Before
    public void setUp() throws Exception {
        LoginManager.firstCharge = null;
    }

    @Test
    public void aGuestWhoHasNotChargedSeesTheOfferInTheRoom() throws Exception {
        BackendServer.User owner = server.newUser("13800000311");
        BackendServer.User guest = server.newUser("13800000312");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomScreens.loginAll(guest);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobHarness.INSTANCE.runMainUntil(() -> LoginManager.firstCharge != null);
        assertEquals(3, LoginManager.firstCharge.size());
        assertEquals(6, LoginManager.firstCharge.get(0).getRecharge_amount());

        RoomCommonActivity room = RoomScreens.enter(main, roomId);
        View entry = RoomScreens.roomFragment(room).requireView().findViewById(R.id.iv_first_charge);
        assertEquals(View.VISIBLE, entry.getVisibility());

        // an offer picked (as FirstChargeDialog's listener does): its purchase sheet checks that offer with the server,
        // which asks a guest without a real name for one
        ((com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/module_wallet/FirstChargeWalletServiceImpl").navigation()).showFirstChargeWallet("6元礼包", "6元", 1, () -> kotlin.Unit.INSTANCE);
        RoomScreens.awaitDialog(room, app.wallet.recharge.FirstChargePurchaseDialog.class).requireView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("充值需要实名认证", RoomScreens.awaitDialog(room, app.dialog.CommonDialog.class).title);
    }

    /** A verified guest's confirm orders the offer (first_recharge_id) and opens the third party's pay page; the order stays unpaid here. */
    @Test
    public void aVerifiedGuestPaysForAnOfferThroughTheThirdPartyPageAndItsOrderStaysUnpaid() throws Exception {
        BackendServer.User owner = server.newUser("13800000313");
        BackendServer.User guest = server.newUser("13800000314");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        backend.MineState.certify(guest.id);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        gf.CommonApplicationProxy.thirdPartyConfig = new com.google.gson.Gson().fromJson( // WeChat through the third party
                "{\"pay_client_type\":3,\"pay_channel\":{\"app_alipay\":0}}", com.star.cosmo.common.bean.ThirdPartyConfig.class);
        ((com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/module_wallet/FirstChargeWalletServiceImpl").navigation()).showFirstChargeWallet("30元礼包", "30元", 2, () -> kotlin.Unit.INSTANCE);
        RoomScreens.awaitDialog(room, app.wallet.recharge.FirstChargePurchaseDialog.class).requireView().findViewById(R.id.tv_confirm).performClick();

        android.content.Intent[] pay = new android.content.Intent[1];
        JobHarness.INSTANCE.runMainUntil(() -> (pay[0] = org.robolectric.Shadows.shadowOf(room).getNextStartedActivity()) != null && pay[0].getData() != null);
        java.util.Map<String, Object> order = backend.MineState.orders().get(0);
        assertEquals("https://pay.invalid/order/" + order.get("order_no"), pay[0].getDataString());
        assertEquals(2, ((Number) order.get("first_recharge_id")).intValue());
        assertEquals(0, order.get("status"));
    }
}
