/*
 * Checks channel-code binding under Robolectric with a backend, clearing the login before each
 * test so the test can log in its own user. The first test hosts the binding fragment in a bare
 * FragmentActivity, types a code and taps the fragment's second child. It then waits for the host
 * to finish and reads the code the server stored for that user. The other two tests start
 * MainActivity with identity and admin-channel extras, idle so its dialog can appear, and tap the
 * dialog's confirm button. They then wait until the server records the channel dialog as closed
 * for that user, and one of them recreates the activity first.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.account.AccountApp;

import backend.AccountEndpoints;
import backend.BackendServer;

import channel.BindChannelFragment;

import com.star.cosmo.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The invite-code page binds the typed code to the user; the main screen's first-enter dialog closes the channel dialog. */
@RunWith(RobolectricTestRunner.class)
public class BindChannelCodeTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        // Resets the login state so that the login in each test sets the only current user.
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void typedCodeIsBound() throws Exception {
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800004321");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BindChannelFragment page = new BindChannelFragment();
        // commitNow attaches the fragment synchronously, so its view and input field exist before
        // the code is typed into them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getInputCode().setText("QD8866");
        ((ViewGroup) page.getView()).getChildAt(1).performClick();

        // runMainUntil drives the main looper until the host activity starts finishing, which is
        // the sign that the bind has completed.
        JobHarness.INSTANCE.runMainUntil(host::isFinishing);
        // channelCodes is keyed by user id, so this reads exactly what the server stored for this
        // test's login.
        assertEquals("QD8866", AccountEndpoints.channelCodes.get(user.id));
        assertTrue(host.isFinishing());
    }

    @Test
    public void firstEnterDialogClosesChannelDialog() throws Exception {
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800004322");
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_HAS_IDENTITY, true).putExtra(MainActivity.EXTRA_ADMIN_CID, "A100");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Advancing the main looper six seconds runs tasks MainActivity posted with delays up to
        // that long, so the first-enter dialog is showing before its confirm is tapped.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppHarness.idleUntil(() -> main.getWindow() != null);
        AccountApp.tapInDialog(main, R.id.tv_confirm);

        JobHarness.INSTANCE.runMainUntil(() -> AccountEndpoints.channelDialogClosed.contains(user.id));
        assertTrue(AccountEndpoints.channelDialogClosed.contains(user.id));
    }

    @Test
    public void firstEnterDialogStillClosesChannelDialogAfterARotation() throws Exception {
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800004323");
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_HAS_IDENTITY, true).putExtra(MainActivity.EXTRA_ADMIN_CID, "A101");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();                                         // a rotation: the system re-creates the screen with its dialog
        MainActivity main = controller.get();
        // The looper is idled only after recreate, so the tap reaches the dialog of the new
        // instance rather than the destroyed one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AccountApp.tapInDialog(main, R.id.tv_confirm);

        JobHarness.INSTANCE.runMainUntil(() -> AccountEndpoints.channelDialogClosed.contains(user.id));
        assertTrue(AccountEndpoints.channelDialogClosed.contains(user.id));
    }
}
