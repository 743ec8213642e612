/*
 * Robolectric test of the login screen's privacy dialog. The dialog's first clickable span starts
 * WebActivity with the user-agreement URL. With no active network, agreeing keeps consent on the
 * activity and in MMKV, and also shows the no-network toast. privacyDialog finds the dialog among
 * the activity's fragments.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.config.WebUrls;

import com.star.cosmo.web.ui.WebActivity;
import com.tencent.mmkv.MMKV;
import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.account.PrivacyDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.R;

/** The login screen asks for privacy consent first; its agreement link opens the web page, agreeing is kept and, without a network, says so. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        // Clearing the stored consent makes the dialog show when the login screen opens.
        AccountApp.nobodyLoggedIn();
    }

    @Test
    public void agreementLinkOpensWebPageAndAgreeingIsKept() throws Exception {
        LoginActivity login = AccountApp.loginScreen();
        PrivacyDialogFragment dialog = privacyDialog(login);
        TextView content = dialog.getView().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // The links are ClickableSpans inside the content text, and the first one is expected to
        // be the user agreement.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(content);
        // getNextStartedActivity also removes the intent from Robolectric's queue, so later
        // lookups see only newer starts.
        Intent web = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(WebUrls.userAgreementUrl, web.getStringExtra("url"));

        // A null active network makes the connectivity check report offline when agree is tapped.
        Shadows.shadowOf((ConnectivityManager) login.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AccountApp.tapInDialog(login, R.id.agree);
        // The dialog removes itself after agree, and the toast is checked only once it is
        // detached.
        AppHarness.idleUntil(() -> !dialog.isAdded());
        assertEquals("网络未连接,请检查你的网络设置", ShadowToast.getTextOfLatestToast());
        assertTrue(login.privacyChecked);
        // Consent is written under the same store and key that nobodyLoggedIn removes.
        assertTrue(MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy", false));
        assertTrue(!dialog.isAdded());
    }

    /** The privacy dialog the screen shows (null if none). */
    public static PrivacyDialogFragment privacyDialog(LoginActivity login) {
        // Returns the first PrivacyDialogFragment. It is null if the dialog was never added or is
        // already removed.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialogFragment) return (PrivacyDialogFragment) f;
        }
        return null;
    }
}
