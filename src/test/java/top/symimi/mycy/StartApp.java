package top.symimi.mycy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The start command (README): runs the app in its host, Robolectric, against the backend stand-in:
 * the launcher and the screen it opens; prints their visible texts and, with NATIVE graphics,
 * writes a PNG of the last screen to target/screenshots/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = AppHarness.startBackend();
        System.out.println("backend stand-in at " + server.baseUrl());
        Activity screen = AppHarness.startLauncher();
        for (Activity next = screen; next != null; next = AppHarness.followStart(next)) {
            screen = next;
            System.out.println("== " + screen.getClass().getName());
            for (String text : AppHarness.visibleTexts(screen.getWindow().getDecorView())) System.out.println("  " + text);
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream o = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }
        server.stop();
    }
}
