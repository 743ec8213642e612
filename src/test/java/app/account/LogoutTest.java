/*
 * Robolectric tests of log-out from settings. A logged-in user confirms in the dialog, and the
 * saved login is cleared and the app goes back to the login screen. In the second test, a guest
 * inside a voice room is also logged out of the IM SDK. Each test starts logged out, signs in
 * through JobHarness or RoomScreens and opens settings through SettingsScreens.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.mine.ui.settings.SettingsScreens;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.valtedor.account.ui.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Settings' log-out, confirmed, clears the saved user and the app starts over at the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void logoutReturnsToLoginScreen() throws Exception {
        JobHarness.INSTANCE.login(server, "13800006363");
        SettingsActivity settings = SettingsScreens.openSettings();
        settings.findViewById(R.id.logout).performClick();
        // Tapping log-out only opens a confirmation, and the dialog's positive button does the
        // log-out.
        AccountApp.tapInDialog(settings, R.id.positiveButton);

        assertFalse(LoginManager.getInstance().isLogin());
        // Waits until settings starts another activity; the result is not needed because
        // followStart picks it up.
        AccountApp.startedFrom(settings);
        // Two followStart hops: first to the screen settings started, then to the screen that one
        // started, which must be LoginActivity.
        Activity next = AppHarness.followStart(AppHarness.followStart(settings));
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }

    /** A user who logs out while in a room leaves it (LogoutEvent): the app's voice room and IM log out. */
    @Test
    public void logoutInARoomLeavesIt() throws Exception {
        // Room state is reset so an earlier test's room cannot interfere.
        RoomScreens.reset();
        BackendServer.User guest = server.newUser("13800006365");
        // Another user owns the room, and only the guest enters it.
        int roomId = RoomScreens.createRoom(server, server.newUser("13800006364"), 0);
        RoomScreens.loginAll(guest);
        RoomScreens.enter(RoomScreens.opener(), roomId);
        // Precondition: the IM SDK is logged in as the guest before the log-out.
        assertEquals(String.valueOf(guest.id), com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser());

        SettingsActivity settings = SettingsScreens.openSettings();
        settings.findViewById(R.id.logout).performClick();
        AccountApp.tapInDialog(settings, R.id.positiveButton);

        // The IM log-out finishes on the main looper after the confirmation, so the looper runs
        // until no login user remains.
        JobHarness.INSTANCE.runMainUntil(() -> com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser() == null);
        assertEquals(null, com.tencent.imsdk.v2.V2TIMManager.getInstance().getLoginUser());
    }
}
