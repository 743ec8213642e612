/*
 * Robolectric test of SMS login through to profile setup. The phone page sends a code and the
 * verify screen refuses a wrong one. The code that AccountEndpoints recorded for the number then
 * signs the new user in and starts the first-login screen. There, choosing gender and a birthday
 * saves both to the backend user and restarts at the splash screen.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.user.LoginManager;

import backend.AccountEndpoints;
import backend.BackendServer;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.splash.ui.SplashActivity;
import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.verify.SmsVerifyActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The login screen's phone page sends a code to the number, the verify screen refuses a wrong code and signs in with the sent one; the new user then sets up gender and birthday. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void codeSentToPhoneSignsInAndNewUserSetsUpProfile() throws Exception {
        String phone = "13800001111";
        LoginActivity login = AccountApp.loginScreen();
        View phonePage = AccountApp.page(login, 0);
        ((TextView) phonePage.findViewById(R.id.inputNumber)).setText(phone);
        // Consent is ticked, since sendCode refuses without it.
        phonePage.findViewById(R.id.privacyCheck).performClick();
        phonePage.findViewById(R.id.sendCode).performClick();
        // A valid send opens the verify screen.
        assertEquals(SmsVerifyActivity.class.getName(), AccountApp.startedFrom(login));

        Activity verify = AppHarness.followStart(login);
        // The verify screen shows the number the code went to.
        assertTrue(AppHarness.visibleTexts(verify.getWindow().getDecorView()).contains(phone));
        ((SmsConfirmationView) verify.findViewById(R.id.smsCode)).setEnteredCode("000000");
        verify.findViewById(R.id.confirm).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No login was saved after the wrong code.
        assertNull(LoginManager.getInstance().getLoginUserInfo());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the button takes one tap in a short while
        ((SmsConfirmationView) verify.findViewById(R.id.smsCode)).setEnteredCode(AccountEndpoints.sentCodes.get(phone));
        // The second attempt uses the code the backend stored for this phone.
        verify.findViewById(R.id.confirm).performClick();

        // A new number leads to the first-login screen rather than the splash screen.
        assertEquals(FirstLoginInfoSelectActivity.class.getName(), AccountApp.startedFrom(verify));
        BackendServer.User user = server.userByMobile(phone);
        assertEquals(user.token, LoginManager.getInstance().getLoginUserInfo().getToken());
        // The verify screen finishes once the user is signed in.
        assertTrue(verify.isFinishing());

        // the new user picks gender and birthday on the first-login screen; they are saved and the app starts over
        Activity profile = AppHarness.followStart(verify);
        assertFalse(profile.findViewById(R.id.next).isEnabled()); // nothing chosen yet
        profile.findViewById(R.id.girl).performClick();
        profile.findViewById(R.id.birthPanel).performClick();
        // The birthday row opens a DatePickerDialog, the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 4 is May. The date 2000-05-20 is later
        // stored as "0520", month and day only.
        picker.updateDate(2000, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date callback is delivered on the main looper, and idling applies it before next is
        // tapped.
        ShadowLooper.idleMainLooper();
        profile.findViewById(R.id.next).performClick();
        // Saving the profile restarts the app at the splash screen.
        assertEquals(SplashActivity.class.getName(), AccountApp.startedFrom(profile));
        // 2 is the gender saved for the girl choice tapped above.
        assertEquals(2, user.gender);
        assertEquals("0520", user.birthday);
    }
}
