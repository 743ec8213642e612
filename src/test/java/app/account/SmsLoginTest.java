package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.user.LoginManager;

import backend.AccountEndpoints;
import backend.BackendServer;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.verify.SmsVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 1: the login screen's phone page sends a code to the number, the verify screen signs in with it. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The login screen's page at position (0 phone, 1 account), laid out in its pager. */
    public static View page(LoginActivity activity, int position) {
        activity.getBinding().viewPager.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) activity.getBinding().viewPager.getChildAt(0);
        JobHarness.INSTANCE.runMainUntil(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void codeSentToPhoneSignsInAndNewUserSetsUpProfile() throws Exception {
        String phone = "13800001111";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View phonePage = page(login, 0);
        ((TextView) phonePage.findViewById(R.id.inputNumber)).setText(phone);
        phonePage.findViewById(R.id.privacyCheck).performClick();
        phonePage.findViewById(R.id.sendCode).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(login).peekNextStartedActivity();
        assertEquals(SmsVerifyActivity.class.getName(), next.getComponent().getClassName());
        Activity verify = AppHarness.followStart(login);
        assertTrue(AppHarness.visibleTexts(verify.getWindow().getDecorView()).contains(phone));
        String code = AccountEndpoints.sentCodes.get(phone);
        ((SmsConfirmationView) verify.findViewById(R.id.smsCode)).setEnteredCode(code);
        verify.findViewById(R.id.confirm).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);

        assertEquals(FirstLoginInfoSelectActivity.class.getName(),
                Shadows.shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertEquals(server.userByMobile(phone).token, LoginManager.getInstance().getLoginUserInfo().getToken());
        assertTrue(verify.isFinishing());
    }
}
