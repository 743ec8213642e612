package app.home;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.user.LoginManager;

import backend.BackendServer;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;


/** Test setup for the home jobs: server calls made as another client would, and the next screen the app starts. */
public final class HomeScreens {

    private HomeScreens() {
    }

    /** A live room of the category, owned by a new user; answers its id. */
    public static int liveRoom(BackendServer server, String mobile, String name, int category) throws Exception {
        BackendServer.User owner = server.newUser(mobile);
        JsonObject r = AppHarness.post(server, owner, "v1/room/createRoom", "{\"room_name\":\"" + name + "\",\"room_category_id\":" + category + "}");
        return r.getAsJsonObject("data").get("room_id").getAsInt();
    }

    /** A new server user, saved as the app's logged-in user, with its real-name state. */
    public static BackendServer.User login(BackendServer server, String mobile, boolean verified) {
        BackendServer.User user = server.newUser(mobile);
        UserInfoBean info = new UserInfoBean();
        info.setUser_id((int) user.id);
        info.setNick_name(user.nickname);
        info.setIdentity_verified(verified ? 1 : 0);
        LoginManager.getInstance().saveLoginUserInfo(new LoginUserInfoBean("sig", false, user.token, info, null, mobile));
        return user;
    }

    /** The main screen, opened on its home tab, once the recommend page has shown its rows. */
    public static MainActivity openHome() {
        AppHarness.routeFromThisApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobHarness.INSTANCE.runMainUntil(() -> recommendList(main) != null && recommendList(main).getAdapter().getItemCount() >= 3);
        return main;
    }

    /** The recommend page's list (header, ticker, footmarks, then rooms). */
    public static RecyclerView recommendList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendPageFragment && f.getView() != null) return f.getView().findViewById(top.symimi.mycy.R.id.rv_list);
        }
        return null;
    }

    /** Waits until the app starts an activity; answers its intent. */
    public static Intent nextStart() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        for (int i = 0; i < 3 && next[0] == null; i++) { // the shared machine can be slow: up to 30 s
            JobHarness.INSTANCE.runMainUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        }
        return next[0];
    }

    /** Waits until the texts under the root include the given one. */
    public static boolean shows(android.view.View root, String text) {
        JobHarness.INSTANCE.runMainUntil(() -> AppHarness.visibleTexts(root).contains(text));
        return AppHarness.visibleTexts(root).contains(text);
    }
}
