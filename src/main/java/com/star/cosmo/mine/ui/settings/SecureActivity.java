/*
 * Builds the account-security settings screen: it inflates and checks the layout, fills the
 * bound-phone, password and real-name rows, and attaches a click handler to each panel row.
 * setupViews reads the logged-in user's phone from LoginManager, setupListeners subscribes to four
 * LiveData streams of the SettingsViewModel, and observeViewModel starts two coroutines on that
 * model. The certification field is written both by the userCertification observer and by the
 * EventBus handler, and navigateToRealName reads it, so it must have a value before that method
 * runs. A true pendingNavigation makes the next certification emission call navigateToRealName
 * once.
 */
package com.star.cosmo.mine.ui.settings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.SettingLayoutV2;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.MineEvent;
import com.star.cosmo.mine.bean.UserCertification;

import app.guild.SwitchObserver;
import app.binding.SecureBinding;
import app.home.ui.ClickHandler;
import app.dialog.CommonDialog;
import annotations.FragmentRegistration;
import app.user.LoginManager;
import app.mine.settings.HiltBaseActivityThree;
import app.mine.settings.PasswordClickHandler;
import app.mine.settings.SecurePhoneChangeClick;
import app.mine.settings.SecureWalletPasswordClick;
import app.mine.settings.SecureLogoffClick;
import app.mine.settings.SecureSendCodeClick;
import app.mine.settings.CheckIsSetPasswordCoroutineKt;
import app.mine.settings.SecureChecksKt;
import app.mine.settings.LoadSettingsKt;

import app.util.ViewModelLaunchKt;
import router.RouterBuilder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.greenrobot.eventbus.ThreadMode;
import views.ViewFinder;
import views.ViewUtils;
import top.symimi.mycy.R;
import toast.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;

@FragmentRegistration
@Route(path = "/module_mine/SecureActivity")
public final class SecureActivity extends HiltBaseActivityThree<SecureBinding, SettingsViewModel> {
    /**
     * Resolved on the first getViewModel call. The three provider objects give ViewModelLazy this
     * activity's ViewModelStore, default factory and creation extras, so the model is scoped to
     * this activity and survives configuration changes.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this));
    /**
     * Null until a userCertification emission or a MineEvent carrying a UserCertification arrives;
     * navigateToRealName dereferences it without a null check.
     */
    public UserCertification certification;
    /**
     * Read and reset in the userCertification observer; while true, the next non-null
     * certification calls navigateToRealName.
     */
    public boolean pendingNavigation;

    /**
     * Set to true when an error toast is shown and back to false when a certification result
     * arrives; the shown code only writes it.
     */
    public boolean showingError;

    public CommonDialog commonDialog;

