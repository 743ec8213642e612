/*
 * Covers the app's start path from the launcher. Each test gets a fresh backend from
 * BackendTestBase, then either saves a user or logs out, starts the launcher and follows the one
 * activity it starts. It checks the screen reached, the four main tabs, the announcements loaded
 * at start, and that every activity route has a manifest entry.
 */
package top.symimi.mycy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;
import com.valtedor.account.ui.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.home.HomeTabFragment;
import app.mine.MineFragment;
import app.square.coroutines.SquareFragment;
import app.ui.ChatFragment;
import app.user.LoginManager;

/** The launcher opens the main screen for a saved user, with its four tabs, and the login screen for nobody. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTestBase {

    @Test
    public void savedUserReachesMainScreenAndEachTabShowsItsScreen() throws Exception {
        // The user must be saved before the launcher starts, because the launcher decides between
        // main and login from it.
        JobHarness.INSTANCE.login(server, "13800000000");

        Activity main = AppHarness.followStart(AppHarness.startLauncher());
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        TabLayout tabs = ((MainActivity) main).getBinding().tabLayout;
        // The index of each class here is the tab position it must appear at.
        Class<?>[] screens = {HomeTabFragment.class, SquareFragment.class, ChatFragment.class, MineFragment.class};
        assertEquals(screens.length, tabs.getTabCount());
        for (int i = 0; i < screens.length; i++) {
            tabs.getTabAt(i).select();
            // Idling lets the pager attach the selected tab's fragment before the search.
            ShadowLooper.idleMainLooper();
            Fragment page = null;
            // If more than one fragment matches, the last one found wins.
            for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (screens[i].isInstance(f)) page = f;
            }
            assertEquals(i, ((MainActivity) main).getBinding().viewPager.getCurrentItem());
            assertNotNull("tab " + i + ": " + screens[i].getSimpleName(), page);
            // The fragment being attached is not enough; its view must also be on screen.
            assertTrue(page.getView().isShown());
        }
    }

    /** The main screen's start loads the announcements the server holds into the app's common view model. */
    @Test
    public void startLoadsTheAnnouncements() throws Exception {
        // Announced before the launch so that the main screen's first load finds it.
        backend.SettingsState.announce("维护通知");
        JobHarness.INSTANCE.login(server, "13800000000");
        AppHarness.followStart(AppHarness.startLauncher());
        androidx.lifecycle.MutableLiveData<com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.common.bean.Announcements>> announcements =
                gf.CommonApplicationProxy.mCommonApplicationProxy.getCommonViewModel().announcements;
        // The value is set asynchronously once the request returns, so this waits until it is not
        // null.
        JobHarness.INSTANCE.runMainUntil(() -> announcements.getValue() != null);
        assertEquals(200, announcements.getValue().getCode());
        assertEquals("维护通知", announcements.getValue().getData().get(0).getContent());
    }

    /** Every screen a route names is declared, so navigating to it starts it (an undeclared one throws ActivityNotFoundException). */
    @Test
    public void everyRoutedScreenIsDeclared() throws Exception {
        java.util.Map<String, Class<? extends com.alibaba.android.arouter.facade.template.IRouteGroup>> groups = new java.util.HashMap<>();
        // The root loads a map of group names to group classes. Each group is then created to add
        // its routes keyed by path, so the TreeMap keeps the report in path order.
        new com.alibaba.android.arouter.routes.ARouter$$Root$$app().loadInto(groups);
        java.util.Map<String, com.alibaba.android.arouter.facade.model.RouteMeta> routes = new java.util.TreeMap<>();
        for (Class<? extends com.alibaba.android.arouter.facade.template.IRouteGroup> g : groups.values()) {
            g.getDeclaredConstructor().newInstance().loadInto(routes);
        }
        android.content.Context app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        java.util.List<String> undeclared = new java.util.ArrayList<>();
        for (com.alibaba.android.arouter.facade.model.RouteMeta meta : routes.values()) {
            if (meta.getType() == com.alibaba.android.arouter.facade.enums.RouteType.ACTIVITY
                    && app.getPackageManager().resolveActivity(new android.content.Intent(app, meta.getDestination()), 0) == null) {
                undeclared.add(meta.getPath());
            }
        }
        // Comparing against an empty list prints the undeclared paths when the test fails.
        assertEquals(java.util.List.of(), undeclared);
    }

    @Test
    public void noUserReachesLoginScreen() throws Exception {
        // Clears any saved user so the launcher takes the no-user branch.
        LoginManager.getInstance().logout();
        Activity next = AppHarness.followStart(AppHarness.startLauncher());
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }
}
