/*
 * Runs the settings screen's own jobs against the test backend. Each test logs in a fresh user and
 * opens settings through SettingsScreens. It then follows one row to its screen and checks backend
 * state, MMKV, files or Robolectric shadows. The offered app version is server state that one test
 * raises, and tearDown puts it back to 1. Dialogs are detected by comparing ShadowDialog's latest
 * dialog before and after a click.
 */
package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import app.binding.BlackListBinding;
import app.binding.MineSettingsActivityBinding;
import app.binding.SmsCodeBinding;
import app.binding.TitleBarBinding;

import backend.BackendServer;
import backend.SettingsState;

import com.drake.statelayout.Status;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The settings screen the Mine tab opens: updates, blacklist, message notice, adolescent mode and the logs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends BackendTestBase {

    /**
     * Set anew in setUp for every test.
     */
    private BackendServer.User me;

    @Before
    public void setUp() throws Exception {
        me = SettingsScreens.logIn(server.newUser("13800000053"));
    }

    @After
    public void tearDown() {
        // The offered version goes back to 1 after each test so it does not carry into the next
        // one.
        SettingsState.offerVersion(1);
    }

    /**
     * The texts currently visible in the dialog's window.
     */
    private static List<String> texts(Dialog dialog) {
        return AppHarness.visibleTexts(dialog.getWindow().getDecorView());
    }

    /** The settings hub checks for a newer version and offers it, whose update button downloads it; clearing the cache empties it; the user agreement row opens the web page. */
    @Test
    public void versionCheckOffersTheUpdateAndCacheIsCleared() throws Exception {
        // Raising the offered version makes the check find an update; its dialog shows 1.0.2.
        SettingsState.offerVersion(2);
        SettingsActivity settings = SettingsScreens.openSettings();
        MineSettingsActivityBinding binding = (MineSettingsActivityBinding) settings.getBinding();
        Dialog before = ShadowDialog.getLatestDialog();
        binding.aboutUsPanel.getPanel2().performClick();
        // The update dialog appears only after the server answers, so the test waits for a dialog
        // different from the one before.
        JobHarness.INSTANCE.runMainUntil(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(texts(ShadowDialog.getLatestDialog()).toString(), texts(ShadowDialog.getLatestDialog()).contains("发现新版本 1.0.2"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Request 0 is the first download queued with the download manager.
        android.app.DownloadManager.Request download = org.robolectric.Shadows.shadowOf(settings.getSystemService(android.app.DownloadManager.class)).getRequest(0);
        assertEquals(server.baseUrl() + "download/app-1.0.2.apk", org.robolectric.Shadows.shadowOf(download).getUri().toString()); // the update is fetched from the server's download url

        File cached = new File(settings.getCacheDir(), "image.tmp");
        // A 2048-byte file in the cache directory gives the clean row something to delete.
        Files.write(cached.toPath(), new byte[2048]);
        binding.cleanPanel.getPanel1().performClick();
        JobHarness.INSTANCE.runMainUntil(() -> !cached.exists());
        assertTrue(!cached.exists());
        // After clearing, the size shown rounds to 0MB.
        assertEquals("0MB", binding.cleanPanel.getSubTitle1());

        binding.privacyPanel.getPanel1().performClick();
        Activity agreement = SettingsScreens.next(settings);
        assertTrue(agreement instanceof com.star.cosmo.web.ui.WebActivity);
        // The agreement row passes its page to the web screen as the url extra.
        assertEquals(app.config.WebUrls.userAgreementUrl, agreement.getIntent().getStringExtra("url"));
    }

    /** Settings, general settings, blacklist: the blocked user is listed and taken off the list. */
    @Test
    public void blockedUserIsListedAndRemoved() throws Exception {
        BackendServer.User other = server.newUser("13800000058");
        // The list shows the server record's nickname, so it is set before the list loads.
        other.nickname = "小黑";
        SettingsState.block(me.id, other.id);
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).privacyPanel.getPanel3().performClick();
        Activity general = SettingsScreens.next(settings);
        general.findViewById(R.id.tv_black_list).performClick();
        BlackListActivity blackList = (BlackListActivity) SettingsScreens.next(general);
        // The blacklist loads asynchronously into blackUsers.
        JobHarness.INSTANCE.runMainUntil(() -> !blackList.blackUsers.isEmpty());
        assertTrue(AppHarness.visibleTexts(blackList.getWindow().getDecorView()).contains("小黑"));

        BlackListBinding binding = (BlackListBinding) blackList.getBinding();
        // Clicks the remove button in the first row.
        SettingsScreens.clickRowChild(binding.recyclerView, 0, R.id.remove);
        JobHarness.INSTANCE.runMainUntil(() -> blackList.blackUsers.isEmpty());
        assertEquals(List.of(), SettingsState.blocked(me.id));
        // Once the last user is removed, the list switches to its empty state.
        assertEquals(Status.EMPTY, binding.stateLayout.getStatus());
        assertTrue(AppHarness.visibleTexts(general.getWindow().getDecorView()).contains("通用设置")); // the general page's title
        AppHarness.tapNavigation(general.findViewById(R.id.toolbar)); // and its back arrow
        assertTrue(general.isFinishing());
    }

    /** Settings, message notice: its row asks about the system notification permission. */
    @Test
    public void messageNoticeRowShowsThePermissionChoice() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).messageNoticePanel.getPanel2().performClick();
        MessageNoticeActivity notice = (MessageNoticeActivity) SettingsScreens.next(settings);
        assertTrue(AppHarness.visibleTexts(notice.getWindow().getDecorView()).contains("系统通知权限"));
        Dialog before = ShadowDialog.getLatestDialog();
        ((app.binding.MessageNoticeBinding) notice.getBinding()).bindInfoPanel.getPanel1().performClick();
        // The row must open a new dialog, and that dialog must be showing.
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The toolbar's back closes settings. */
    @Test
    public void toolbarBackClosesSettings() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        AppHarness.tapNavigation(((MineSettingsActivityBinding) settings.getBinding()).toolbar);
        assertTrue(settings.isFinishing());
    }

    /** Adolescent mode is turned on with a password and off again with the same password. */
    @Test
    public void adolescentModeOnWithPasswordAndOffWithIt() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).securityPanel.getPanel2().performClick();
        AdolescentModelActivity mode = (AdolescentModelActivity) SettingsScreens.next(settings);
        assertEquals("开启青少年模式", ((TitleBarBinding) mode.getBinding()).tvTitle.getText().toString());
        ((TitleBarBinding) mode.getBinding()).tvTitle.performClick();
        AdolescentVerifyActivity verify = (AdolescentVerifyActivity) SettingsScreens.next(mode);
        ((SmsCodeBinding) verify.getBinding()).smsView.setEnteredCode("2580");
        assertTrue(verify.isFinishing());
        assertEquals("2580", MMKV.defaultMMKV().decodeString("enable_adolescent", ""));
        // The result is handed back by hand, and only then does the title switch to closing the
        // mode.
        SettingsScreens.returnResult(mode, verify);
        assertEquals("关闭青少年模式", ((TitleBarBinding) mode.getBinding()).tvTitle.getText().toString());

        // The second title tap happens one simulated second after the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ((TitleBarBinding) mode.getBinding()).tvTitle.performClick();
        AdolescentVerifyActivity off = (AdolescentVerifyActivity) SettingsScreens.next(mode);
        ((SmsCodeBinding) off.getBinding()).smsView.setEnteredCode("2580");
        assertTrue(off.isFinishing());
        // Entering the same password again clears the stored value to an empty string.
        assertEquals("", MMKV.defaultMMKV().decodeString("enable_adolescent", ""));
        SettingsScreens.returnResult(mode, off);
        assertEquals("开启青少年模式", ((TitleBarBinding) mode.getBinding()).tvTitle.getText().toString());
    }

    /** Settings, about us: five taps on the app name zip the logs and upload them to COS. */
    @Test
    public void aboutUsUploadsTheLogs() throws Exception {
        SettingsActivity settings = SettingsScreens.openSettings();
        ((MineSettingsActivityBinding) settings.getBinding()).aboutUsPanel.getPanel1().performClick();
        AboutUsActivity about = (AboutUsActivity) SettingsScreens.next(settings);
        // One log file in the app's external log directory gives the upload something to zip.
        File logs = about.getExternalFilesDir("log");
        Files.write(new File(logs, "app.log").toPath(), "started\n".getBytes());
        for (int i = 0; i < 5; i++) about.findViewById(R.id.appName).performClick();
        // Zipping and uploading run asynchronously; the completion toast marks the end.
        JobHarness.INSTANCE.runMainUntil(() -> "日志上传完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("日志上传完成", ShadowToast.getTextOfLatestToast());
        // The COS client keeps uploaded objects as files, so the android/log directory holds what
        // was sent.
        File uploaded = cos.CosUploader.Holder.INSTANCE.credentialHolder.cosXmlService.objectFile(cos.CosCredentialHolder.bucket(), "android/log");
        String[] names = uploaded.list();
        assertEquals(1, names.length);
        // The single uploaded zip's name starts with the user's id and an underscore.
        assertTrue(names[0], names[0].startsWith(me.id + "_") && names[0].endsWith(".zip"));
    }
}
