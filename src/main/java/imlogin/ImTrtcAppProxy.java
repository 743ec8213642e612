/*
 * Hooks instant-messaging and voice-room login into the app's module lifecycle. onCreate stores
 * the Application and registers on the default EventBus, and onTerminate unregisters, so the two
 * event handlers only fire between those calls. A LoginEvent logs the stored user into the
 * voice-room SDK. A LogoutEvent first leaves the last room, and LogoutHandler then logs out. Both
 * handlers use ThreadMode.ASYNC, so they run on an EventBus background thread, not the main
 * thread.
 */
package imlogin;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import core.ApplicationHolder;

import com.star.cosmo.common.bean.Im;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.LoginEvent;
import com.star.cosmo.common.event.LogoutEvent;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import modules.ModuleLifecycle;

import callback.AppModuleCallback;

import app.room2.EnterRoomHelper;

import app.user.LoginManager;

import gf.CommonApplicationProxy;

import app.base.AppContext;

public final class ImTrtcAppProxy implements ModuleLifecycle, AppModuleCallback {
    public final String tag = "MessageApplicationProxy";

    @Override
    public List<Function0<String>> initByFrontDesk() {
        Log.d(this.tag, "initByFrontDesk");
        return new ArrayList<>();
    }

    @Override
    public void initByBackstage() {
        Log.d(this.tag, "initByBackstage");
    }

    @Override
    public void onAttachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Stored before registering, so handlers that later read ApplicationHolder find it set.
        ApplicationHolder.application = application;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void foregroundBackgroundNotify(boolean toForeground) {
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onLogoutEvent(LogoutEvent logoutEvent) {
        com.blankj.utilcode.util.LogUtils.a("onLogoutEvent");
        // The false flag and LogoutHandler go to exitLastRoom. LogoutHandler logs out of the
        // voice-room SDK once the room exit reports back.
        EnterRoomHelper.Companion.getInstance().exitLastRoom(LogoutHandler.instance, false);
    }

    // Logs the current user into TRTC once the app login has finished.
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onMessageEvent(LoginEvent loginEvent) {
        LoginResultHandler loginResultHandler = LoginResultHandler.instance;
        Intrinsics.checkNotNullParameter(loginResultHandler, "callback");
        // With no stored login the user info is null, and String.valueOf below then yields the
        // text "null" as the user id.
        LoginUserInfoBean loginUserInfo = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
        android.util.Log.d("ImAndTrtcLogin", "start login TRTC " + (userInfo != null ? MainKt.toJson(userInfo) : null));
        String valueOf = String.valueOf(userInfo != null ? Integer.valueOf(userInfo.getUser_id()) : null);
        String userSig = loginUserInfo != null ? loginUserInfo.getUserSig() : null;
        // A missing user signature becomes an empty string, so the SDK login is still attempted
        // and any failure is reported through TrtcLoginCallback.
        if (userSig == null) {
            userSig = "";
        }
        ThirdPartyConfig thirdPartyConfig = AppSessionKt.getThirdPartyConfig();
        // The third-party config must already be loaded. If it is missing, Kotlin's
        // uninitialised-property exception ends this handler.
        if (thirdPartyConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
            throw null;
        }
        Im im = thirdPartyConfig.getIm();
        // The debug environment uses the dev app id and every other environment uses the online
        // one, both read from the config's IM section.
        int appid = AppSessionKt.isDebugEnv() ? im.getDev().getAppid() : im.getOnline().getAppid();
        Log.d("ImAndTrtcLogin", "init trtc,appId:" + appid + ",userId:" + valueOf + " , userSig:***");
        // TrtcLoginCallback passes the result code and message to LoginResultHandler, which
        // republishes them on the EventBus.
        TRTCVoiceRoom.sharedInstance(AppContext.AppContextHolder.getContext()).login(appid, valueOf, userSig, new TrtcLoginCallback(loginResultHandler));
    }
}
