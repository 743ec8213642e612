/*
 * Follows log-off from the security screen to the deletion of the account on the server. It also
 * checks that the two agreement links in the screen's text open the privacy and user-agreement
 * pages from WebUrls. The agreement has to be ticked before apply is pressed and the dialog
 * confirmed. Afterwards the user is gone by id and by phone, and the app has restarted at the
 * splash screen while logged out.
 */
package app.account.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.account.AccountApp;
import app.config.WebUrls;
import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.splash.ui.SplashActivity;
import com.valtedor.account.ui.account.LogoffAccountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Account security's log-off row opens the log-off screen: agree, apply, confirm; the account is deleted and the app starts over. */
@RunWith(RobolectricTestRunner.class)
public class LogoffTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void accountIsDeleted() throws Exception {
        BackendServer.User user = JobHarness.INSTANCE.login(server, "13800001234");
        SecureActivity secure = AccountApp.secureScreen();
        // The second panel of the security group is the log-off row.
        secure.getBinding().securityPanel.getPanel2().performClick();
        FragmentActivity logoff = (FragmentActivity) AccountApp.opened(secure);
        assertEquals(LogoffAccountActivity.class, logoff.getClass());
        TextView agreements = logoff.findViewById(R.id.privacyTextView);   // its links open the pages they name
        assertEquals(WebUrls.privacyPolicyUrl, linkedUrl(logoff, agreements, "隐私政策"));
        assertEquals(WebUrls.userAgreementUrl, linkedUrl(logoff, agreements, "服务协议"));
        // Apply stays disabled until the agreement is ticked, so this tap must come first.
        logoff.findViewById(R.id.privacySelectorImageView).performClick();
        logoff.findViewById(R.id.apply).performClick();
        // The dialog's positive button confirms the log-off, and only that confirmation deletes
        // the account.
        AccountApp.tapInDialog(logoff, R.id.positiveButton);

        assertEquals(SplashActivity.class.getName(), AccountApp.startedFrom(logoff));
        // Both lookups come back empty: by id and by the bound phone number.
        assertFalse(server.users.containsKey(user.id));
        assertNull(server.userByMobile("13800001234"));
        assertFalse(LoginManager.getInstance().isLogin());
    }

    /** Taps the line on that name, as LinkMovementMethod does (the first link there); the url of the page it opens. */
    private static String linkedUrl(Activity screen, TextView line, String name) {
        Spanned text = (Spanned) line.getText();
        // Offset of the name's first character, for example 5 if the name starts at index 5. The
        // name must occur in the text for a span to be found there.
        int at = text.toString().indexOf(name);
        // A zero-length range at that offset returns the spans covering it, and the first of them
        // is clicked directly, without any touch event.
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(line);
        // peek waits without consuming the intent. get then removes it, so the next call to this
        // method sees only the next start.
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        return Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("url");
    }
}
