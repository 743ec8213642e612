/*
 * Drives a voice room end to end under Robolectric. setUp creates an owner's room, seats the owner
 * on seat 1 and a singer on seat 2, logs the guest in and enters the room from the main screen.
 * Each test opens the gift panel through openGiftPanel, which taps the bottom bar's gift button
 * and pumps the main loop until the panel shows the asked page with the asked gift row and the
 * first seat-user row bound. Rows are reached through row, which lays the panel's window out with
 * laidOut and searches the shown views with find. Tests then check the server user's diamonds, the
 * bag and gift wall endpoints, toasts and the room's public screen texts.
 */
package app.room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** In a voice room a guest opens the gift panel from the bottom bar and sends a gift to seated users (one or all), from the bag, or a lucky box; the room shows it. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftSendTest extends RoomTestBase {

    /**
     * Set afresh in setUp before every test: owner holds the room and sits on seat 1, singer sits
     * on seat 2, and guest is the logged-in user who sends. room is the entered room activity.
     */
    BackendServer.User owner;
    BackendServer.User guest;
    BackendServer.User singer;
    RoomCommonActivity room;

    /** Lays out a dialog's window as the screen would, so its lists bind their rows. */
    static View laidOut(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        // Exact specs of a 1080 by 1920 screen, followed by a layout pass. Without them the
        // RecyclerViews in the window create no view holders, so findViewHolderForAdapterPosition
        // finds nothing. Callers lay the window out again after a tap or a page change so that new
        // rows get bound.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The laid-out row of the list with the given id under root (in a pager, on its current page). */
    static View row(View root, int listId, int position) {
        // The gift list id rv_list occurs on every page of the pager, so its search is narrowed to
        // the current page. ViewPager2's first child is its inner RecyclerView, and that view's
        // holder at the current item position is the page.
        androidx.viewpager2.widget.ViewPager2 pager = root.findViewById(R.id.viewPager);
        if (listId == R.id.rv_list && pager != null) {
            RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
            // A page not yet bound answers null rather than a row, so callers polling through
            // runMainUntil keep waiting.
            if (page == null) return null;
            root = page.itemView;
        }
        // One-element array used as an out-parameter for the recursive search; the first match in
        // depth-first order wins.
        View[] found = new View[1];
        find(root, listId, position, found);
        return found[0];
    }

    private static void find(View v, int listId, int position, View[] found) {
        // Stops as soon as a row is found, and skips views that are not shown, so lists on hidden
        // pages or gone containers never match.
        if (found[0] != null || !v.isShown()) return;
        // A matching list answers its holder's item view at the position, or leaves found null if
        // that position is not bound. The search does not descend into that list's own rows.
        if (v.getId() == listId && v instanceof RecyclerView) {
            RecyclerView.ViewHolder h = ((RecyclerView) v).findViewHolderForAdapterPosition(position);
            if (h != null) found[0] = h.itemView;
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), listId, position, found);
        }
    }

    /** The gift panel, opened from the room screen's bottom bar, its gift list and seat users shown. */
    Dialog openGiftPanel(int page, int gift) {
        // The panel is a dialog, so it is fetched afterwards from ShadowDialog rather than
        // returned by the tap.
        RoomScreens.roomFragment(room).requireView().findViewById(R.id.iv_gift).performClick();
        Dialog[] panel = new Dialog[1];
        // Up to three rounds of runMainUntil. The loop ends early once the panel exists and its
        // first seat-user row is bound after a fresh layout. The assertNotNull after it then
        // checks that the dialog found is the gift panel.
        for (int i = 0; i < 3 && (panel[0] == null || row(laidOut(panel[0]), R.id.rv_list_user, 0) == null); i++) JobHarness.INSTANCE.runMainUntil(() -> {
            // The newest dialog Robolectric saw. A null dialog, or one without tv_send, is not the
            // gift panel yet, so the condition answers false and the loop keeps pumping.
            panel[0] = ShadowDialog.getLatestDialog();
            if (panel[0] == null || panel[0].findViewById(R.id.tv_send) == null) return false;
            if (page == 4 && app.room.GiftManager.Companion.getInstance().getBags().get(4).isEmpty()) return false; // the bag, loaded as the panel shows, is opened once it is there
            ((androidx.viewpager2.widget.ViewPager2) panel[0].findViewById(R.id.viewPager)).setCurrentItem(page, false);
            View root = laidOut(panel[0]);
            // Ready only when both the gift row at the asked position and the first seat-user row
            // are bound on a fresh layout.
            return row(root, R.id.rv_list, gift) != null && row(root, R.id.rv_list_user, 0) != null;
        });
        assertNotNull(panel[0].findViewById(R.id.tv_send));
        return panel[0];
    }

    @Before
    public void setUp() throws Exception {
        owner = server.newUser("13800000019");
        guest = server.newUser("13800000020");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        // Owner on seat 1 and singer on seat 2. The tests treat the first seat-user row as the
        // owner and expect select-all to pick both.
        RoomScreens.seatInVoiceRoom(owner, roomId, 1);
        singer = server.newUser("13800000021");
        RoomScreens.seatInVoiceRoom(singer, roomId, 2);
        RoomScreens.loginAll(guest);
        // the room is entered from the main screen, which (as it comes to the front) has the gift lists loaded
        room = RoomScreens.enter(org.robolectric.Robolectric.buildActivity(com.star.cosmo.main.ui.MainActivity.class).setup().get(), roomId);
    }

    @Test
    public void guestSendsAGiftToTheSeatedOwnerAndPaysItsPrice() {
        // Set directly on the server's user record, so every deduction can be computed from a
        // known start.
        guest.diamonds = 1000;
        Dialog panel = openGiftPanel(0, 2);
        View root = laidOut(panel);
        row(root, R.id.rv_list_user, 0).performClick();   // the owner on the seat
        row(root, R.id.rv_list, 2).performClick();        // 跑车, 520 diamonds: the catalogue has it shown in a room banner
        panel.findViewById(R.id.tv_send).performClick();

        // Waits until the server has deducted the gift's price from the guest.
        JobHarness.INSTANCE.runMainUntil(() -> guest.diamonds != 1000);
        // 1000 - 520 = 480, the figure the balance label is then polled for.
        assertEquals(1000 - 520, guest.diamonds);
        JobHarness.INSTANCE.runMainUntil(() -> String.valueOf(((android.widget.TextView) panel.findViewById(R.id.tv_balance)).getText()).contains("480"));
        assertEquals("余额：480 钻石", String.valueOf(((android.widget.TextView) panel.findViewById(R.id.tv_balance)).getText()));
        // the server tells the room of the gift: its line on the public screen, and its banner at the top of the room
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains("x1"));
        // The gift's public screen line reads sender, count and recipient as its first three
        // texts.
        assertEquals(java.util.List.of(guest.nickname, "x1", owner.nickname), RoomScreens.publicScreenTexts(room).subList(0, 3));
        android.widget.TextView banner = RoomScreens.roomFragment(room).requireView().findViewById(R.id.tfgv).findViewById(R.id.tv_name);
        JobHarness.INSTANCE.runMainUntil(() -> banner.length() > 0);
        assertEquals(guest.nickname + " 送给 " + owner.nickname, banner.getText().toString());
    }

    @Test
    public void thePanelsRelationGiftPageHoldsNoneOfTheOrdinaryGifts() {
        openGiftPanel(0, 1);
        // The bags are indexed by panel page. Page 0 holds three ordinary gifts and page 2 holds
        // none.
        assertEquals(3, app.room.GiftManager.Companion.getInstance().getBags().get(0).size());
        assertEquals(0, app.room.GiftManager.Companion.getInstance().getBags().get(2).size());   // genre 7: the server has none
    }

    @Test
    public void guestSendsThreeOfAGiftToEverySeatedUserAtOnce() {
        guest.diamonds = 1000;
        Dialog panel = openGiftPanel(0, 1);
        // Selects every seated user, so one send goes to two recipients.
        panel.findViewById(R.id.tv_select_all).performClick();     // 全选: the owner and the singer
        row(laidOut(panel), R.id.rv_list, 1).performClick();        // 棒棒糖, 10 diamonds
        panel.findViewById(R.id.et_input_num).performClick();
        // The count chooser is a separate dialog. Its ll3 item sets the panel's count field to 3,
        // which the next assertion reads.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll3).performClick();
        assertEquals("3", String.valueOf(((android.widget.TextView) panel.findViewById(R.id.et_input_num)).getText()));
        panel.findViewById(R.id.tv_send).performClick();

        JobHarness.INSTANCE.runMainUntil(() -> guest.diamonds != 1000);
        // Two recipients times three gifts times 10 diamonds: 1000 - 60 = 940.
        assertEquals(1000 - 2 * 3 * 10, guest.diamonds);
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains(singer.nickname));
        assertTrue(RoomScreens.publicScreenTexts(room).containsAll(java.util.List.of("x3", owner.nickname, singer.nickname)));
    }

    @Test
    public void guestSendsTheGiftOfTheBagWithoutPayingAgain() throws Exception {
        guest.diamonds = 1000;
        // the guest drew a gift of the lucky box (the Mine tab's box screen): it waits in the bag
        com.google.gson.JsonObject drawn = AppHarness.post(server, guest, "v1/box/raffle", "{\"box_id\":1,\"num\":1,\"scene\":3}");
        String name = drawn.getAsJsonObject("data").getAsJsonArray("gift_list").get(0).getAsJsonObject().get("gift_name").getAsString();
        Dialog panel = openGiftPanel(4, 0);                // 背包
        View root = laidOut(panel);
        row(root, R.id.rv_list_user, 0).performClick();
        assertTrue(AppHarness.visibleTexts(row(root, R.id.rv_list, 0)).contains(name));
        row(root, R.id.rv_list, 0).performClick();
        panel.findViewById(R.id.tv_send).performClick();

        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains("x1"));
        // The bag is empty after the send.
        assertEquals(0, AppHarness.post(server, guest, "v1/gift/bag", "{}").getAsJsonObject("data").getAsJsonArray("gift").size());
        // 1000 - 20 = 980: only the box was paid for; sending the bag's gift adds no charge.
        assertEquals(1000 - 20, guest.diamonds);           // the box only
        assertEquals(java.util.List.of(guest.nickname, "x1", owner.nickname), RoomScreens.publicScreenTexts(room).subList(0, 3));
    }

    @Test
    public void guestSendsHisWholeBagToTheSeatedOwnerAtOnce() throws Exception {
        guest.diamonds = 1000;
        // num 2 draws two prizes into the bag, costing 2 × 20 diamonds.
        AppHarness.post(server, guest, "v1/box/raffle", "{\"box_id\":1,\"num\":2,\"scene\":3}"); // two prizes wait in the bag
        Dialog panel = openGiftPanel(4, 0);                // 背包
        View sendAll = panel.findViewById(R.id.tv_all_send);
        assertEquals(View.VISIBLE, sendAll.getVisibility()); // 全部发送, on the bag's page
        row(laidOut(panel), R.id.rv_list_user, 0).performClick();
        sendAll.performClick();
        // Sending the whole bag asks for confirmation first; the send happens only after
        // positiveButton is tapped.
        app.dialog.CommonSendDialog confirm = RoomScreens.awaitDialog(room, app.dialog.CommonSendDialog.class);
        confirm.requireView().findViewById(R.id.positiveButton).performClick();

        JobHarness.INSTANCE.runMainUntil(() -> "送礼成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, AppHarness.post(server, guest, "v1/gift/bag", "{}").getAsJsonObject("data").getAsJsonArray("gift").size());
        // 1000 - 40 = 960: the two boxes alone; the bag's gifts are sent without charge.
        assertEquals(1000 - 2 * 20, guest.diamonds);       // the boxes only
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains(owner.nickname));
    }

    @Test
    public void guestOpensALuckyBoxForTheSeatedOwnerAndSeesWhatItHeld() throws Exception {
        guest.diamonds = 1000;
        Dialog panel = openGiftPanel(1, 0);                // 幸运: the server's lucky box
        View root = laidOut(panel);
        // The lucky page's first row is the server's box, identified by its visible name.
        assertTrue(AppHarness.visibleTexts(row(root, R.id.rv_list, 0)).contains("幸运盲盒"));
        row(root, R.id.rv_list_user, 0).performClick();
        row(root, R.id.rv_list, 0).performClick();
        panel.findViewById(R.id.tv_send).performClick();

        RaffleResultDialog result = RoomScreens.awaitDialog(room, RaffleResultDialog.class);
        assertEquals(1000 - 20, guest.diamonds);           // the box's price
        // The result dialog lists one prize for one box opened.
        assertEquals(1, ((RecyclerView) result.requireView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // its prize went to the owner, not into the guest's bag
        assertEquals(1, AppHarness.post(server, owner, "v1/gift/wall", "{}").getAsJsonObject("data").get("num").getAsInt());
        // The guest's bag stays empty, so the prize did not pass through it.
        assertEquals(0, AppHarness.post(server, guest, "v1/gift/bag", "{}").getAsJsonObject("data").getAsJsonArray("gift").size());
        // the server tells the room what the box held: the prize's line on the public screen
        JobHarness.INSTANCE.runMainUntil(() -> RoomScreens.publicScreenTexts(room).contains("x1"));
        assertEquals(java.util.List.of(guest.nickname, "x1", owner.nickname), RoomScreens.publicScreenTexts(room).subList(0, 3));
    }

    /** The page the panel's tap opens next (the activity it started). */
    android.content.Intent started() {
        // Peeks first so that waiting does not consume the intent, then takes it with
        // getNextStartedActivity so that a later call sees the following one.
        JobHarness.INSTANCE.runMainUntil(() -> org.robolectric.Shadows.shadowOf(room).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(room).getNextStartedActivity();
    }

    @Test
    public void aLuckyBoxsInfoOpensTheRulesOfThatBox() {
        Dialog panel = openGiftPanel(1, 0);                // 幸运: the server's lucky box (id 1)
        row(laidOut(panel), R.id.rv_list, 0).performClick();
        panel.findViewById(R.id.iv_box_info).performClick();
        // The rules page URL carries the selected box's id, 1 here, as its id query parameter.
        assertEquals(app.config.WebUrls.blindBoxRuleUrl + "?id=1", started().getStringExtra("url"));
    }

    @Test
    public void thePanelsBalanceOpensTheRecharge() {
        Dialog panel = openGiftPanel(0, 1);
        panel.findViewById(R.id.tv_balance).performClick();
        assertEquals(com.star.cosmo.wallet.ui.WalletActivityV2.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void sendWithoutAGiftOrARecipientIsRefusedOnTheSpot() {
        guest.diamonds = 1000;
        Dialog panel = openGiftPanel(0, 1);
        // With nothing selected the panel answers with a toast at once, and no server call is
        // awaited.
        panel.findViewById(R.id.tv_send).performClick();
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());
        row(laidOut(panel), R.id.rv_list, 1).performClick();
        panel.findViewById(R.id.tv_send).performClick();
        assertEquals("请选择收礼人", ShadowToast.getTextOfLatestToast());
        // Neither refused tap cost anything.
        assertEquals(1000, guest.diamonds);
    }

    @Test
    public void aGiftDearerThanTheBalanceIsRefusedByTheServerAndNothingIsPaid() {
        // 5 diamonds is below the 10-diamond gift, so the server refuses the send.
        guest.diamonds = 5;
        Dialog panel = openGiftPanel(0, 1);
        View root = laidOut(panel);
        row(root, R.id.rv_list_user, 0).performClick();
        row(root, R.id.rv_list, 1).performClick();        // 棒棒糖, 10 diamonds
        panel.findViewById(R.id.tv_send).performClick();
        // The refusal's toast comes back from the server, so it is polled for rather than read at
        // once.
        JobHarness.INSTANCE.runMainUntil(() -> "余额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(5, guest.diamonds);
    }

    @Test
    public void aNobleGiftWithoutNobilityIsRefusedWithTheOfferToBecomeOne() {
        guest.diamonds = 5000;
        Dialog panel = openGiftPanel(3, 0);                // 城堡, for nobles
        View root = laidOut(panel);
        row(root, R.id.rv_list_user, 0).performClick();
        row(root, R.id.rv_list, 0).performClick();
        panel.findViewById(R.id.tv_send).performClick();
        app.dialog.CommonAlertDialog[] alert = new app.dialog.CommonAlertDialog[1];
        // The alert is looked up by its fragment tag, and the wait lasts until its view exists,
        // because it is shown through the fragment manager.
        JobHarness.INSTANCE.runMainUntil(() -> (alert[0] = (app.dialog.CommonAlertDialog) room.getSupportFragmentManager().findFragmentByTag("CommonAlertDialog")) != null && alert[0].getView() != null);
        assertEquals("开通贵族后才能赠送该礼物", String.valueOf(((android.widget.TextView) alert[0].requireView().findViewById(R.id.tv_title)).getText()));
        assertEquals("去开通", String.valueOf(((android.widget.TextView) alert[0].requireView().findViewById(R.id.positiveButton)).getText()));
        alert[0].requireView().findViewById(R.id.positiveButton).performClick();
        android.content.Intent[] noble = new android.content.Intent[1];
        // Each pass consumes the next started activity, and the wait lasts until one whose class
        // name ends with NobleActivity appears.
        JobHarness.INSTANCE.runMainUntil(() -> (noble[0] = org.robolectric.Shadows.shadowOf(room).getNextStartedActivity()) != null
                && noble[0].getComponent().getClassName().endsWith("NobleActivity"));
        assertEquals("com.star.cosmo.business.ui.noble.NobleActivity", noble[0].getComponent().getClassName());
        // The refused send and the noble page cost nothing.
        assertEquals(5000, guest.diamonds);
    }

    @Test
    public void aGuestWhoBecameANobleSendsTheNobleGift() throws Exception {
        // 2314 diamonds. The knight grade takes 1000 of them, leaving 1314, which the castle then
        // takes down to exactly 0.
        guest.diamonds = 1000 + 1314;
        AppHarness.post(server, guest, "v1/noble/nobelUserBuy", "{}");   // 骑士, the first grade, 1000 diamonds, bought on the noble page
        Dialog panel = openGiftPanel(3, 0);                // 城堡, for nobles
        View root = laidOut(panel);
        row(root, R.id.rv_list_user, 0).performClick();
        row(root, R.id.rv_list, 0).performClick();
        panel.findViewById(R.id.tv_send).performClick();
        // Waiting for zero checks both the purchase and the send in a single condition.
        JobHarness.INSTANCE.runMainUntil(() -> guest.diamonds == 0);
        assertEquals(0, guest.diamonds);
    }
}
