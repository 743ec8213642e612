/*
 * Runs real-name verification: it collects identity input, starts a face-verification SDK, and on
 * success passes the certification to RealNameActivity. SettingsViewModel is created lazily from
 * this activity's store, factory and extras. observeViewModel wires six LiveData streams. Face
 * auth data starts the SDK with the logged-in user's id. Status and notice texts show a toast and
 * hide the loading dialog. An empty result triggers a new certification fetch. A certification
 * marks the cached user as verified, posts a MineEvent, opens RealNameActivity and finishes this
 * screen. A toast message only hides the loading dialog. The confirm button's
 * RealNameSubmitClickHandler starts the flow.
 */
package com.star.cosmo.mine.ui.settings;

import app.binding.ActivityRealNameSettingBinding;
import org.greenrobot.eventbus.EventBus;
import app.dialog.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.guild.ObserverAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.mine.settings.AdvFaceVerifyLoginListener;
import app.mine.settings.SecureChecksKt;
import app.mine.settings.FaceVerifyLoginListener;
import app.mine.settings.HiltBaseActivityTwo;
import app.mine.settings.RealNameSubmitClickHandler;
import toast.ToastUtils;
import top.symimi.mycy.R;
import views.ViewUtils;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;
import views.ViewFinder;

import java.util.Objects;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.MineEvent;
import com.star.cosmo.mine.bean.UserCertification;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

@Route(path = "/module_mine/RealNameAuthenticationActivity")
public final class RealNameAuthenticationActivity extends HiltBaseActivityTwo {
    public static final int DEFAULT_CODE;
    /**
     * On the first getValue this resolves SettingsViewModel through the activity's ViewModelStore,
     * so every observer below and getViewModel share one instance that outlives configuration
     * changes.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * The tag used by every Log call in this class, including the static onLoginFailed and the
     * observer classes.
     */
    public final String logTag;

    static {
        DEFAULT_CODE = 0;
    }

