package app.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import app.user.LoginManager;

import app.binding.MineSettingsActivityBinding;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.mine.ui.settings.SettingsScreens;

import com.tencent.mmkv.MMKV;
import com.valtedor.account.ui.account.LoginActivity;

import org.robolectric.Shadows;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

/** For the account job tests: the login screen's pages, and the screen an activity went on to. */
public final class AccountApp {

    private AccountApp() {
    }

    /**
     * Nobody logged in and no consent given yet: the user and the MMKV stores outlive a test's Application
     * (LoginManager and MMKV keep them in static fields), so each test starts from this.
     */
    public static void nobodyLoggedIn() {
        LoginManager.getInstance().logout();
        MMKV.mmkvWithID("mmkv.config").removeValueForKey("mmkv.privacy");
    }

    /** The login screen as the launcher opens it with nobody logged in. */
    public static LoginActivity loginScreen() throws Exception {
        return (LoginActivity) AppHarness.followStart(AppHarness.startLauncher());
    }

    /** The login screen's page at position (0 phone, 1 account) once its tab is tapped, laid out in its pager. */
    public static View page(LoginActivity activity, int position) {
        (position == 0 ? activity.getBinding().leftTab : activity.getBinding().rightTab).performClick();
        RecyclerView pages = (RecyclerView) activity.getBinding().viewPager.getChildAt(0);
        JobHarness.INSTANCE.runMainUntil(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The account security screen as the user opens it: launcher, Mine tab, settings, its security row. */
    public static SecureActivity secureScreen() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).securityPanel.getPanel1().performClick();
        return (SecureActivity) SettingsScreens.next(settings);
    }

    /** The screen the activity opened (ARouter starts it from the main looper), started as the system would. */
    public static Activity opened(Activity from) throws Exception {
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.followStart(from);
    }

    /** Runs the main looper until the activity starts another one; that one's class name (null if none). */
    public static String startedFrom(Activity activity) {
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps the view with that id in the dialog the activity shows. */
    public static void tapInDialog(FragmentActivity activity, int id) throws InterruptedException {
        AppHarness.idleUntil(() -> dialogView(activity, id) != null);
        dialogView(activity, id).performClick();
    }

    private static View dialogView(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }
}
