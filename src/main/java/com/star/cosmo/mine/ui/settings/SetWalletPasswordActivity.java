/*
 * Runs the screen for setting the wallet password: the user requests a verification code, types
 * the password twice and submits. The get-code click shows the loading dialog and launches
 * SendCodeToUserCoroutine. Each cacheText emission then dismisses the dialog and restarts a
 * countdown, which is kept in codeTimer so the previous one is cancelled and onDestroy can stop
 * it. WalletPasswordSubmitClick and WalletPasswordFocusListener handle submitting and field focus.
 * A logoutText emission closes the screen and posts UpdateUserStatusEvent. On start the activity
 * launches the password-set check, and a passwordStatus value reporting a set password switches
 * both hints.
 */
package com.star.cosmo.mine.ui.settings;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.event.UpdateUserStatusEvent;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.mine.bean.IsSetPassword;

import app.binding.SetWalletPasswordBinding;
import app.dialog.ActionClickHandler;
import app.mine.settings.SendCodeToUserCoroutine;
import app.user.LoginManager;
import app.mine.settings.CheckIsSetPasswordCoroutineKt;
import app.mine.settings.CodeCountDownTimer;
import app.mine.settings.HiltActivity;
import app.mine.settings.WalletPasswordFocusListener;
import app.mine.settings.WalletPasswordSubmitClick;

import app.util.ViewModelLaunchKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import views.ViewFinder;
import views.ViewUtils;
import top.symimi.mycy.R;
import toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;

@Route(path = "/module_mine/SetWalletPasswordActivity")
public final class SetWalletPasswordActivity extends HiltActivity<SetWalletPasswordBinding, SettingsViewModel> {
    /**
     * Resolved lazily from this activity's ViewModelStore, so every getViewModel call returns the
     * same model.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    /**
     * At most one countdown is referenced at a time: a new timer cancels the old one before
     * replacing it, and onDestroy cancels the timer and clears the field.
     */
    private CountDownTimer codeTimer;

