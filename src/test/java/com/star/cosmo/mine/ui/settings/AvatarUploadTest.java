/*
 * Checks that a picture picked on the edit-profile screen is uploaded to COS and that its address
 * becomes the user's avatar on the server. setUp writes the COS bucket settings into MMKV before
 * each test. The test grants image access, taps the avatar panel and picks the menu's first item.
 * pick then answers the screen's picker with a freshly written PNG. The test waits for the
 * server's avatar to change and compares the bytes fetched from the new address with the file it
 * picked.
 */
package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.mine.Screens;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The avatar: a picture picked from the edit-profile screen goes up to COS and its address becomes the user's avatar on the server. */
@RunWith(RobolectricTestRunner.class)
public class AvatarUploadTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        keepCosSettings();
    }

    /** The third-party settings the app keeps (the COS bucket the upload goes to). */
    static void keepCosSettings() {
        // The settings are one JSON string under "appconfig", with the bucket, region and cdn
        // address nested under "online".
        com.tencent.mmkv.MMKV.defaultMMKV().encode("appconfig", "{\"Cos\":{\"dev_flag\":0,\"online\":{\"bucket\":\"cosmo-1250000000\","
                + "\"region\":\"ap-guangzhou\",\"cdn\":\"https://cosmo-1250000000.cos.ap-guangzhou.myqcloud.com\"}}}");
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000052");
        String before = me.avatar;
        EditPersonalProfileActivity edit = Screens.open(EditPersonalProfileActivity.class, null);
        Screens.waitText(edit, me.nickname);

        // Access is granted before the tap that leads to the picker.
        org.robolectric.Shadows.shadowOf(edit.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES); // the user lets the app read the pictures
        Screens.click(edit.getWindow().getDecorView(), R.id.avatarPanel);
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Shadows.shadowOf(menu).clickOnItem(0); // 替换
        File file = pick(edit);

        // The upload and the profile update finish asynchronously, so this polls until the avatar
        // differs from the value saved before the pick.
        Screens.until(() -> !before.equals(me.avatar));
        assertArrayEquals(Files.readAllBytes(file.toPath()), served(me.avatar)); // the COS stand-in serves the uploaded object there
    }

    /** Answers the picker the screen starts with one new picture. */
    static File pick(EditPersonalProfileActivity edit) throws Exception {
        ShadowActivity host = Shadows.shadowOf(edit);
        // The picker is started asynchronously, so the looper idles until a started-for-result
        // intent is there.
        AppHarness.idleUntil(() -> host.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = host.getNextStartedActivityForResult();
        assertNotNull("album picker", picker);
        File file = new File(edit.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap is enough for a real PNG file; PNG is lossless, so the quality
            // argument of 100 changes nothing.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's own intent is passed back so the result reaches the request that started
        // it, with the picture given both as a path list and as a Uri list.
        host.receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(file.getPath())))
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(List.of(Uri.fromFile(file)))));
        return file;
    }

    static byte[] served(String url) throws Exception {
        // Reads the whole body at the address; any failure to connect is thrown and fails the
        // test.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
