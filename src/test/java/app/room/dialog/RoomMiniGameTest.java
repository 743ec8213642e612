package app.room.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;
import backend.RoomDialogState;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 27: a guest opens the capsule toys from the room's game banner (the games the server opened in the room) and buys coins for its draws. */
@RunWith(RobolectricTestRunner.class)
public class RoomMiniGameTest extends RoomTestBase {

    @Test
    public void guestOpensCapsuleToysFromTheRoomBannerAndBuysCoins() throws Exception {
        BackendServer.User owner = server.newUser("13800000271");
        BackendServer.User guest = server.newUser("13800000272");
        guest.diamonds = 100;
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomDialogState.openGame(roomId, 1);                     // 扭蛋机
        gf.CommonApplicationProxy.thirdPartyConfig = new com.google.gson.Gson().fromJson( // the keys, as the server sends them at login: no CDN
                "{\"Cos\":{\"dev_flag\":1,\"dev\":{\"cdn\":\"\",\"ori\":\"\"},\"online\":{\"cdn\":\"\",\"ori\":\"\"}}}",
                com.star.cosmo.common.bean.ThirdPartyConfig.class);
        RoomScreens.loginAll(guest);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        Banner<?, ?> banner = RoomScreens.roomFragment(room).requireView().findViewById(R.id.gv_view).findViewById(R.id.banner);
        ViewPager2 pager = banner.getViewPager2();
        RecyclerView.ViewHolder[] first = new RecyclerView.ViewHolder[1];
        JobHarness.INSTANCE.runMainUntil(() -> {
            pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 300, 300);
            return pager.getAdapter() != null && (first[0] = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem())) != null;
        });
        first[0].itemView.performClick();                       // 扭蛋机
        CapsuleToysDialog game = RoomScreens.awaitDialog(room, CapsuleToysDialog.class);
        game.requireView().findViewById(R.id.ll_balance).performClick();
        CapsuleToysPurchaseCoinDialog purchase = RoomScreens.awaitDialog(room, CapsuleToysPurchaseCoinDialog.class);
        JobHarness.INSTANCE.runMainUntil(() -> purchase.gameActBean != null);
        ((EditText) purchase.requireView().findViewById(R.id.et_input_num)).setText("3");
        purchase.requireView().findViewById(R.id.iv_purchase).performClick();

        JobHarness.INSTANCE.runMainUntil(() -> guest.diamonds != 100);
        assertEquals(100 - 3 * 20, guest.diamonds);           // three 扭蛋币 at 20 diamonds
        assertEquals(3, RoomDialogState.coins(guest.id, 101));
    }
}
