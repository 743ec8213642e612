/*
 * Each test builds a fresh owner's room through enterRoomWithGame. There, RoomDialogState.openGame
 * opens one game (activity 1, 2 or 3), a third-party config with blank CDN keys is set, and the
 * guest logs in and enters the room. tapGameBanner lays out the room's game banner and taps its
 * current page to open that game's dialog. buyCoins, or a direct diamond setting, prepares the
 * balances. Purchases and draws are then checked against RoomDialogState's records of coins,
 * draws, pools, bag counts and rank hiding, and against server endpoints. Some tests re-create the
 * activity to check that dialogs and their contents survive.
 */
package app.room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** A guest opens the room's mini-games from its game banner (the games the server opened in the room), buys their coins and draws. */
@RunWith(RobolectricTestRunner.class)
public class RoomMiniGameTest extends RoomTestBase {

    /** A room of a new owner in which the operator opened the game, with the guest in it (the CDN keys as the server sends them at login). */
    RoomCommonActivity enterRoomWithGame(BackendServer.User guest, long activityId) throws Exception {
        BackendServer.User owner = server.newUser("13800000271");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        // Ties the game activity to this room, so the room's game banner lists it on its first
        // page.
        RoomDialogState.openGame(roomId, activityId);
        // Set before the guest logs in and enters, so the room screen reads this config from the
        // start.
        gf.CommonApplicationProxy.thirdPartyConfig = new com.google.gson.Gson().fromJson( // no CDN
                "{\"Cos\":{\"dev_flag\":1,\"dev\":{\"cdn\":\"\",\"ori\":\"\"},\"online\":{\"cdn\":\"\",\"ori\":\"\"}}}",
                com.star.cosmo.common.bean.ThirdPartyConfig.class);
        RoomScreens.loginAll(guest);
        return RoomScreens.enter(RoomScreens.opener(), roomId);
    }

