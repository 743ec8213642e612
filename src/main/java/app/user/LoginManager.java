package app.user;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.LogoutEvent;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * The logged-in user's session: the login answer (token, IM signature, user info, guild) kept in
 * MMKV under "user_info" and in memory, so it survives restarts. One instance per process, reached
 * as {@code LoginManager.UserInfoStore.getInstance()} or {@code LoginManager.Companion.getInstance()}.
 */
public final class LoginManager {

    public static final String KEY_USER_INFO = "user_info";

    public static final String KEY_ROOM_LIST = "room_list";

    /** In-memory copy of the stored login; null when nobody is logged in. */
    public static LoginUserInfoBean loginUserInfo;

    /** The first-charge offers cached for the first-charge dialogs; null until they are fetched. */
    public static com.star.cosmo.common.bean.FirstCharge firstCharge;

    private static volatile LoginManager instance;

    public static final Companion UserInfoStore = new Companion();

    public static final Companion Companion = UserInfoStore;

    public final MMKV mmkv;

    private LoginManager() {
        this.mmkv = MMKV.defaultMMKV();
    }

    public static LoginManager getInstance() {
        LoginManager manager = instance;
        if (manager == null) {
            synchronized (LoginManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new LoginManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /** The stored login, read from MMKV on first use. */
    public LoginUserInfoBean getLoginUserInfo() {
        if (loginUserInfo == null) {
            loginUserInfo = mmkv.decodeParcelable(KEY_USER_INFO, LoginUserInfoBean.class);
        }
        return loginUserInfo;
    }

    public UserInfoBean getUserInfo() {
        LoginUserInfoBean login = getLoginUserInfo();
        return login == null ? null : login.getUserInfo();
    }

    public void saveLoginUserInfo(LoginUserInfoBean bean) {
        mmkv.encode(KEY_USER_INFO, bean);
        loginUserInfo = bean;
    }

    private static long checkedAt;
    private static final long SEND_INTERVAL_MS = 1000L;
    private static long lastSentAt = -SEND_INTERVAL_MS;

    /** Reads the clock the send check compares against. */
    public void refresh() {
        checkedAt = android.os.SystemClock.elapsedRealtime();
    }

    /** True when at least a second passed since the last allowed send; that send is then recorded. */
    public static boolean isSendAllowed() {
        if (checkedAt - lastSentAt < SEND_INTERVAL_MS) return false;
        lastSentAt = checkedAt;
        return true;
    }

    public void saveLoginUser(LoginUserInfoBean bean) {
        saveLoginUserInfo(bean);
    }

    /** Copies the profile fields a refresh of the user's page brings into the stored login. */
    public void updateLoginUserInfoValue(String nickName, String avatar, int userLevel, int liveLevel,
                                         int identityVerified, boolean userLevelActive, boolean liveLevelActive) {
        LoginUserInfoBean login = getLoginUserInfo();
        if (login == null || login.getUserInfo() == null) {
            return;
        }
        UserInfoBean user = login.getUserInfo();
        user.setNick_name(nickName);
        user.setAvatar(avatar);
        user.setUser_level(userLevel);
        user.setLive_level(liveLevel);
        user.setIdentity_verified(identityVerified);
        user.setUser_level_active(userLevelActive);
        user.setLive_level_active(liveLevelActive);
        saveLoginUserInfo(login);
    }

    /** Keeps the user's rooms (as the JSON the server sent) for screens that open before a refresh. */
    public void saveRoomList(String json) {
        mmkv.encode(KEY_ROOM_LIST, json);
    }

    /** The user's rooms as {@link #saveRoomList} kept them; null when none were saved. */
    public java.util.List<com.star.cosmo.common.bean.Room> getRoomList() {
        String json = mmkv.decodeString(KEY_ROOM_LIST, null);
        if (json == null || json.isEmpty()) return null;
        return new com.google.gson.Gson().fromJson(json,
                new com.google.gson.reflect.TypeToken<java.util.List<com.star.cosmo.common.bean.Room>>() { }.getType());
    }

    public boolean isLogin() {
        LoginUserInfoBean login = getLoginUserInfo();
        return login != null && login.getToken() != null && login.getToken().length() > 0;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /** Forgets the login, in memory and in MMKV, and tells the app (LogoutEvent: the room is left, TRTC logged out). */
    public void clear() {
        mmkv.removeValueForKey(KEY_USER_INFO);
        mmkv.removeValueForKey(KEY_ROOM_LIST);
        loginUserInfo = null;
        EventBus.getDefault().post(new LogoutEvent());
    }

    public void logout() {
        clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public LoginManager getInstance() {
            return LoginManager.getInstance();
        }

        public LoginManager getSession() {
            return LoginManager.getInstance();
        }
    }

    /** Reached by name as {@code UserInfoStore.Companion.getInstance()}. */
    public static final class UserInfoStore {
        public static final LoginManager.Companion Companion = LoginManager.Companion;

        private UserInfoStore() {
        }

        public static LoginManager getInstance() {
            return LoginManager.getInstance();
        }
    }
}
