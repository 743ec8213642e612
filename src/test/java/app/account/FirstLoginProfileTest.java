package app.account;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import backend.BackendServer;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.splash.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 5: a new user picks gender and birthday on the first-login screen; they are saved and the app starts over. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginProfileTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
        AccountApp.nobodyLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void genderAndBirthdayAreSaved() throws Exception {
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800002468");
        FirstLoginInfoSelectActivity screen = Robolectric.buildActivity(FirstLoginInfoSelectActivity.class).setup().get();
        screen.findViewById(R.id.girl).performClick();
        screen.findViewById(R.id.birthPanel).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2000, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.next).performClick();

        assertEquals(SplashActivity.class.getName(), AccountApp.startedFrom(screen));
        assertEquals(2, user.gender);
        assertEquals("0520", user.birthday);
    }
}
