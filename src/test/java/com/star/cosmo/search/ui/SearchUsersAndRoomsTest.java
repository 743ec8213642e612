/*
 * Robolectric tests of the search page, run against the backend from BackendTestBase. Each test
 * seeds users or rooms on that server, logs a searcher in, and reaches SearchActivity the way the
 * app does: through the home tab's search icon in openSearch. searchFor types a keyword and waits
 * until the first result row shows an expected text. status reads that row's tv_status label, and
 * clicking the label follows a user or enters a room. Outcomes are checked on the server, through
 * the latest toast, or in the intent the app recorded for the next start.
 */
package com.star.cosmo.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeScreens;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

import static top.symimi.mycy.R.id.et_search_input;
import static top.symimi.mycy.R.id.iv_search;
import static top.symimi.mycy.R.id.rv_list_result;
import static top.symimi.mycy.R.id.tv_status;

/** The home search icon opens the search page; a user found by number is followed from its row. */
@RunWith(RobolectricTestRunner.class)
public class SearchUsersAndRoomsTest extends BackendTestBase {

    @Test
    public void userFoundByNumberIsFollowed() throws Exception {
        // The other user is only created, never logged in; its numeric id becomes the search
        // keyword.
        BackendServer.User other = server.newUser("13900000121");
        // The searcher is kept so that the attention list can later be asked for as this user.
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000121");
        SearchActivity search = openSearch();

        // The row is accepted only once it shows the nickname, so a stale or empty list cannot
        // pass.
        View row = searchFor(search, String.valueOf(other.id), other.nickname);
        // Before any click, the label of an unfollowed user reads "关注".
        assertEquals("关注", status(row));
        row.findViewById(tv_status).performClick();

        // The follow request completes asynchronously, so the row is looked up again on each poll
        // instead of reusing the old row view.
        JobHarness.INSTANCE.runMainUntil(() -> "已关注".equals(status(resultRow(search, 0))));
        assertEquals("已关注", status(resultRow(search, 0)));
        // The server's attention list for the searcher, page 1 of up to 20 entries, gives an
        // independent check of the follow.
        JsonArray followed = AppHarness.post(server, me, "v1/relation/attentionList", "{\"page\":1,\"page_size\":20}")
                .getAsJsonArray("data");
        assertEquals(1, followed.size());
        // The single entry must be the searched user, matched by its user_id.
        assertEquals(other.id, followed.get(0).getAsJsonObject().get("user_id").getAsLong());
    }

    /** Following oneself is refused: the server's message is shown and the row keeps its button. */
    @Test
    public void followingOneselfIsRefused() throws Exception {
        // Searching one's own id returns one's own row, which still offers the follow button.
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000122");
        SearchActivity search = openSearch();

        searchFor(search, String.valueOf(me.id), me.nickname).findViewById(tv_status).performClick();

        // The wait accepts any toast; the next line checks that its text is the server's refusal.
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("不能关注自己", ShadowToast.getTextOfLatestToast());
        // The row is read again after the refusal and must still show the unfollowed label.
        assertEquals("关注", status(resultRow(search, 0)));
    }

    /** A user showing a pretty number is found by it, and the row shows it. */
    @Test
    public void userFoundByPrettyNumber() throws Exception {
        BackendServer.User other = server.newUser("13900000124");
        // The diamonds pay for buying pretty number 1 for 7 days; only after "use" is the number
        // shown, and the test expects it to read 888888.
        other.diamonds = 1000;
        AppHarness.post(server, other, "v1/prettyNumber/buy", "{\"id\":1,\"days\":7}");
        AppHarness.post(server, other, "v1/prettyNumber/use", "{\"id\":1}");
        JobHarness.INSTANCE.login(server, "13800000124");
        assertTrue(AppHarness.visibleTexts(searchFor(openSearch(), "888888", other.nickname)).contains("888888"));
    }

    /** A live room found by its number is entered from its row's enter button. */
    @Test
    public void roomFoundByNumberIsEntered() throws Exception {
        // liveRoom returns the id of a room owned by the given mobile, with the title the row is
        // later matched on.
        int room = HomeScreens.liveRoom(server, "13900000123", "搜索房", 1);
        JobHarness.INSTANCE.login(server, "13800000123");
        SearchActivity search = openSearch();

        View row = searchFor(search, String.valueOf(room), "搜索房");
        assertEquals("进房", status(row));
        row.findViewById(tv_status).performClick();

        // Under Robolectric, clicking enter only records the start intent, so the intent is
        // inspected rather than a room screen.
        Intent next = HomeScreens.nextStart();
        assertEquals(RoomCommonActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing room-id extra fail the comparison.
        assertEquals(room, next.getIntExtra("extraRoomId", 0));
    }

    /** A room no longer live is found by its number too, marked 未开播. */
    @Test
    public void endedRoomFoundByNumberIsMarked() throws Exception {
        int room = HomeScreens.liveRoom(server, "13900000125", "散场房", 1);
        // The owner destroys the room on the server, so the search must still find a room that is
        // no longer live.
        AppHarness.post(server, server.userByMobile("13900000125"), "v1/room/destroyRoom", "{\"room_id\":" + room + "}");
        JobHarness.INSTANCE.login(server, "13800000125");
        assertEquals("未开播", status(searchFor(openSearch(), String.valueOf(room), "散场房")));
    }

    /** The home tab's search icon, clicked: the page the app opens. */
    private static SearchActivity openSearch() {
        MainActivity main = HomeScreens.openHome();
        // Every HomeTabFragment among the attached fragments gets its search icon clicked.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.home.HomeTabFragment) f.requireView().findViewById(iv_search).performClick();
        }
        Intent next = HomeScreens.nextStart();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is used to build and set up the activity itself, since nothing was
        // actually launched.
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    /** Types the keyword into the search field; answers the first result row once it shows the text. */
    private static View searchFor(SearchActivity search, String keyword, String shown) {
        ((EditText) search.findViewById(et_search_input)).setText(keyword);
        // No search button is clicked; typing the text is what the wait relies on to bring
        // results. The null check comes first because row 0 has no holder until the list binds it.
        JobHarness.INSTANCE.runMainUntil(() -> resultRow(search, 0) != null && AppHarness.visibleTexts(resultRow(search, 0)).contains(shown));
        assertTrue(AppHarness.visibleTexts(resultRow(search, 0)).contains(shown));
        return resultRow(search, 0);
    }

    /**
     * Answers null when the list has no laid-out holder at that position, which the waits above
     * treat as not ready yet.
     */
    private static View resultRow(SearchActivity search, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) search.findViewById(rv_list_result)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Depending on the row's kind, the label reads 关注, 已关注, 进房 or 未开播.
     */
    private static String status(View row) {
        return ((android.widget.TextView) row.findViewById(tv_status)).getText().toString();
    }
}
