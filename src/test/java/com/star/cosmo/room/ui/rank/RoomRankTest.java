/*
 * Drives the in-room rank screen against a test backend. Each test first shapes server state with
 * direct posts (kick, admin, gifts, entries), then logs the owner in, enters the room and works
 * the UI. The first test opens VoiceRoomRankActivity from the title and walks its eight tabs,
 * whose pages are found by the tag "f" plus the tab index and laid out at 1080x1920 before their
 * texts are read. The second test reads a seat's charm count and its senders dialog, then clears
 * the counts both ways. runMainUntil polls before each assertion because loads and server pushes
 * arrive asynchronously.
 */
package com.star.cosmo.room.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** From the room's title its owner opens the room's rank screen: the online board lists the users in the room, the gift boards (贡献, 魅力, 真爱, 守护, 统计) show a gift given there, the kicked-out board lifts a kick-out, the management log shows it; a seat shows the gifts its user was given, their senders, until the owner clears its count or every seat's. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")   // a 1080x1920 screen, the size the boards are laid out at
public class RoomRankTest extends RoomTestBase {

    @Test
    public void ownerOpensTheRankScreenFromTheRoomLiftsAKickOutAndSeesItLogged() throws Exception {
        BackendServer.User owner = server.newUser("13800000211");
        BackendServer.User guest = server.newUser("13800000212");
        BackendServer.User kicked = server.newUser("13800000213");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        AppHarness.post(server, owner, "v1/room/removeUser", "{\"room_id\":" + roomId + ",\"to_user_id\":" + kicked.id + "}");   // as the user card's kick does
        // Making the guest an admin gives the management log a second entry, checked at the end.
        AppHarness.post(server, owner, "v1/room/setRoomAdmin", "{\"room_id\":" + roomId + ",\"to_user_id\":" + guest.id + ",\"is_set_admin\":1}");
        // Backdating the room by 600 s makes the 统计 board show 10 minutes live.
        backend.RoomTestState.room(roomId).put("create_time", System.currentTimeMillis() / 1000 - 600);   // the room opened ten minutes ago
        BackendServer.User fan = server.newUser("13800000217");
        fan.diamonds = 100;
        AppHarness.post(server, fan, "v1/user/updatePersonalInfo", "{\"year\":\"2000\"}");   // born in 2000
        // Two of gift 2 put 20 on the boards, the same 10 per gift the second test sees for a
        // single gift.
        AppHarness.post(server, fan, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":2,\"num\":2,\"is_bag\":0,\"user_info\":[{\"user_id\":" + guest.id + "}]}");
        AppHarness.post(server, fan, "v1/room/enterRoom", "{\"room_id\":" + roomId + "}");   // the fan came in and left
        AppHarness.post(server, fan, "v1/room/exitRoom", "{\"room_id\":" + roomId + "}");
        // The guest enters first under its own login, so the online board counts two users; the
        // owner then logs in and enters the same room.
        RoomScreens.loginAll(guest);
        RoomScreens.enter(RoomScreens.opener(), roomId);
        RoomScreens.reset();
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        room.findViewById(R.id.ll_top_avatars).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // The rank screen may be started from the application context or from the room activity,
        // so both are polled. The first intent found goes into the one-slot array, which the
        // lambda can write.
        Intent[] started = new Intent[1];
        JobHarness.INSTANCE.runMainUntil(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null
                || (started[0] = Shadows.shadowOf(room).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(VoiceRoomRankActivity.class.getName(), next.getComponent().getClassName());
        // The room id travels in the extraRoomId extra; 0 would mean it is missing.
        assertEquals(roomId, next.getIntExtra("extraRoomId", 0));
        VoiceRoomRankActivity rank = Robolectric.buildActivity(VoiceRoomRankActivity.class, next).setup().get();

        TabLayout tabs = rank.findViewById(R.id.tabLayout);
        assertEquals(8, tabs.getTabCount());   // the owner sees every board
        assertEquals("在线", String.valueOf(tabs.getTabAt(0).getText()));
        View root = rank.getWindow().getDecorView();
        // Each poll measures and lays out the whole window at the configured screen size, so rows
        // bound since the last pass are placed and count as shown.
        JobHarness.INSTANCE.runMainUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return AppHarness.visibleTexts(root).contains(guest.nickname);
        });
        List<String> shown = AppHarness.visibleTexts(root);
        // The two online users are the owner and the guest; the fan has left and the kicked user
        // never entered.
        assertTrue(shown.toString(), shown.contains("在线用户：2"));
        assertTrue(shown.toString(), shown.contains(owner.nickname));
        assertTrue(shown.toString(), shown.contains(guest.nickname));
        assertTrue(root.findViewById(R.id.iv_new_user).isShown());   // the users' accounts are new

        // the boards of the gift the fan gave the guest: 贡献 (senders, with their age), 魅力 (receivers), 真爱 (the pair), 守护, 统计 (the room's takings, minutes live and visitors)
        List<List<String>> boards = List.of(List.of(fan.nickname, "20", "" + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2000)), List.of(guest.nickname, "20"), List.of(fan.nickname, "打赏 " + guest.nickname),
                List.of(fan.nickname, guest.nickname, "20"), List.of("20", "10", "3"));
        // Tab i expects boards.get(i - 1). The 贡献 age is the current year minus the fan's birth
        // year of 2000. 统计 expects 20 taken, 10 minutes and 3 visitors, matching the three entries
        // made above by the fan, the guest and the owner.
        for (int i = 1; i <= 5; i++) {
            tabs.getTabAt(i).select();
            // The loop index is copied into an effectively final local for the lambda.
            int tab = i;
            JobHarness.INSTANCE.runMainUntil(() -> pageTexts(rank, tab).containsAll(boards.get(tab - 1)));
            assertTrue(tab + ": " + pageTexts(rank, tab), pageTexts(rank, tab).containsAll(boards.get(tab - 1)));
        }

