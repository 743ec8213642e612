package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The app's route tables are registered at start, so a route path opens its class. */
@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void routeOpensItsActivityWithItsExtras() {
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", "100002").navigation(app);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", started.getComponent().getClassName());
        assertEquals("100002", started.getStringExtra("chatId"));
    }
}
