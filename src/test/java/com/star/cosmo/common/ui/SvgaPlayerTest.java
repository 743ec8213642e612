/*
 * Writes a minimal SVGA file to disk and routes to the player path with that file's URI as its
 * extra. It then checks that the router started the player class, that the animation plays, and
 * that a tap on the animation finishes the activity.
 */
package com.star.cosmo.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.home.HomeScreens;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.BackendTestBase;
import top.symimi.mycy.JobHarness;

/** The full-screen SVGA page, opened by its route with an animation's address, plays it; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class SvgaPlayerTest extends BackendTestBase {

    @Test
    public void routeOpensThePlayerWhichPlaysAndClosesOnTap() throws Exception {
        // Written as a zip with one movie.spec JSON entry: a 100 by 100 view box, 20 fps and 40
        // frames, so the animation runs for two seconds.
        File svga = File.createTempFile("anim", ".svga");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(svga))) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write("{\"movie\":{\"viewBox\":{\"width\":100,\"height\":100},\"fps\":20,\"frames\":40}}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        AppHarness.routeFromThisApp();
        // Set before the route runs, so the player sees it when it starts; it is a static field,
        // so it outlives this test.
        gf.CommonApplicationProxy.thirdPartyConfig = new com.google.gson.Gson().fromJson( // the keys, as once the server sent them: no CDN
                "{\"Cos\":{\"dev_flag\":1,\"dev\":{\"cdn\":\"\",\"ori\":\"\"},\"online\":{\"cdn\":\"\",\"ori\":\"\"}}}",
                com.star.cosmo.common.bean.ThirdPartyConfig.class);
        ARouter.getInstance().build("/module_common/SvgaAnimationActivity").withString("extraSvgaUrl", svga.toURI().toString()).navigation();

        Intent next = HomeScreens.nextStart();
        // Checks which class the route resolved to before building it, so a wrong route fails here
        // rather than in the animation wait.
        assertEquals(CommonSvgaActivity.class.getName(), next.getComponent().getClassName());
        CommonSvgaActivity player = Robolectric.buildActivity(CommonSvgaActivity.class, next).setup().get();
        // Playback begins only after the file loads, so the main thread runs until the view
        // animates; the assert repeats the condition so the failure is clear.
        JobHarness.INSTANCE.runMainUntil(() -> player.svgaImageView.isAnimating());
        assertTrue(player.svgaImageView.isAnimating());

        player.svgaImageView.performClick();
        assertTrue(player.isFinishing());
    }
}
