/*
 * Runs the home tab against rooms, a pinned message and a banner created on the test backend, all
 * before login. After opening the home screen, the test checks the ticker on the recommend page.
 * It then switches to the rooms tab and picks the second category. It checks that the category's
 * list holds only that category's rooms and that its first card shows one seat avatar. Clicks on
 * that card and on the banner must start the room screen and the web page with the right extras.
 * The helpers look the fragments up anew on every call and return null until the view is ready, so
 * the waits can poll them.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.HomeState;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The home tab shows the pinned top message, the banner and the live rooms by category; a click on a room enters it, on the banner opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeRoomListTest extends BackendTestBase {

    @Test
    public void homeShowsTickerBannerAndCategoriesAndAClickEntersARoom() throws Exception {
        // Two rooms in categories 1 and 2. Only the second room's id is kept, for the click check
        // below.
        HomeScreens.liveRoom(server, "13900000082", "交友房", 1);
        int room = HomeScreens.liveRoom(server, "13900000081", "点唱房", 2);
        // The owner holds seat 0, which is why the card shows exactly one seat avatar.
        AppHarness.post(server, server.userByMobile("13900000081"), "v1/seat/holdSeat", "{\"room_id\":" + room + ",\"seat_number\":0}");
        BackendServer.User pinner = server.newUser("13900000083");
        // Gives the sender diamonds for the paid top message, which carries a value of 10.
        pinner.diamonds = 100;
        AppHarness.post(server, pinner, "v1/msg/sendTopMsg", "{\"content\":\"今晚有活动\",\"value\":10}");
        HomeState.addBanner("周年庆", "https://example.com/anniversary");
        // Logs in only after the data exists, so the first home load already sees all of it.
        JobHarness.INSTANCE.login(server, "13800000081");

        MainActivity main = HomeScreens.openHome();
        // The ticker shows the sender's nickname, then " : ", then the content.
        assertTrue(HomeScreens.shows(HomeScreens.recommendList(main), pinner.nickname + " : 今晚有活动"));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Index 2 of the home tab bar shows the HomeFragment that holds the category tabs and
            // the banner.
            if (f instanceof HomeTabFragment) ((TabLayout) f.requireView().findViewById(R.id.tabLayout)).getTabAt(2).select();
        }
        // The category tabs are created asynchronously, so the loop waits until both are present.
        JobHarness.INSTANCE.runMainUntil(() -> categories(main) != null && categories(main).getTabCount() == 2);
        TabLayout tabs = categories(main);
        assertEquals("点唱", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        JobHarness.INSTANCE.runMainUntil(() -> { // if the tabs are rebuilt (on 交友), pick 点唱 again
            TabLayout shown = categories(main);
            if (shown != null && shown.getTabCount() == 2 && shown.getSelectedTabPosition() != 1) shown.getTabAt(1).select();
            return categoryList(main, "点唱房") != null;
        });
        // A list is returned only once it shows "点唱房", and a room from the other category must not
        // appear in it.
        RecyclerView list = categoryList(main, "点唱房");
        assertFalse(AppHarness.visibleTexts(list).contains("交友房"));
        View card = list.findViewHolderForAdapterPosition(0).itemView;   // its owner on a seat: one seat avatar
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_1).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.iv_2).getVisibility());
        // The click on the first card must start the room screen with that room's id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = HomeScreens.nextStart();
        assertEquals(RoomCommonActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(room, next.getIntExtra("extraRoomId", 0));

        Banner<?, ?> banner = banner(main);
        // Exactly the one banner added above.
        assertEquals(1, banner.getRealCount());
        // The banner is measured and laid out by hand at 1080×400 so that its ViewPager2 has a
        // child to click.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        Intent web = HomeScreens.nextStart();
        // The web screen is matched by name, and the url extra must be the banner's own link.
        assertEquals("com.star.cosmo.web.ui.WebActivity", web.getComponent().getClassName());
        assertEquals("https://example.com/anniversary", web.getStringExtra("url"));
    }

    /** The rooms tab's banner (a pager of images). */
    private static Banner<?, ?> banner(MainActivity main) {
        // Returns the first HomeFragment that has a view, or null while none does.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.getView() != null) return f.getView().findViewById(R.id.banner);
        }
        return null;
    }

    /**
     * Same lookup as banner(), for the category tab layout; null until the fragment's view exists.
     */
    private static TabLayout categories(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.getView() != null) return f.getView().findViewById(R.id.tabs);
        }
        return null;
    }

    /** The shown category page's list once it shows the room name. */
    private static RecyclerView categoryList(MainActivity main, String name) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the resumed page counts, because the pager keeps neighbouring pages alive that
            // are not the one shown.
            if (f instanceof PartySubPageFragment && f.isResumed() && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_list);
                // rooms that come while the pager still settles on the page may miss their layout pass
                if (list.getChildCount() == 0 && !((PartySubPageFragment) f).adapter.getData().isEmpty()) {
                    // If the adapter holds rooms but the list has no children, a manual 1080×1920
                    // layout makes the rows appear.
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 1920);
                }
                if (AppHarness.visibleTexts(list).contains(name)) return list;
            }
        }
        // Returns null until the name shows, so the waits around this method keep polling.
        return null;
    }
}