    @NonNull
    @Override
    public SecureBinding createBinding() {
        // Inflated without a parent so the root can become the binding's root view. id is advanced
        // before each lookup, so on failure the exception names the first view that was missing.
        View view = getLayoutInflater().inflate(R.layout.mine_secure_activity, null, false);
        int id = R.id.bindInfoPanel;
        SettingLayoutV2 bindInfoPanel = (SettingLayoutV2) ViewFinder.findChildViewById(R.id.bindInfoPanel, view);
        if (bindInfoPanel != null) {
            id = R.id.securityPanel;
            SettingLayoutV2 securityPanel = (SettingLayoutV2) ViewFinder.findChildViewById(R.id.securityPanel, view);
            if (securityPanel != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                if (toolbar != null) {
                    return new SecureBinding((LinearLayoutCompat) view, bindInfoPanel, securityPanel, toolbar);
                }
            }
        }
        // Reached only if a lookup returned null, and id still holds that view's resource ID. For
        // example, a layout without the toolbar throws with the toolbar's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews(@NonNull SecureBinding binding) {
        SecureBinding secureBinding = binding;
        // StatusBar
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // set toolbar
        androidx.appcompat.widget.Toolbar toolbar = getBinding().toolbar;
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return a bar on which to enable the up arrow.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The icon can be null, so it is checked first; when present it is tinted black to match
        // the dark status-bar font on the white bar.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(Color.BLACK);
        }
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 1));

        LoginUserInfoBean userInfo = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        String phone = userInfo != null ? userInfo.getPhone() : null;
        // A missing user or phone becomes an empty string, which selects the not-bound label
        // below.
        if (phone == null) phone = "";
        if (phone.length() != 0) {
            // keep the first three and last three digits, mask the rest
            String replacedPhone = phone.length() >= 11 ? (phone.substring(0, 3) + "*****" + phone.substring(8)) : "";
            secureBinding.bindInfoPanel.setSubTitle2(replacedPhone);
        } else {
            secureBinding.bindInfoPanel.setSubTitle2("未绑定");
        }
        // Three rows of bindInfoPanel and two of securityPanel each get their own handler, and
        // each handler receives this activity.
        ViewUtils.onClick(secureBinding.bindInfoPanel.getPanel1(), new PasswordClickHandler(this));
        ViewUtils.onClick(secureBinding.bindInfoPanel.getPanel2(), new SecurePhoneChangeClick(this));
        ViewUtils.onClick(secureBinding.bindInfoPanel.getPanel3(), new SecureWalletPasswordClick(this));

        ViewUtils.onClick(secureBinding.securityPanel.getPanel2(), new SecureLogoffClick(this));
        ViewUtils.onClick(secureBinding.securityPanel.getPanel1(), new SecureSendCodeClick(this));

    }

    @Override
    public void setupListeners() {
        // userCertification drives both the real-name subtitle and any pending navigation; null
        // emissions are skipped.
        getViewModel().userCertification.observe(this, new SwitchObserver(1, new Function1() {
            @Override
            public Object invoke(Object item) {
                if (item != null) {
                    UserCertification certification = (UserCertification) item;
                    // A result first hides the loading dialog and clears the error flag, then
                    // updates the UI.
                    LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                    showingError = false;
                    SecureActivity.this.certification = certification;
                    getBinding().securityPanel.setSubTitle3(certification.isCertified() ? "已实名" : "未实名");
                    // The navigation runs before the flag is cleared. Resetting the flag keeps
                    // later emissions from navigating again.
                    if (pendingNavigation) {
                        navigateToRealName();
                        pendingNavigation = false;
                    }
                }
                return Unit.INSTANCE;
            }
        }));

        // 错误消息
        getViewModel().toastMessage.observe(this, new SwitchObserver(1, new Function1() {
            @Override
            public Object invoke(Object item) {
                // A non-null message hides the loading dialog, sets showingError and shows the
                // text as an error toast; null messages are ignored.
                if (item != null) {
                    String str = (String) item;
                    LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                    showingError = true;
                    ToastUtils.showError(str);
                }
                return Unit.INSTANCE;
            }
        }));

        // 支付密码
        getViewModel().passwordStatus.observe(this, new ObserverWrapper(new Function1() {
            @Override
            public Object invoke(Object item) {
                // Only a set password clears subtitle 3 of bindInfoPanel. A false result leaves
                // whatever the whitelist observer wrote there.
                if (((IsSetPassword) item).is_set()) {
                    getBinding().bindInfoPanel.setSubTitle3("");
                }
                return Unit.INSTANCE;
            }
        }));

        // 白名单
        getViewModel().whiteListStatus.observe(this, new ObserverWrapper(new Function1() {
            @Override
            public Object invoke(Object item) {
                IsWhiteList isWhiteList = (IsWhiteList) item;
                // Each whitelist emission re-runs the password check with argument 1, the same
                // call SetWalletPasswordActivity makes when it starts.
                ViewModelLaunchKt.launch(getViewModel(), (scope, continuation) -> CheckIsSetPasswordCoroutineKt.checkIsSetPasswordCoroutine(getViewModel(), 1, continuation));
                // Whitelisted users see panel 3 with its set-password title and the not-set
                // subtitle, which the passwordStatus observer clears when is_set is true.
                // Otherwise panel 3 is hidden, so its click handler can't be reached.
                if (isWhiteList.is_can()) {
                    ViewUtils.setVisible(getBinding().bindInfoPanel.getPanel3(), true);
                    getBinding().bindInfoPanel.setSubTitle3("未设置");
                    getBinding().bindInfoPanel.setTitle3("设置赠送钻石密码");
                } else {
                    ViewUtils.setVisible(getBinding().bindInfoPanel.getPanel3(), false);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Requires a non-null certification. A certified user opens RealNameActivity with the
     * certification serialized as JSON under extraCommon; any other user opens the authentication
     * flow.
     */
    public void navigateToRealName() {
        Postcard postcard;
        if (certification.isCertified()) {
            postcard = RouterBuilder.build("/module_mine/RealNameActivity")
                    .withString("extraCommon", MainKt.toJson(certification));
        } else {
            postcard = RouterBuilder.build("/module_mine/RealNameAuthenticationActivity");
        }
        postcard.navigation(this);
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer. Equality and hash code follow the wrapped
     * callback, so two wrappers around the same function compare equal; an argument that is not an
     * adapter falls back to Object identity.
     */
    private static final class ObserverWrapper implements Observer<Object>, FunctionAdapter {
        private final Function1 callback;

        public ObserverWrapper(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public Function1 getFunctionDelegate() {
            return callback;
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                FunctionAdapter functionAdapter = (FunctionAdapter) other;
                return Intrinsics.areEqual(callback, functionAdapter.getFunctionDelegate());
            }
            return super.equals(other);
        }

        @Override
        public final int hashCode() {
            return callback.hashCode();
        }

        @Override
        public void onChanged(Object t) {
            // Forwards every value, null included, to the callback. The passwordStatus and
            // whiteListStatus callbacks cast and dereference it without a null check.
            callback.invoke(t);
        }
    }

    @Override
    public void observeViewModel() {
        SettingsViewModel viewModel1 = getViewModel();
        // Starts the certification fetch and then the diamond-transfer permission check through
        // ViewModelLaunchKt.launch. Each lambda uses the model it captured before launching.
        ViewModelLaunchKt.launch(viewModel1, (scope, continuation) -> SecureChecksKt.fetchCertification(viewModel1, continuation));
        SettingsViewModel viewModel2 = getViewModel();
        ViewModelLaunchKt.launch(viewModel2, (scope, continuation) -> SecureChecksKt.checkTransferDiamondsAuth(viewModel2, continuation));
    }

    /**
     * Returns the same instance on every call, because ViewModelLazy creates the model once and
     * then caches it.
     */
    public SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * EventBus delivers this on the main thread, so views can be touched directly. Unlike the
     * LiveData path, it doesn't hide loading, change showingError or run a pending navigation.
     * Events with other payloads are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(@NonNull MineEvent mineEvent) {
        if (mineEvent.getAny() instanceof UserCertification) {
            certification = (UserCertification) mineEvent.getAny();
            getBinding().securityPanel.setSubTitle3(certification.isCertified() ? "已实名" : "未实名");

        }
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Zero-argument function that ViewModelLazy calls to get the factory; super(0) sets the
     * lambda's arity to zero.
     */
    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        private final ComponentActivity activity;

        ViewModelFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies the ViewModelStore that owns the model, which ties its lifetime to this activity.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        private final ComponentActivity activity;

        ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return activity.getViewModelStore();
        }
    }

    /**
     * Supplies the default creation extras that are passed to the factory when the model is built.
     */
    private static final class CreationExtrasProvider extends Lambda implements Function0 {
        private final ComponentActivity activity;

        CreationExtrasProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return activity.getDefaultViewModelCreationExtras();
        }
    }
}
