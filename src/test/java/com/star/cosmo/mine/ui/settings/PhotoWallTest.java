package com.star.cosmo.mine.ui.settings;

import static org.junit.Assert.assertArrayEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.Screens;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The photo wall: a picture picked from the edit-profile screen's album goes up to COS and joins the album on the server. (Its own class: a second upload in the avatar test's JVM fails in Robolectric's file-descriptor handling.) */
@RunWith(RobolectricTestRunner.class)
public class PhotoWallTest extends BackendTestBase {

    @Before
    public void setUp() throws Exception {
        AvatarUploadTest.keepCosSettings();
    }

    @Test
    public void pickedPictureJoinsThePhotoWall() throws Exception {
        BackendServer.User me = JobHarness.INSTANCE.login(server, "13800000053");
        EditPersonalProfileActivity edit = Screens.open(EditPersonalProfileActivity.class, null);
        Screens.waitText(edit, me.nickname);

        RecyclerView wall = edit.findViewById(R.id.recyclerView);
        wall.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        wall.layout(0, 0, 1080, wall.getMeasuredHeight());
        org.robolectric.Shadows.shadowOf(edit.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES); // the user lets the app read the pictures
        wall.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addPanel).performClick();
        File file = AvatarUploadTest.pick(edit);

        Screens.until(() -> !album(me).isEmpty());
        assertArrayEquals(Files.readAllBytes(file.toPath()), AvatarUploadTest.served(album(me)));
    }

    private String album(BackendServer.User me) {
        try {
            return AppHarness.post(server, me, "v1/user/userCenter", "{\"user_id\":" + me.id + "}").getAsJsonObject("data").get("album").getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