    @NonNull
    @Override
    public SetWalletPasswordBinding createBinding() {
        // Each lookup first stores its ID in id, so the exception below names the first missing
        // view. The title view is only checked for presence and isn't passed to the binding.
        View view = getLayoutInflater().inflate(R.layout.mine_wallet_password, null, false);
        int id = R.id.confirm;
        TextView confirm = (TextView) ViewFinder.findChildViewById(R.id.confirm, view);
        if (confirm != null) {
            id = R.id.et_code;
            EditText etCode = (EditText) ViewFinder.findChildViewById(R.id.et_code, view);
            if (etCode != null) {
                id = R.id.et_pw_1;
                EditText etPw1 = (EditText) ViewFinder.findChildViewById(R.id.et_pw_1, view);
                if (etPw1 != null) {
                    id = R.id.et_pw_2;
                    EditText etPw2 = (EditText) ViewFinder.findChildViewById(R.id.et_pw_2, view);
                    if (etPw2 != null) {
                        id = R.id.title;
                        if ((TextView) ViewFinder.findChildViewById(R.id.title, view) != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                            if (toolbar != null) {
                                id = R.id.tv_error;
                                TextView tvError = (TextView) ViewFinder.findChildViewById(R.id.tv_error, view);
                                if (tvError != null) {
                                    id = R.id.tv_get_code;
                                    TextView tvGetCode = (TextView) ViewFinder.findChildViewById(R.id.tv_get_code, view);
                                    if (tvGetCode != null) {
                                        id = R.id.tv_phone;
                                        TextView tvPhone = (TextView) ViewFinder.findChildViewById(R.id.tv_phone, view);
                                        if (tvPhone != null) {
                                            id = R.id.tv_reset_pw;
                                            TextView tvResetPw = (TextView) ViewFinder.findChildViewById(R.id.tv_reset_pw,
                                                    view);
                                            if (tvResetPw != null) {
                                                return new SetWalletPasswordBinding((LinearLayoutCompat) view, confirm,
                                                        etCode, etPw1, etPw2, toolbar, tvError, tvGetCode, tvPhone,
                                                        tvResetPw);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tv_error throws with tv_error's resource name, even though
        // every view checked before it was found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews(@NonNull SetWalletPasswordBinding binding) {

        SetWalletPasswordBinding init = binding;
        // StatusBar
        ImmersionBar.with(this)
                .statusBarColor(R.color.common_033D4E)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();

        // setup toolbar
        androidx.appcompat.widget.Toolbar toolbar = getBinding().toolbar;
        // Must run before getSupportActionBar, which has no toolbar-backed bar on which to enable
        // the up arrow until then.
        setSupportActionBar(toolbar);
        ActionBar it = getSupportActionBar();
        if (it != null) {
            it.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ActionClickHandler(this, 2));
        // Loading is shown before the send coroutine starts. Only the cacheText observer dismisses
        // it, so the dialog stays up until that emission arrives.
        getBinding().tvGetCode.setOnClickListener(view -> { getLoadingDialog().show(); ViewModelLaunchKt.launch(getViewModel(), (scope, continuation) -> new SendCodeToUserCoroutine(getViewModel()).invoke(continuation)); });
        // The reset-password link is hidden on this screen.
        ViewUtils.setVisible(getBinding().tvResetPw, false);

        LoginUserInfoBean userInfo = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        String phone = userInfo != null ? userInfo.getPhone() : null;
        // With no logged-in user or phone, tvPhone keeps its layout text; otherwise it shows the
        // number as returned by desensitizePhoneNumber.
        if (phone != null) {
            getBinding().tvPhone.setText(StringKt.desensitizePhoneNumber(phone));
        }
        // Both listeners receive the binding directly, so they work on the same views as this
        // activity.
        init.confirm.setOnClickListener(new WalletPasswordSubmitClick(this, init));
        init.etPw1.setOnFocusChangeListener(new WalletPasswordFocusListener(this, init));
    }

    @Override
    public void setupListeners() {
        getViewModel().passwordStatus.observe(this, new ObserverWrapper(new Function1() {
            @Override
            public Object invoke(Object item) {

                // When a password is already set, both fields show masked-dot hints; an unset
                // result leaves the layout hints in place.
                if (((IsSetPassword) item).is_set()) {
                    getBinding().etPw1.setHint("••••••");
                    getBinding().etPw2.setHint("••••••");
                }
                return Unit.INSTANCE;
            }
        }));

        getViewModel().cacheText.observe(this, new ObserverWrapper(new Function1() {
            @Override
            public Object invoke(Object item) {
                // Any cacheText value ends the loading and starts a fresh countdown. A running
                // timer is cancelled first, so only the newest one keeps ticking.
                getLoadingDialog().dismiss();
                if (codeTimer != null) {
                    codeTimer.cancel();
                }
                CountDownTimer timer = new CodeCountDownTimer(SetWalletPasswordActivity.this);
                codeTimer = timer;
                timer.start();
                return Unit.INSTANCE;
            }
        }));

        getViewModel().logoutText.observe(this, new ObserverWrapper(new Function1() {
            @Override
            public Object invoke(Object item) {
                getLoadingDialog().dismiss();
                // Only the exact string success shows the success toast. Any other value still
                // closes the screen and posts the event.
                if (Intrinsics.areEqual(item, "success")) {
                    ToastUtils.showSuccess("密码设置成功");
                }
                finish();
                // Posted after finish, which only schedules the teardown, so this code still runs
                // and the event goes out with an empty string.
                UpdateUserStatusEvent updateUserStatusEvent = new UpdateUserStatusEvent("");
                EventBus.getDefault().post(updateUserStatusEvent);
                return Unit.INSTANCE;
            }
        }));
    }


    @Override
    public void observeViewModel() {
        SettingsViewModel viewModel = getViewModel();
        // Argument 1 matches the call that SecureActivity makes in its whitelist observer.
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> CheckIsSetPasswordCoroutineKt.checkIsSetPasswordCoroutine(viewModel, 1, continuation));
    }

    public SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks once the screen is going away, and the reference is
        // cleared before super.onDestroy runs.
        if (codeTimer != null) {
            codeTimer.cancel();
            codeTimer = null;
        }
        super.onDestroy();
    }

    public static final int DEFAULT_INDEX = 0;


    /**
     * Works like the adapter in SecureActivity, except that equals returns false for anything that
     * isn't both an Observer and a FunctionAdapter. hashCode uses the callback's hash, which is
     * consistent with equals comparing callbacks.
     */
    private static final class ObserverWrapper implements Observer<Object>, FunctionAdapter {
        private final Function1 callback;

        public ObserverWrapper(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public Function1 getFunctionDelegate() {
            return this.callback;
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof Observer) {
                if (other instanceof FunctionAdapter) {
                    FunctionAdapter functionAdapter = (FunctionAdapter) other;
                    return Intrinsics.areEqual(callback, functionAdapter.getFunctionDelegate());
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.callback.hashCode();
        }

        @Override
        public void onChanged(Object t) {
            // Passes every value, null included, to the callback. The passwordStatus callback
            // casts and dereferences it without a null check.
            this.callback.invoke(t);
        }
    }

    /**
     * Supplies the activity's default factory when ViewModelLazy first creates the model.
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
     * Supplies the ViewModelStore, which scopes the model to this activity.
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
     * Supplies the default creation extras the factory receives when building the model.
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