    /** Taps the room's game banner (its first page: the one game opened) and waits for the game's dialog. */
    <T extends androidx.fragment.app.Fragment> T tapGameBanner(RoomCommonActivity room, Class<T> dialog) {
        // The banner sits inside the room fragment's gv_view.
        Banner<?, ?> banner = RoomScreens.roomFragment(room).requireView().findViewById(R.id.gv_view).findViewById(R.id.banner);
        ViewPager2 pager = banner.getViewPager2();
        RecyclerView.ViewHolder[] first = new RecyclerView.ViewHolder[1];
        JobHarness.INSTANCE.runMainUntil(() -> {
            // The pager is measured and laid out at 300 by 300 on every pass so that its page
            // holders get bound. Without this, findViewHolderForAdapterPosition answers null.
            pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 300, 300);
            // Ready once an adapter is set and the holder of the current item is bound. The holder
            // is kept in first for the tap.
            return pager.getAdapter() != null && (first[0] = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem())) != null;
        });
        first[0].itemView.performClick();
        return RoomScreens.awaitDialog(room, dialog);
    }

    /** Coins of the game bought by the user through the server (as the purchase dialogs do). */
    void buyCoins(BackendServer.User user, int goodsId, int num) throws Exception {
        // Adds 1000 diamonds before buying, so the purchase is covered whatever the user held. The
        // tests that use this check coins afterwards, not diamonds.
        user.diamonds += 1000;
        // goods_id is the game coin's goods id: 101, 102 or 103 in these tests, the same ids later
        // passed to RoomDialogState.coins.
        AppHarness.post(server, user, "v1/goods/buy", "{\"goods_id\":" + goodsId + ",\"num\":" + num + "}");
    }

    /** Each draw the user made is of the rule, from its pool, and in the user's bag; answers the count drawn. */
    long checkDraws(BackendServer.User user, long ruleId) {
        // Each draw record holds the rule id at index 1, the prize's gift id at index 2 and the
        // count drawn at index 3. The counts are summed into the answer.
        long count = 0;
        for (long[] d : RoomDialogState.draws(user.id)) {
            assertEquals(ruleId, d[1]);
            assertTrue(RoomDialogState.pool(ruleId).contains((int) d[2]));
            // At least this draw's count, since several draws of the same gift add to a single bag
            // entry.
            assertTrue(RoomDialogState.bagCount(user.id, (int) d[2]) >= d[3]);
            count += d[3];
        }
        return count;
    }

    /** Whether the view shows the image (compared by the colour the app's image loader drew). */
    static boolean shows(ImageView view, int image) {
        // A drawable that is not a bitmap has not been loaded by the image loader, so it shows
        // neither image.
        if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return false;
        // The images are told apart by their top-left pixel alone, so an on image and an off image
        // must differ in that pixel for the check to mean anything.
        int colour = android.graphics.BitmapFactory.decodeResource(view.getResources(), image).getPixel(0, 0);
        return ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == colour;
    }

    /** A guest who hid himself from the game's rank sees its rank switch off when the game opens; a tap shows him on the rank again. */
    void checkRankSwitch(BackendServer.User guest, long activityId, ImageView rankSwitch, int onImage, int offImage) {
        // The tests hide the guest before the game opens, so the switch first shows its off image.
        JobHarness.INSTANCE.runMainUntil(() -> shows(rankSwitch, offImage));
        assertTrue(RoomDialogState.hidesRank(guest.id, activityId));
        // The tap turns the hiding over on the server, checked through hidesRank once the image
        // changes.
        rankSwitch.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> shows(rankSwitch, onImage));
        assertFalse(RoomDialogState.hidesRank(guest.id, activityId));
    }

    @Test
    public void guestOpensCapsuleToysFromTheRoomBannerAndBuysCoins() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        // Game activity 1 opens the capsule toys dialog.
        CapsuleToysDialog game = tapGameBanner(enterRoomWithGame(guest, 1), CapsuleToysDialog.class); // 扭蛋机
        game.requireView().findViewById(R.id.ll_balance).performClick();
        CapsuleToysPurchaseCoinDialog purchase = RoomScreens.awaitDialog((RoomCommonActivity) game.requireActivity(), CapsuleToysPurchaseCoinDialog.class);
        // The purchase dialog's game data loads asynchronously; the count is typed only once it is
        // there.
        JobHarness.INSTANCE.runMainUntil(() -> purchase.gameActBean != null);
        ((EditText) purchase.requireView().findViewById(R.id.et_input_num)).setText("3");
        purchase.requireView().findViewById(R.id.iv_purchase).performClick(); // no diamonds yet: the wallet opens
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(game.requireActivity().getApplication());
        // Peeks so that waiting does not consume the wallet's intent, which getNextStartedActivity
        // takes below.
        JobHarness.INSTANCE.runMainUntil(() -> app.peekNextStartedActivity() != null);
        assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
        assertEquals(com.star.cosmo.wallet.ui.WalletActivityV2.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        guest.diamonds = 100;
        purchase.requireView().findViewById(R.id.iv_purchase).performClick();

        // Coins of goods 101 reach 3 only once the whole purchase is stored.
        JobHarness.INSTANCE.runMainUntil(() -> RoomDialogState.coins(guest.id, 101) == 3); // the whole purchase stored
        // 100 - 3 × 20 = 40.
        assertEquals(100 - 3 * 20, guest.diamonds);           // three 扭蛋币 at 20 diamonds
        assertEquals(3, RoomDialogState.coins(guest.id, 101));
        assertNotNull(RoomScreens.awaitDialog((RoomCommonActivity) game.requireActivity(), CapsuleToysPurchaseSuccessDialog.class)); // the coins bought shown
    }

    @Test
    public void guestDrawsOneCapsuleWithTheCoinsAndCostsShownAndSeesThePrize() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        // Three coins bought before the room is entered, so the dialog shows a balance of 3 when
        // it opens.
        buyCoins(guest, 101, 3);
        CapsuleToysDialog game = tapGameBanner(enterRoomWithGame(guest, 1), CapsuleToysDialog.class);
        TextView balance = game.binding.balanceText;
        // Waits for the balance and the costs' labels, which fill in after the game data loads.
        JobHarness.INSTANCE.runMainUntil(() -> "3".contentEquals(balance.getText()) && game.binding.text100.length() > 0);
        assertEquals("x1 x10 x100", game.binding.text1.getText() + " " + game.binding.text10.getText() + " " + game.binding.text100.getText()); // the draws' costs
        game.binding.icon1.performClick();

        JobHarness.INSTANCE.runMainUntil(() -> !RoomDialogState.draws(guest.id).isEmpty());
        // One draw takes pricePerDraw(1) coins from the three bought.
        assertEquals(3 - RoomDialogState.pricePerDraw(1), RoomDialogState.coins(guest.id, 101));
        assertEquals(1, checkDraws(guest, 1));
        assertNotNull(RoomScreens.awaitDialog((RoomCommonActivity) game.requireActivity(), CapsuleToysObtainDialog.class)); // the prize shown
        // and it waits in the bag the gift panel lists, to be sent
        assertEquals(RoomDialogState.draws(guest.id).get(0)[2], AppHarness.post(server, guest, "v1/gift/bag", "{}").getAsJsonObject("data").getAsJsonArray("gift").get(0).getAsJsonObject().get("gift_id").getAsLong());
    }

    @Test
    public void guestDrawsFromTheWishPoolWithWishCoins() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        // Goods 103 are the wish coins.
        buyCoins(guest, 103, 2);                               // 许愿币
        WishDialog game = tapGameBanner(enterRoomWithGame(guest, 3), WishDialog.class); // 许愿池
        JobHarness.INSTANCE.runMainUntil(() -> "2".contentEquals(game.binding.tvBalance.getText()));
        JobHarness.INSTANCE.runMainUntil(() -> game.binding.tv10.length() > 0);
        // The ten-draw label shows ten times the per-draw price of rule 3.
        assertEquals("x" + 10 * RoomDialogState.pricePerDraw(3), game.binding.tv10.getText().toString()); // ten opens' cost
        game.binding.iv1.performClick();

        JobHarness.INSTANCE.runMainUntil(() -> !RoomDialogState.draws(guest.id).isEmpty());
        // One draw takes pricePerDraw(3) of the two coins.
        assertEquals(2 - RoomDialogState.pricePerDraw(3), RoomDialogState.coins(guest.id, 103));
        assertEquals(1, checkDraws(guest, 3));
        RoomCommonActivity room = (RoomCommonActivity) game.requireActivity();
        assertNotNull(RoomScreens.awaitDialog(room, WishObtainFragment.class)); // the prize shown
        RoomCommonActivity again = AppHarness.recreated(room); // a rotation: the system re-creates the screen with its dialogs
        // After re-creation the prize dialog is found again in the new activity with its one prize
        // still listed.
        assertEquals(1, RoomScreens.awaitDialog(again, WishObtainFragment.class).binding.listView.getAdapter().getItemCount()); // the prize still shown
    }

    @Test
    public void wishPanelWithTheAnimationOnShowsThePrizeAfterIt() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        buyCoins(guest, 103, 2);
        WishDialog game = tapGameBanner(enterRoomWithGame(guest, 3), WishDialog.class);
        game.binding.swAnim.performClick();                    // 动画开关: on
        // The switch's state is stored in MMKV under this key before any draw.
        assertTrue(com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("enable.game.box.animation"));
        JobHarness.INSTANCE.runMainUntil(() -> "2".contentEquals(game.binding.tvBalance.getText()));
        game.binding.iv1.performClick();

        assertNotNull(RoomScreens.awaitDialog((RoomCommonActivity) game.requireActivity(), WishObtainFragment.class)); // the prize shown
        assertEquals(1, checkDraws(guest, 3));
    }

    @Test
    public void wishPanelOpensItsRulesAndSellsItsCoinsAndCloses() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        guest.diamonds = 1000;
        WishDialog game = tapGameBanner(enterRoomWithGame(guest, 3), WishDialog.class);
        RoomCommonActivity room = (RoomCommonActivity) game.requireActivity();
        game.binding.ivRule.performClick();
        // The rules open in a web view dialog over the game.
        assertNotNull(RoomScreens.awaitDialog(room, WebViewDialog.class));
        game.binding.llBalance.performClick();
        MakeWishPurchaseDialog purchase = RoomScreens.awaitDialog(room, MakeWishPurchaseDialog.class);
        // The purchase dialog's labels and count field fill in after its data loads, so the test
        // waits before typing.
        JobHarness.INSTANCE.runMainUntil(() -> purchase.binding.hot2.length() > 0 && purchase.binding.inputField.length() > 0);
        purchase.binding.inputField.setText("99999999999");   // digits past any count: refused
        purchase.binding.startIcon.performClick();
        assertEquals("请输入正确的数量", ShadowToast.getTextOfLatestToast());
        purchase.binding.inputField.setText("3");
        purchase.binding.rightIcon.performClick();             // iv_minus: 2
        purchase.binding.startIcon.performClick();             // iv_purchase
        assertNotNull(RoomScreens.awaitDialog(room, WishCoinPurchaseSuccessDialog.class)); // the coins bought shown
        JobHarness.INSTANCE.runMainUntil(() -> "2".contentEquals(game.binding.tvBalance.getText())); // the panel's balance
        assertEquals(1000 - 2 * 50, guest.diamonds);           // two 许愿币 at 50 diamonds
        game.binding.ivClose.performClick();
        // Closing removes the wish dialog from the room's fragments, which RoomScreens.dialog then
        // no longer finds.
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, WishDialog.class) == null);
    }

    @Test
    public void guestOpensTheSingingBoxOnce() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        buyCoins(guest, 102, 3);                               // 音符
        GameSingingDialog game = tapGameBanner(enterRoomWithGame(guest, 2), GameSingingDialog.class); // 琴音觅宝
        // The bar's max comes from the loaded game data.
        JobHarness.INSTANCE.runMainUntil(() -> game.binding.progressBar.max == 10); // the bonus bar: 10 draws start a bonus
        game.binding.ivAvatar.performClick();                  // iv_1: one draw of the normal rule

        JobHarness.INSTANCE.runMainUntil(() -> !RoomDialogState.draws(guest.id).isEmpty());
        // One normal draw takes pricePerDraw of the normal rule from the three coins.
        assertEquals(3 - RoomDialogState.pricePerDraw(game.ruleId), RoomDialogState.coins(guest.id, 102));
        assertEquals(1, checkDraws(guest, game.ruleId));
        assertNotNull(RoomScreens.awaitDialog((RoomCommonActivity) game.requireActivity(), GameObtainDialog.class)); // the prize shown
        // The bar counts the room's draws, so one draw moves it to 1.
        JobHarness.INSTANCE.runMainUntil(() -> game.binding.progressBar.progress == 1);
        assertEquals(1, game.binding.progressBar.progress);    // the room's draws toward the bonus

        RoomCommonActivity room = (RoomCommonActivity) game.requireActivity();
        game.binding.ivCorner.performClick();                  // iv_rule: the rules page
        // The URL the rules dialog's web view loaded, kept for comparison after re-creation.
        String rules = org.robolectric.Shadows.shadowOf(webView(RoomScreens.awaitDialog(room, WebViewDialog.class).requireView())).getLastLoadedUrl();
        RoomCommonActivity again = AppHarness.recreated(room); // a rotation: the system re-creates the screen with its dialogs
        assertEquals(1, RoomScreens.awaitDialog(again, GameObtainDialog.class).binding.recyclerView.getAdapter().getItemCount()); // the prize still shown
        // The re-created rules dialog loads the same page.
        assertEquals(rules, org.robolectric.Shadows.shadowOf(webView(RoomScreens.awaitDialog(again, WebViewDialog.class).requireView())).getLastLoadedUrl());
    }

    /** The web page a dialog's view holds. */
    static android.webkit.WebView webView(View view) {
        // Depth-first search that answers the first WebView found, or null if none is found.
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void singingBoxShowsTheBonusCountdownOnceTheRoomsDrawsReachItsLine() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        buyCoins(guest, 102, 10);
        GameSingingDialog game = tapGameBanner(enterRoomWithGame(guest, 2), GameSingingDialog.class);
        JobHarness.INSTANCE.runMainUntil(() -> game.binding.progressBar.max == 10);
        // Before any draw the bonus countdown is not visible.
        assertTrue(game.binding.tvCountDownTime.getVisibility() != View.VISIBLE); // no bonus runs yet
        // Ten draws reach the bar's max of 10.
        game.binding.ivFrame.performClick();                   // iv_10: ten draws, the normal rule's line
        JobHarness.INSTANCE.runMainUntil(() -> game.binding.tvCountDownTime.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, game.binding.tvCountDownTime.getVisibility());
        // Looked up in the activity, outside the dialog, because the room's own banner shows the
        // countdown too.
        View roomCountdown = game.requireActivity().findViewById(R.id.countdownView); // the room's game banner, on 琴音觅宝
        JobHarness.INSTANCE.runMainUntil(() -> roomCountdown.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, roomCountdown.getVisibility());
    }

    @Test
    public void singingBoxSwitchedToItsAdvancedBoxDrawsFromItAndCloses() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        buyCoins(guest, 102, 10);
        GameSingingDialog game = tapGameBanner(enterRoomWithGame(guest, 2), GameSingingDialog.class);
        game.binding.ivRibbon.performClick();                  // iv_advanced
        // The advanced button switches the dialog's rule to 6, which the next draw uses.
        assertEquals(6, game.ruleId);
        game.binding.ivAvatar.performClick();                  // iv_1: one draw of the advanced rule

        JobHarness.INSTANCE.runMainUntil(() -> !RoomDialogState.draws(guest.id).isEmpty());
        // One advanced draw takes pricePerDraw(6) of the ten coins.
        assertEquals(10 - RoomDialogState.pricePerDraw(6), RoomDialogState.coins(guest.id, 102));
        assertEquals(1, checkDraws(guest, 6));
        RoomCommonActivity room = (RoomCommonActivity) game.requireActivity();
        RoomScreens.awaitDialog(room, GameObtainDialog.class);
        // Idles the main looper for a second so that the box's centre, set again after the draw,
        // is showing before its visibilities are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the box's centre set again after the draw
        assertEquals(View.VISIBLE, game.binding.ivDefaultAnim.getVisibility()); // the advanced box's animation, not its cover
        assertTrue(game.binding.ivCenter.getVisibility() != View.VISIBLE);
        game.binding.ivStar.performClick();                    // iv_close
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.dialog(room, GameSingingDialog.class) == null);
    }

    @Test
    public void singingBoxWithoutCoinsOffersThemAndTheGuestBuysSome() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        guest.diamonds = 100;
        GameSingingDialog game = tapGameBanner(enterRoomWithGame(guest, 2), GameSingingDialog.class);
        game.binding.ivAvatar.performClick();                  // iv_1: one draw

        // With no coins the draw is refused with a toast and no draw is recorded.
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.showedToast("您的觅宝次数不足"));
        assertTrue(ShadowToast.showedToast("您的觅宝次数不足"));
        assertTrue(RoomDialogState.draws(guest.id).isEmpty());
        // The refusal also opens the coin purchase dialog.
        GamePurchaseCoinDialog purchase = RoomScreens.awaitDialog((RoomCommonActivity) game.requireActivity(), GamePurchaseCoinDialog.class);
        // Typing waits for the dialog's game data to load.
        JobHarness.INSTANCE.runMainUntil(() -> purchase.mGameActBean != null);
        purchase.binding.etInputNum.setText("");               // a cleared count: the buttons leave it
        purchase.binding.ivMinus.performClick();
        purchase.binding.ivAdd.performClick();
        // The cleared count is still empty after both buttons.
        assertEquals("", purchase.binding.etInputNum.getText().toString());
        purchase.binding.etInputNum.setText("99999999999");    // digits past any count
        purchase.binding.etInputNum.setText("9999");
        // Adding to 9999 leaves it at 9999.
        purchase.binding.ivAdd.performClick();                 // 9999 at most
        assertEquals("9999", purchase.binding.etInputNum.getText().toString());
        purchase.binding.etInputNum.setText("3");
        // Minus takes the count from 3 to 2, the number bought.
        purchase.binding.ivMinus.performClick();
        purchase.binding.ivPurchase.performClick();

        JobHarness.INSTANCE.runMainUntil(() -> RoomDialogState.coins(guest.id, 102) == 2);
        // 100 - 2 × 10 = 80.
        assertEquals(100 - 2 * 10, guest.diamonds);           // two 音符 at 10 diamonds
        assertEquals(2, RoomDialogState.coins(guest.id, 102));

        android.app.Activity room = purchase.requireActivity();
        purchase.binding.tvBalance.performClick();            // the diamond balance leads to the recharge screen
        // The activity started after the room is the wallet screen.
        assertTrue(RoomScreens.followFrom(room) instanceof com.star.cosmo.wallet.ui.WalletActivityV2);
        assertNotNull(RoomScreens.dialog(room, GamePurchaseCoinDialog.class)); // and the purchase waits under it
    }

    @Test
    public void capsuleToysRankSwitchShowsAndTurnsOverTheHiding() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        // Hides the guest before the game opens, so the switch first shows its off image.
        RoomDialogState.hideRank(guest.id, 1);
        CapsuleToysDialog game = tapGameBanner(enterRoomWithGame(guest, 1), CapsuleToysDialog.class);
        checkRankSwitch(guest, 1, game.binding.swRank, R.mipmap.room_capsule_on_bg, R.mipmap.room_capsule_off_bg);
    }

    @Test
    public void singingBoxRankSwitchShowsAndTurnsOverTheHiding() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        RoomDialogState.hideRank(guest.id, 2);
        GameSingingDialog game = tapGameBanner(enterRoomWithGame(guest, 2), GameSingingDialog.class);
        checkRankSwitch(guest, 2, game.binding.swRank, R.mipmap.room_game_on_bg, R.mipmap.room_game_off_bg);
    }

    @Test
    public void wishRankSwitchShowsAndTurnsOverTheHiding() throws Exception {
        BackendServer.User guest = server.newUser("13800000272");
        RoomDialogState.hideRank(guest.id, 3);
        WishDialog game = tapGameBanner(enterRoomWithGame(guest, 3), WishDialog.class);
        checkRankSwitch(guest, 3, game.binding.swRank, R.mipmap.room_game_on_bg, R.mipmap.room_game_off_bg);
    }
}
