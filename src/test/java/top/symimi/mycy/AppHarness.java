package top.symimi.mycy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import mf.ComponentHolder;

import retrofit2.Retrofit;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import app.user.LoginManager;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

/** Hands tests the backend stand-in that the app's base-URL setting points at; starts activities as the app does. */
public final class AppHarness {

    private AppHarness() {
    }

    /** The backend stand-in that BackendModule started for this test's Application. */
    public static BackendServer startBackend() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app); // what utilcode's init provider does in the app's merged manifest
        return BackendModule.current;
    }

    /** The application component's Retrofit (as the app's modules use it), pointed at the backend stand-in. */
    public static Retrofit retrofit(BackendServer server) {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        Retrofit retrofit = EntryPointAccessors.fromApplication(app, ComponentHolder.class).getRetrofit();
        return retrofit.newBuilder().baseUrl(server.baseUrl()).build();
    }

    /** Runs a suspend call on another thread, idling the main looper (where Retrofit and view models post) until it ends. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws Exception {
        FutureTask<Object> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call));
        new Thread(task).start();
        idleUntil(task::isDone);
        return (T) task.get();
    }

    /** Idles the main looper until the condition holds (at most 30 s: the machine may be busy). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The manifest's launcher activity, started and resumed. */
    public static Activity startLauncher() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, main).setup().get();
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static Activity followStart(Activity from) throws Exception {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next).setup();
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    /** The screen again after a configuration change (a rotation, dark mode) made the system re-create it with its fragments. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreated(T screen) {
        screen.recreate();
        ShadowLooper.idleMainLooper();
        return (T) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED)
                .stream().filter(a -> a.getClass() == screen.getClass() && a != screen).findFirst().get();
    }

    /** The texts of the visible text views under the root, in tree order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Taps the toolbar's navigation (back) button. */
    public static void tapNavigation(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Makes the server user the app's logged-in user (its token goes in each request's header). */
    public static void logIn(BackendServer.User user) {
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        info.setNick_name(user.nickname);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, user.mobile));
    }

    /** Sets up server state as a user would through another screen: posts the JSON with the user's token (none if null); answers the reply. */
    public static JsonObject post(BackendServer server, BackendServer.User as, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (as != null) c.setRequestProperty("cosmo-token", as.token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * ARouter keeps the first Application (and its main handler) it was given, once per JVM, and Robolectric
     * makes one per test: the router is pointed at this test's Application, as it is at a process start.
     */
    public static void routeFromThisApp() {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            java.lang.reflect.Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, ApplicationProvider.getApplicationContext());
            java.lang.reflect.Field handler = router.getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(null, new android.os.Handler(android.os.Looper.getMainLooper()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
