/*
 * Drives the edit-profile screen in a Robolectric-run app against a test backend, starting from
 * the Mine tab's edit button. Each text panel starts an input screen for a result. The helper
 * enter plays both sides of that exchange by hand: it builds the started screen, saves it, and
 * delivers its result back. Each step waits for the save to land before the next panel is tapped.
 * Nickname and introduction are read from the shared server user record. Career and hometown are
 * read back through the userCenter endpoint.
 */
package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.MineFragment;
import app.mine.Screens;

import backend.BackendServer;

import com.star.cosmo.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Editing the profile from the Mine tab's edit button: the nickname, introduction and career typed on their input screens, and the hometown picked in the region picker, are saved to the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends BackendTestBase {

    /** Taps the panel, types into the input screen it opens, saves, and hands the result back as the system would. */
    static void enter(EditPersonalProfileActivity edit, int panel, String text) throws Exception {
        // Tapping the panel makes the edit screen start its input screen for a result.
        Screens.click(edit.getWindow().getDecorView(), panel);
        // Peeking leaves the recorded start in place. The get on the next line consumes it, so a
        // later call of enter sees only its own start.
        AppHarness.idleUntil(() -> Shadows.shadowOf(edit).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        // The screen class comes from the intent's component, so one helper serves whichever input
        // screen a panel opens.
        Class<? extends Activity> cls = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The started intent is passed on so the input screen gets whatever extras the panel put
        // in it.
        Activity input = Robolectric.buildActivity(cls, started.intent).setup().get();
        ((EditText) input.findViewById(R.id.inputContent)).setText(text);
        Screens.click(input.getWindow().getDecorView(), R.id.save);
        // Saving must finish the input screen; its result code and intent are read only after
        // that.
        assertTrue(input.isFinishing());
        Intent result = Shadows.shadowOf(input).getResultIntent();
        // The original intent is handed back with the result so the edit screen's result handling
        // receives it as the system would deliver it.
        Shadows.shadowOf(edit).receiveResult(started.intent, Shadows.shadowOf(input).getResultCode(), result);
    }

    @Test
    public void nicknameIntroductionAndCareerSaved() throws Exception {
        // The assertions below read this record's fields after each save, so they see what the
        // backend stored.
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000051");
        AppHarness.routeFromThisApp();
        MainActivity main = Screens.open(MainActivity.class, null); // the Mine tab's edit button
        // Tab 3 shows the MineFragment that the edit-button click below looks up.
        main.getBinding().tabLayout.getTabAt(3).select();
        // The nickname appearing means the profile has loaded.
        Screens.waitText(main, me.nickname);
        Screens.click(Screens.fragment(main, MineFragment.class).getView(), R.id.ivEdit);
        AppHarness.idleUntil(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        EditPersonalProfileActivity edit = (EditPersonalProfileActivity) AppHarness.followStart(main);
        assertTrue(Screens.waitText(edit, me.nickname));

        enter(edit, R.id.nicknamePanel, "小鹿");
        // The screen showing the new name is waited on first, then the server record is checked.
        Screens.until(() -> Screens.texts(edit).contains("小鹿"));
        assertEquals("小鹿", me.nickname);

        enter(edit, R.id.personalSignaturePanel, "每天开心");
        Screens.until(() -> "每天开心".equals(me.introduce));
        assertEquals("每天开心", me.introduce);

        enter(edit, R.id.careerPanel, "设计师");
        // The career is checked through userCenter rather than the user record. The lambda
        // rethrows unchecked because the predicate cannot throw a checked exception.
        Screens.until(() -> {
            try {
                return AppHarness.post(server, me, "v1/user/userCenter", "{\"user_id\":" + me.id + "}").toString().contains("\"job\":\"设计师\"");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertTrue(AppHarness.post(server, me, "v1/user/userCenter", "{\"user_id\":" + me.id + "}").toString().contains("\"job\":\"设计师\""));
        assertTrue(Screens.texts(edit).toString(), Screens.texts(edit).contains("设计师"));

        Screens.click(edit.getWindow().getDecorView(), R.id.hometownPanel);
        // The region picker opens as a dialog, and rcv is its option list.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rcv);
        // The list is measured and laid out on every pass because view holders exist only after
        // layout. Without this, findViewHolderForAdapterPosition returns null.
        for (int level = 0; level < 3; level++) { // the first province, its first city, its first district
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            options.layout(0, 0, 1080, 1920);
            options.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The list is refilled with the next level before the following pass clicks it.
            ShadowLooper.idleMainLooper();
        }
        // The stored hometown joins two picked names with " - "; for these first choices both are
        // 北京市.
        Screens.until(() -> userCenter(me).contains("\"hometown\":\"北京市 - 北京市\""));
        assertTrue(userCenter(me), userCenter(me).contains("\"hometown\":\"北京市 - 北京市\""));
        AppHarness.tapNavigation(edit.findViewById(R.id.toolbar));
        assertTrue(edit.isFinishing());
        // A fresh instance loads the profile from the server, so the career it shows comes from
        // the saved data.
        EditPersonalProfileActivity again = Screens.open(EditPersonalProfileActivity.class, null); // opened again: the server's profile has the career
        assertTrue(Screens.texts(again).toString(), Screens.waitText(again, "设计师"));
    }

    /**
     * Returns userCenter's whole JSON reply as text, wrapping checked exceptions so polling
     * lambdas can call it.
     */
    private String userCenter(BackendServer.User me) {
        try {
            return AppHarness.post(server, me, "v1/user/userCenter", "{\"user_id\":" + me.id + "}").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