    public RealNameAuthenticationActivity() {
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter(this);
        // The three producers are called only on the first getViewModel, so creating this in the
        // constructor does not touch the activity's store before the activity is attached.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new ViewModelStoreGetter(this), factoryGetter, new CreationExtrasGetter(this));
        this.logTag = "RealNameAuthenticationActivity";
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Static entry point for reporting a failed SDK login. It hides the loading dialog and logs
     * domain, code, description and reason. Only errors in the "WBFaceErrorDomainParams" domain
     * also show a toast with the description; errors in other domains are only logged.
     */
    public static final void onLoginFailed(RealNameAuthenticationActivity realNameAuthenticationActivity, WbFaceError wbFaceError) {
        String logTag = realNameAuthenticationActivity.logTag;
        Log.i(logTag, "onLoginFailed!");
        LoadingViewKt.toggleVisibility(realNameAuthenticationActivity.getLoadingDialog(), false);
        String domain = wbFaceError.getDomain();
        String code = wbFaceError.getCode();
        String desc = wbFaceError.getDesc();
        String reason = wbFaceError.getReason();
        Log.d(logTag, "登录失败！domain=" + domain + " ;code= " + code + " ;desc=" + desc + ";reason=" + reason);
        // Objects.equals tolerates a null domain, so an error without a domain is logged and
        // ignored instead of throwing.
        if (Objects.equals(wbFaceError.getDomain(), "WBFaceErrorDomainParams")) {
            ToastUtils.show("传入参数有误！" + wbFaceError.getDesc());
        }
    }

    @Override
    public final void observeViewModel() {
        LiveData faceAuthData = getViewModel().faceAuthData;
        // Starts the face verification SDK once the auth data arrives
        final class FaceAuthObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Null emissions are ignored, so the SDK starts only when real auth data arrives.
                if (o != null) {
                    FaceAuthData data = (FaceAuthData) o;
                    RealNameAuthenticationActivity activity = RealNameAuthenticationActivity.this;
                    String logTag = activity.logTag;
                    Log.d(logTag, "openCloudFaceService");
                    LoginManager.Companion loginManager = LoginManager.Companion;
                    // If nobody is logged in, the auth data is dropped silently: no SDK start and
                    // no message.
                    if (loginManager.getInstance().isLoggedIn()) {
                        LoginUserInfoBean bean = loginManager.getInstance().getLoginUserInfo();
                        // Once isLoggedIn is true, both the login info and its user info are
                        // required; requireNonNull throws NullPointerException if either is
                        // missing.
                        Objects.requireNonNull(bean);
                        UserInfoBean userInfo = bean.getUserInfo();
                        Objects.requireNonNull(userInfo);
                        int userId = userInfo.getUser_id();
                        Bundle bundle = new Bundle();
                        // All server-supplied fields go into the SDK input together with the login
                        // user's id converted to text, GRADE mode and the license.
                        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(data.getFaceId(),
                                data.getOrderNo(), data.getAppId(), data.getVersion(), data.getNonce(),
                                String.valueOf(userId), data.getSign(), FaceVerifyStatus.Mode.GRADE, data.getLicense());
                        Log.e(logTag, "inputData:" + inputData);
                        // These bundle keys set Chinese UI language, no video upload, no voice
                        // prompts, ID-card comparison and SDK logging off.
                        bundle.putSerializable("inputData", inputData);
                        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
                        bundle.putBoolean("videoUpload", false);
                        bundle.putBoolean("playVoice", false);
                        bundle.putString("compareType", "idCard");
                        bundle.putBoolean("isEnableLog", false);
                        Log.d(logTag, "WbCloudFaceVerifySdk initSdk");
                        // isAdv chooses the SDK entry point: initAdvSdk with
                        // AdvFaceVerifyLoginListener, otherwise initSdk with
                        // FaceVerifyLoginListener. Both listeners receive this activity and the
                        // same auth data.
                        if (data.isAdv()) {
                            WbCloudFaceVerifySdk.getInstance().initAdvSdk(activity, bundle, new AdvFaceVerifyLoginListener(activity, data));
                        } else {
                            WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new FaceVerifyLoginListener(activity, data));
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public FaceAuthObserver() {
                super(1);
            }
        }
        // ObserverAdapter adapts the Kotlin function to a LiveData observer. Using this activity
        // as owner stops delivery once it is destroyed.
        faceAuthData.observe(this, new ObserverAdapter(1, new FaceAuthObserver()));
        LiveData statusMessage = getViewModel().statusMessage;
        final class StatusMessageObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    String message = (String) o;
                    ToastUtils.show(message);
                    // A status message means the request has ended, so the loading dialog is
                    // closed alongside the toast.
                    LoadingViewKt.toggleVisibility(RealNameAuthenticationActivity.this.getLoadingDialog(), false);
                }
                return Unit.INSTANCE;
            }

            public StatusMessageObserver() {
                super(1);
            }
        }
        statusMessage.observe(this, new ObserverAdapter(1, new StatusMessageObserver()));
        LiveData emptyResult = getViewModel().emptyResult;
        final class EmptyResultObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    SettingsViewModel model = RealNameAuthenticationActivity.this.getViewModel();
                    // An empty result does not end the flow; it launches fetchCertification on the
                    // view model and queries the certification again.
                    ViewModelLaunchKt.launch(model, (scope, continuation) -> SecureChecksKt.fetchCertification(model, continuation));
                }
                return Unit.INSTANCE;
            }

            public EmptyResultObserver() {
                super(1);
            }
        }
        emptyResult.observe(this, new ObserverAdapter(1, new EmptyResultObserver()));
        LiveData noticeText = getViewModel().noticeText;
        final class NoticeTextObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    String message = (String) o;
                    ToastUtils.show(message);
                    // Handled the same way as statusMessage: a toast, then the loading dialog is
                    // hidden.
                    LoadingViewKt.toggleVisibility(RealNameAuthenticationActivity.this.getLoadingDialog(), false);
                }
                return Unit.INSTANCE;
            }

            public NoticeTextObserver() {
                super(1);
            }
        }
        noticeText.observe(this, new ObserverAdapter(1, new NoticeTextObserver()));
        LiveData userCertification = getViewModel().userCertification;
        // Marks the user as verified and opens the result page
        final class UserCertificationObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    UserCertification certification = (UserCertification) o;
                    RealNameAuthenticationActivity activity = RealNameAuthenticationActivity.this;
                    LoadingViewKt.toggleVisibility(activity.getLoadingDialog(), false);
                    // Updates the cached login user in place, so later reads of the login info
                    // report identity_verified as 1. If there is no login info or user info, this
                    // step is skipped and the rest of the flow continues.
                    LoginUserInfoBean bean = LoginManager.Companion.getInstance().getLoginUserInfo();
                    UserInfoBean userInfo;
                    if (bean != null) {
                        userInfo = bean.getUserInfo();
                    } else {
                        userInfo = null;
                    }
                    if (userInfo != null) {
                        userInfo.setIdentity_verified(1);
                    }
                    MineEvent event = new MineEvent(1, certification);
                    // Posts the certification, wrapped in a MineEvent, on the default EventBus so
                    // subscribers elsewhere can react to the verification.
                    EventBus.getDefault().post(event);
                    ARouter.getInstance();
                    // Sends the certification as JSON under "extraCommon", the key
                    // RealNameActivity parses. finish then removes this form, so pressing back on
                    // the result page does not return to it.
                    ARouter.getInstance().build("/module_mine/RealNameActivity").withString("extraCommon", MainKt.toJson(certification))
                            .navigation(activity);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }

            public UserCertificationObserver() {
                super(1);
            }
        }
        userCertification.observe(this, new ObserverAdapter(1, new UserCertificationObserver()));
        LiveData toastMessage = getViewModel().toastMessage;
        final class ToastMessageObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    // Unlike statusMessage and noticeText, this only hides the loading dialog; the
                    // message text itself is not shown.
                    LoadingViewKt.toggleVisibility(RealNameAuthenticationActivity.this.getLoadingDialog(), false);
                }
                return Unit.INSTANCE;
            }

            public ToastMessageObserver() {
                super(1);
            }
        }
        toastMessage.observe(this, new ObserverAdapter(1, new ToastMessageObserver()));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        // The same binding object is read both through the parameter and through getBinding(),
        // which assumes the two refer to one layout.
        ActivityRealNameSettingBinding activityRealNameSettingBinding = (ActivityRealNameSettingBinding) binding;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
        Toolbar toolbar = ((ActivityRealNameSettingBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 2));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        TextView confirm = activityRealNameSettingBinding.confirm;
        // The confirm tap goes to RealNameSubmitClickHandler bound to this activity, the step that
        // leads to the LiveData updates observed above.
        ViewUtils.setOnClick(confirm, new RealNameSubmitClickHandler(this));
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_real_name_setting_activity, null, false);
        // Same scheme as RealNameActivity: id follows each lookup in turn (accountEditText,
        // confirm, idEditText1, toolbar), so the exception names the first missing view.
        int id = R.id.accountEditText;
        AppCompatEditText accountEditText = (AppCompatEditText) ViewFinder.find(R.id.accountEditText, view);
        if (accountEditText != null) {
            id = R.id.confirm;
            TextView confirm = (TextView) ViewFinder.find(R.id.confirm, view);
            if (confirm != null) {
                id = R.id.idEditText1;
                AppCompatEditText idEditText = (AppCompatEditText) ViewFinder.find(R.id.idEditText1, view);
                if (idEditText != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.find(R.id.toolbar, view);
                    if (toolbar != null) {
                        return new ActivityRealNameSettingBinding((LinearLayoutCompat) view, accountEditText, confirm,
                                idEditText, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
