/*
 * Initializes MMKV with the test application and saves a login through LoginManager. It then
 * clears the static in-memory copy, so getLoginUserInfo must read MMKV; the token, nickname, user
 * id and logged-in state must all come back. After logout and another clear, nothing is read back
 * and isLogin is false, which shows logout also removed the stored copy.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login answer is kept in MMKV: saved once, it is read back after the in-memory copy is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManagerTest {

    @Test
    public void savedLoginIsReadBackFromMmkv() {
        // MMKV must be initialized before LoginManager reads or writes through it.
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        LoginManager manager = LoginManager.getInstance();
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(1001);
        user.setNick_name("小星");
        manager.saveLoginUserInfo(new LoginUserInfoBean("sig-1", false, "token-1", user, null, "13800000000"));

        LoginManager.loginUserInfo = null; // as after a restart: only MMKV holds it
        LoginUserInfoBean stored = manager.getLoginUserInfo();
        assertEquals("token-1", stored.getToken());
        assertEquals("小星", stored.getUserInfo().getNick_name());
        assertEquals(1001, manager.getUserInfo().getUser_id());
        assertTrue(manager.isLogin());

        manager.logout();
        // The static field is cleared again so the checks below read MMKV rather than anything
        // logout left in memory.
        LoginManager.loginUserInfo = null;
        assertNull(manager.getLoginUserInfo());
        assertFalse(manager.isLogin());
    }
}
