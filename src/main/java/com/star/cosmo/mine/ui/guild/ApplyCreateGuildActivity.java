/*
 * Screen for applying to create a guild, reached through the ARouter path below. createBinding
 * inflates the form and checks that the required views exist. setupViews styles the status bar and
 * toolbar, attaches the submit handler and pre-fills the logged-in user's number as a locked
 * field. setupListeners watches the GuildViewModel's result and error LiveData. A non-null result
 * dismisses the loading dialog, shows a fixed toast and closes the screen; a non-null error
 * message dismisses the dialog and is shown as a toast, leaving the screen open.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.user.LoginManager.UserInfoStore;
import app.binding.EditNumberBinding;
import app.dialog.DialogActionClickListener;
import app.guild.ApplyGuildSubmitHandler;
import app.guild.HiltGuildDataActivityBase;
import app.home.ObserverWrapper;
import views.ViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.bean.Empty;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import toast.ToastUtils;

import top.symimi.mycy.R;

@Route(path = "/module_mine/ApplyCreateGuildActivity")
public final class ApplyCreateGuildActivity extends HiltGuildDataActivityBase {

    public static final int DEFAULT_INDEX =  0;
    /**
     * Built in the constructor but resolved only on the first getValue, so the activity's
     * ViewModelStore, factory and extras are read through the three getters only once the activity
     * is ready. The resulting GuildViewModel is shared with anything else that uses this
     * activity's store.
     */
    public final ViewModelLazy viewModel;

    public ApplyCreateGuildActivity() {
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(GuildViewModel.class),
                new StoreGetter(this),
                new FactoryGetter(this),
                new ExtrasGetter(this)
        );
        new ArrayList<>();
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.mine_activity_apply_create_guild, null, false);
        // layoutId always holds the id currently being looked up, so when a lookup fails the
        // exception below names exactly the missing view.
        int layoutId = R.id.accountEditText;
        AppCompatEditText accountEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.accountEditText);
        if (accountEditText != null) {
            layoutId = R.id.contactEditText;
            AppCompatEditText contactEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.contactEditText);
            if (contactEditText != null) {
                layoutId = R.id.nameEditText;
                AppCompatEditText nameEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nameEditText);
                if (nameEditText != null) {
                    layoutId = R.id.numberEditText;
                    AppCompatEditText numberEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.numberEditText);
                    if (numberEditText != null) {
                        layoutId = R.id.submit;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.submit);
                        if (textView != null) {
                            layoutId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                layoutId = R.id.typeEditText;
                                // typeEditText must be present for the binding to be built, yet it
                                // is not passed into EditNumberBinding.
                                if ((AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.typeEditText) != null) {
                                    // The root is cast to LinearLayoutCompat, so the layout's root
                                    // must be of that type.
                                    return new EditNumberBinding(
                                            (LinearLayoutCompat) view,
                                            accountEditText,
                                            contactEditText,
                                            nameEditText,
                                            numberEditText,
                                            textView,
                                            toolbar
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if nameEditText is absent, layoutId is
        // R.id.nameEditText and the message ends with that id's full resource name.
        String missingId = view.getResources().getResourceName(layoutId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void setupViews(final ViewBinding binding) {
        Intrinsics.checkNotNullParameter((EditNumberBinding) binding, "<this>");
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        // White status bar with dark icons; fitsSystemWindows keeps the content clear of the
        // system bars.
        immersionBar.statusBarColor(R.color.common_white);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        final Toolbar toolbar = ((EditNumberBinding) this.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar must become the support action bar before getSupportActionBar can return it;
        // both later calls are null-checked in case no action bar is set.
        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        final ActionBar supportActionBar2 = this.getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(
                new DialogActionClickListener(this,2)
        );
        TextView tvMax = ((EditNumberBinding) this.getBinding()).tvMax;
        Intrinsics.checkNotNullExpressionValue(tvMax, "mBinding.submit");
        // Clicks on the binding's tvMax view go to ApplyGuildSubmitHandler, which receives this
        // activity.
        ViewUtils.setClickListener(tvMax, new ApplyGuildSubmitHandler(this));
        // Pre-fill happens only when both a login and its user info exist; otherwise the field
        // stays empty and editable.
        LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfoBean = null;
        if (loginUserInfo != null) {
            userInfoBean = loginUserInfo.getUserInfo();
        }
        if (userInfoBean != null) {
            String userNumber = userInfoBean.getUser_number();
            EditNumberBinding numberBinding = (EditNumberBinding) this.getBinding();
            numberBinding.etFirst.setText(String.valueOf(userNumber));
            EditNumberBinding enabledBinding = (EditNumberBinding) this.getBinding();
            // Disabling the field keeps the pre-filled user number from being edited.
            enabledBinding.etFirst.setEnabled(false);
        }
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupListeners() {
        // Both observers below read the same lazily created GuildViewModel; this first getValue
        // creates it if nothing has done so yet.
        final ViewModelLazy lazy = this.viewModel;
        LiveData applyResult = ((GuildViewModel) lazy.getValue()).applyResult;
        final class ApplyResultObserver extends Lambda implements Function1 {

            public ApplyResultObserver() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                // Null emissions are ignored. Any non-null value is cast to Empty, so the LiveData
                // must carry that type or this throws ClassCastException.
                if (o != null) {
                    final Empty empty = (Empty) o;
                    final ApplyCreateGuildActivity applyCreateGuildActivity = ApplyCreateGuildActivity.this;
                    applyCreateGuildActivity.getLoadingDialog().dismiss();
                    ToastUtils.show("\u7533\u8bf7\u6210\u529f");
                    applyCreateGuildActivity.finish();
                }
                return Unit.INSTANCE;
            }
        }
        ApplyResultObserver applyResultObserver = new ApplyResultObserver();

        // With this activity as owner, the observer receives values only while the activity is at
        // least started, and it is removed when the activity is destroyed.
        applyResult.observe(this, new ObserverWrapper(1, applyResultObserver));


        LiveData applyError = ((GuildViewModel) lazy.getValue()).applyError;
        final class ApplyErrorObserver extends Lambda implements Function1 {
            public ApplyErrorObserver() {
                super(1);
            }

            @Override
            public final Object invoke(final Object o) {
                if (o != null) {
                    final String s = (String) o;
                    final ApplyCreateGuildActivity applyCreateGuildActivity = ApplyCreateGuildActivity.this;
                    // On error the loading dialog is dismissed but the activity stays open, so the
                    // form keeps what was typed.
                    applyCreateGuildActivity.getLoadingDialog().dismiss();
                    ToastUtils.show(s);
                }
                return Unit.INSTANCE;
            }
        }
        ApplyErrorObserver applyResultErrorObserver = new ApplyErrorObserver();
        applyError.observe(this, new ObserverWrapper(1, applyResultErrorObserver));

    }
}