        // 统计's range: the owner picks its end, yesterday at 00:01 (never later than now), a day and a time of day
        TextView end = rank.getSupportFragmentManager().findFragmentByTag("f5").requireView().findViewById(R.id.tv_end_time);
        // The end field is on page f5, the 统计 board; its click opens a date picker, and confirming
        // the date opens a time picker.
        end.performClick();
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        // Yesterday keeps the chosen end, 00:01, before now whatever the current time of day.
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        android.app.DatePickerDialog day = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        day.updateDate(yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH), yesterday.get(java.util.Calendar.DAY_OF_MONTH));
        day.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The time picker shows after the date is confirmed, so the test waits for it to be the
        // latest dialog.
        JobHarness.INSTANCE.runMainUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.TimePickerDialog);
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        time.updateTime(0, 1);
        time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The field shows the date as yyyy-MM-dd, followed by the time with seconds.
        JobHarness.INSTANCE.runMainUntil(() -> end.getText().toString().endsWith(" 00:01:00"));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()) + " 00:01:00", end.getText().toString());

        tabs.getTabAt(6).select();   // 踢出
        JobHarness.INSTANCE.runMainUntil(() -> pageTexts(rank, 6).contains(kicked.nickname)
                && visibleList(rank.getSupportFragmentManager().findFragmentByTag("f6").requireView(), kicked.nickname) != null); // the pager shows the page
        // The ViewPager2's own RecyclerView also holds the row, so visibleList skips it and
        // returns the page's list, whose row is clicked below.
        androidx.recyclerview.widget.RecyclerView kickedList = visibleList(rank.getSupportFragmentManager().findFragmentByTag("f6").requireView(), kicked.nickname);
        assertTrue(pageTexts(rank, 6).toString(), pageTexts(rank, 6).stream().anyMatch(t -> t.startsWith("今天 ")));   // when the kick was
        // The row is found by its text, not by its position, among the list's current children.
        for (int i = 0; i < kickedList.getChildCount(); i++) {
            if (AppHarness.visibleTexts(kickedList.getChildAt(i)).contains(kicked.nickname)) kickedList.getChildAt(i).performClick();
        }
        // Clicking the row opens a BanMicDialog; its tv_enable button lifts the kick, and then the
        // row leaves the page.
        androidx.fragment.app.DialogFragment lift = RoomScreens.awaitDialog(rank, app.room.dialog.BanMicDialog.class);
        lift.requireView().findViewById(R.id.tv_enable).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> !pageTexts(rank, 6).contains(kicked.nickname));
        // The server's user group 2 list must come back empty after the lift.
        assertEquals(0, AppHarness.post(server, owner, "v1/room/getRoomUserList", "{\"room_id\":" + roomId + ",\"user_group\":2}")
                .getAsJsonObject("data").getAsJsonArray("list").size());

        // the log page loads once, maybe before the lift: the owner opens the screen again to see it
        VoiceRoomRankActivity again = Robolectric.buildActivity(VoiceRoomRankActivity.class, next).setup().get();
        ((TabLayout) again.findViewById(R.id.tabLayout)).getTabAt(7).select();   // 管理记录
        // The log line is matched as a substring of all page texts joined with "|", so it is found
        // whether it sits in one view or across several.
        String lifted = owner.nickname + " 解除了 " + kicked.nickname + " 的踢出";
        JobHarness.INSTANCE.runMainUntil(() -> String.join("|", pageTexts(again, 7)).contains(lifted));
        assertTrue(pageTexts(again, 7).toString(), String.join("|", pageTexts(again, 7)).contains(lifted));
        // The admin change made during setup must be logged too.
        assertTrue(pageTexts(again, 7).toString(), String.join("|", pageTexts(again, 7)).contains(owner.nickname + " 设置 " + guest.nickname + " 为管理员"));
    }

    @Test
    public void aSeatShowsTheGiftsItsUserWasGivenTheirSendersAndTheOwnerClearsTheCount() throws Exception {
        BackendServer.User owner = server.newUser("13800000214");
        BackendServer.User guest = server.newUser("13800000215");
        BackendServer.User fan = server.newUser("13800000216");
        // seating_type 1 is passed as a room field; the test then uses the seat at adapter
        // position 0 for the guest's seat_number 1.
        int roomId = RoomScreens.createRoom(server, owner, 0, "seating_type", 1);
        AppHarness.post(server, guest, "v1/seat/holdSeat", "{\"room_id\":" + roomId + ",\"seat_number\":1}");
        RoomScreens.seatInVoiceRoom(guest, roomId, 1);
        fan.diamonds = 100;
        // Two of gift 2 give the guest's seat a count of 20.
        AppHarness.post(server, fan, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":2,\"num\":2,\"is_bag\":0,\"user_info\":[{\"user_id\":" + guest.id + "}]}");
        RoomScreens.anotherPhone();
        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);

        // the seat list loaded on entry shows the guest's seat with the 20 diamonds given
        TextView[] charm = new TextView[1];
        // The holder at position 0 may not be bound yet, so a null holder keeps the poll going;
        // the charm view is kept in the one-slot array for the click below.
        JobHarness.INSTANCE.runMainUntil(() -> {
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = RoomScreens.seats(room).findViewHolderForAdapterPosition(0);
            charm[0] = h == null ? null : ((app.room.ui.NormalSeatAdapter.SeatViewHolder) h).avatarView.getTvCharm();
            return charm[0] != null && "20".equals(String.valueOf(charm[0].getText()));
        });
        assertEquals("20", String.valueOf(charm[0].getText()));
        // Tapping the charm count opens RoomUserScoreDialog, which must list the guest, the fan as
        // sender, and 20.
        charm[0].performClick();
        app.room.dialog.RoomUserScoreDialog senders = RoomScreens.awaitDialog(room, app.room.dialog.RoomUserScoreDialog.class);
        JobHarness.INSTANCE.runMainUntil(() -> shownOn(senders.requireView()).contains(fan.nickname));
        assertTrue(shownOn(senders.requireView()).toString(), shownOn(senders.requireView()).containsAll(List.of(guest.nickname, fan.nickname, "20")));
        senders.dismiss();

        // the owner clears the guest's seat from its seat menu; a later gift counts from there
        RoomScreens.tapSeat(room, 0);
        // tv_recount in the seat manager dialog clears this seat's count, and success shows as a
        // toast.
        RoomScreens.awaitDialog(room, app.room.dialog.OnSeatManagerDialog.class).requireView().findViewById(R.id.tv_recount).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "麦位计数清除成功".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // the server tells the room, and the seat shows the count cleared
        JobHarness.INSTANCE.runMainUntil(() -> "0".contentEquals(((app.room.ui.NormalSeatAdapter.SeatViewHolder) RoomScreens.seats(room).findViewHolderForAdapterPosition(0)).avatarView.getTvCharm().getText()));
        assertEquals("0", String.valueOf(((app.room.ui.NormalSeatAdapter.SeatViewHolder) RoomScreens.seats(room).findViewHolderForAdapterPosition(0)).avatarView.getTvCharm().getText()));
        // One more of gift 2 after the clear counts 10, not 30, so the server restarted the seat's
        // count at zero.
        AppHarness.post(server, fan, "v1/gift/reward", "{\"room_id\":" + roomId + ",\"gift_id\":2,\"num\":1,\"is_bag\":0,\"user_info\":[{\"user_id\":" + guest.id + "}]}");
        assertEquals("10", AppHarness.post(server, owner, "v1/seat/getSeatUserScoreList", "{\"room_id\":" + roomId + "}")
                .getAsJsonObject("data").get("" + guest.id).getAsString());
        // Clearing the toast record means the next wait can match only the toast from the
        // clear-all below, not the one already shown.
        org.robolectric.shadows.ShadowToast.reset();

        // the owner clears every seat's count from the room menu
        room.findViewById(R.id.iv_menu).performClick();
        // The room menu's mic-count entry opens CountMicDialog; tv_clean_all then asks for
        // confirmation through the dialog held in its listener field.
        RoomScreens.awaitDialog(room, app.room.dialog.RoomConfigDialog.class).requireView().findViewById(R.id.tv_room_mic_count).performClick();
        app.room.dialog.CountMicDialog count = RoomScreens.awaitDialog(room, app.room.dialog.CountMicDialog.class);
        count.requireView().findViewById(R.id.tv_clean_all).performClick();
        // The confirm dialog is polled until it exists and has a view, and only then is its
        // positive button clicked.
        JobHarness.INSTANCE.runMainUntil(() -> count.listener != null && count.listener.getView() != null);
        count.listener.requireView().findViewById(R.id.positiveButton).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> "麦位计数清除成功".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // After clear-all the guest's score is 0 again, which erases the 10 given after the
        // single-seat clear.
        assertEquals("0", AppHarness.post(server, owner, "v1/seat/getSeatUserScoreList", "{\"room_id\":" + roomId + "}")
                .getAsJsonObject("data").get("" + guest.id).getAsString());
    }

    /** The texts the board at the tab shows (its page laid out on a full screen). */
    private static List<String> pageTexts(VoiceRoomRankActivity rank, int tab) {
        // A page not yet created, or one without a view, gives an empty list, so polls keep
        // waiting instead of throwing.
        androidx.fragment.app.Fragment page = rank.getSupportFragmentManager().findFragmentByTag("f" + tab);
        return page == null || page.getView() == null ? List.of() : shownOn(page.getView());
    }

    private static List<String> shownOn(View root) {
        // Measuring at exactly 1080x1920 and laying out before reading lets visibleTexts see rows
        // that no earlier pass has placed.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return AppHarness.visibleTexts(root);
    }

    /** The shown list (not the pager's own) that has a row with the text. */
    private static androidx.recyclerview.widget.RecyclerView visibleList(View v, String text) {
        // The search is depth-first, and the first shown RecyclerView holding the text wins. A
        // RecyclerView whose parent is the ViewPager2 is skipped, since it is the pager's own
        // list.
        if (v instanceof androidx.recyclerview.widget.RecyclerView && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)
                && v.isShown() && AppHarness.visibleTexts(v).contains(text)) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = visibleList(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null while no shown list holds the text yet, and callers poll until one does.
        return null;
    }
}
