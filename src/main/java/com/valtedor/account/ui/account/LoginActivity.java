/*
 * setupViews reads the stored privacy choice and sets up a two-page pager. It also opens the
 * privacy dialog when the choice is still missing. The tabs move between the pages, and initData
 * asks the server whether registration is open. The observers then act on the answers: the login
 * result moves on to SMS verification, the register check shows or hides the register link, and a
 * logged-in user from SmsViewModel goes to onLoggedIn. privacyChecked is shared by both pages'
 * check boxes and the dialog, so ticking the box on one page carries over to the other.
 */
package com.valtedor.account.ui.account;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.mmkv.MMKV;
import com.valtedor.account.ui.verify.SmsViewModel;

import app.account.ActionClickListener;
import app.account.CanRegisterCheck;
import app.account.LoginHiltBaseActivity;
import app.account.LoginPageTabListener;
import app.account.LoginSubmitClickListener;
import app.account.NetworkStatusRunnable;
import app.account.RegisterPageTabListener;
import app.account.ViewClickListener;
import app.user.LoginManager;
import app.util.ViewModelLaunchKt;
import databinding.LoginBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import register.RegisterDialog;
import toast.ToastUtils;
import top.symimi.mycy.R;
import util.ErrorReporter;
import views.ViewFinder;

/**
 * The login screen: a phone page (the number gets an SMS code, typed on SmsVerifyActivity) and an
 * account page (account number and password, with the register dialog when the server takes
 * registrations). Nothing is sent before the privacy agreement is accepted.
 */
public final class LoginActivity extends LoginHiltBaseActivity<LoginBinding, LoginViewModel> {

    /** Whether the user accepted the privacy agreement (stored as mmkv.privacy in mmkv.config). */
    public boolean privacyChecked;
    /** The register dialog while it is open. */
    public RegisterDialog loginBinding;
    /**
     * The view model is created lazily from this activity's store and factory, so it lives as long
     * as the activity does.
     */
    public final Lazy<LoginViewModel> loginViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    /**
     * SmsViewModel comes from the same store, so the SMS login results handled here stay tied to
     * this screen.
     */
    public final Lazy<SmsViewModel> smsViewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SmsViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    /** Whether the server takes registrations (the register link shows only then). */
    public boolean registerOpen;
    /**
     * This is built in setupViews. setupListeners and the bindCheckResult observer both use it, so
     * they depend on setupViews having run first.
     */
    public LoginPagerAdapter adapter;

    public LoginViewModel getLoginViewModel() {
        return loginViewModelLazy.getValue();
    }

    @Override
    public LoginBinding createBinding() {
        // The layout is inflated with no parent. Its child views are then looked up by ID and
        // passed to LoginBinding in this order: left tab, right tab, tab background, pager.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        return new LoginBinding((ConstraintLayout) root, (TextView) ViewFinder.findChildViewById(R.id.leftTab, root),
                (TextView) ViewFinder.findChildViewById(R.id.rightTab, root),
                (ImageView) ViewFinder.findChildViewById(R.id.tabBackground, root),
                (ViewPager2) ViewFinder.findChildViewById(R.id.viewPager, root));
    }

    @Override
    public void setupViews(LoginBinding binding) {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        // If MMKV returns no instance, or the key has never been written, the agreement counts as
        // not accepted.
        privacyChecked = mmkv != null && mmkv.decodeBool("mmkv.privacy", false);
        adapter = new LoginPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        // With swiping turned off, the pages change only when a tab is tapped.
        binding.viewPager.setUserInputEnabled(false);
        // The dialog appears only while the agreement is unaccepted, and PrivacyChoiceListener
        // receives the user's choice.
        if (!privacyChecked) {
            PrivacyDialogFragment dialog = new PrivacyDialogFragment();
            dialog.callback = new PrivacyChoiceListener(this);
            dialog.show(getSupportFragmentManager(), "PrivacyDialogFragment");
        }
    }

    @Override
    public void setupListeners() {
        LoginBinding binding = getBinding();
        // Each tab listener receives the pager and the adapter so it can switch pages.
        binding.leftTab.setOnClickListener(new LoginPageTabListener(binding.viewPager, adapter, this));
        binding.rightTab.setOnClickListener(new RegisterPageTabListener(binding.viewPager, adapter, this));
    }

    @Override
    public void initData() {
        LoginViewModel viewModel = getLoginViewModel();
        // The check runs in the view model's coroutine scope, and its answer comes back through
        // bindCheckResult.
        ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> new CanRegisterCheck(viewModel).checkCanRegister(continuation));
    }

    @Override
    public void observeViewModel() {
        LoginViewModel viewModel = getLoginViewModel();
        viewModel.mutableLoginResult.observe(this, response -> {
            getLoadingDialog().dismiss();
            // A code of 200 passes the phone number and SMS code kept in the view model on to the
            // verify screen. Any other code only closes the loading dialog.
            if (response.getCode() == 200) {
                ARouter.getInstance().build("/module_account/SmsVerifyActivity")
                        .withString("extraMobile", viewModel.phone)
                        .withString("extraMobileCode", viewModel.smsCodeData)
                        .navigation(this);
            }
        });
        viewModel.message.observe(this, message -> {
            getLoadingDialog().dismiss();
            ToastUtils.show(message);
        });
        viewModel.bindCheckResult.observe(this, response -> {
            // Registration counts as open only when the code is 200 and the data is Boolean TRUE,
            // so null data means closed.
            registerOpen = response.getCode() == 200 && Boolean.TRUE.equals(response.getData());
            // Both pages are rebound, so onBindViewHolder applies the new registerOpen to the
            // register link.
            adapter.notifyDataSetChanged();
        });
        SmsViewModel smsViewModel = smsViewModelLazy.getValue();
        smsViewModel.mutableLoginUser.observe(this, this::onLoggedIn);
        smsViewModel.mutableCode.observe(this, message -> {
            getLoadingDialog().dismiss();
            ToastUtils.show(message);
        });
    }

    /** Keeps the signed-in user and goes on: to the first-login profile for a new user, else into the app. */
    public void onLoggedIn(LoginUserInfoBean bean) {
        getLoadingDialog().dismiss();
        LoginManager.Companion.getInstance().saveLoginUser(bean);
        // When isReg is false, the user goes to the first-login profile screen and this screen
        // closes. Otherwise the activity stays open and calls ErrorReporter.report.
        if (!bean.getIsReg()) {
            ARouter.getInstance().build("/module_main/FirstLoginInfoSelectActivity").navigation(this);
            finish();
        } else {
            ErrorReporter.report(this);
        }
    }

    /** Tells the user when there is no network once the agreement is accepted. */
    public void checkNetwork() {
        // Connectivity is read on the calling thread, and the runnable then handles that result on
        // the UI thread.
        runOnUiThread(new NetworkStatusRunnable(NetworkUtils.isConnected()));
    }

    /** The agreement line under each page, with its links to the agreements. */
    private CharSequence agreementText(boolean plain) {
        // The prefix has 7 characters, so the first link covers 7 to 13. The joining character
        // sits at 13, and the second link covers 14 to 20.
        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        int start = text.length();
        text.append("《用户协议》");
        // The plain flag chooses the span for the first link only, and the second link always uses
        // StyledWebLinkSpanAlt. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a span
        // falls outside it.
        text.setSpan(plain ? new PlainWebLinkSpan(this) : new StyledWebLinkSpan(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("和");
        start = text.length();
        text.append("《隐私政策》");
        text.setSpan(new StyledWebLinkSpanAlt(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /** One page of the pager: the phone page (0) or the account page (1). */
    public static final class LoginViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each of these is null on a page whose layout lacks that view.
         */
        public AppCompatEditText inputNumber;
        public AppCompatEditText accountEditText;
        public AppCompatEditText passwordEditText;
        public final CheckBox privacyCheck;
        public final TextView agreement;

        public LoginViewHolder(View itemView) {
            super(itemView);
            inputNumber = itemView.findViewById(R.id.inputNumber);
            accountEditText = itemView.findViewById(R.id.accountEditText);
            passwordEditText = itemView.findViewById(R.id.passwordEditText);
            privacyCheck = itemView.findViewById(R.id.privacyCheck);
            agreement = itemView.findViewById(R.id.agreement);
        }
    }

    public final class LoginPagerAdapter extends RecyclerView.Adapter<LoginViewHolder> {

        @Override
        public int getItemCount() {
            // The pager always has exactly two pages, the phone page and the account page.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Using the position as the view type gives each page its own layout and keeps holders
            // from being reused across pages.
            return position;
        }

        @NonNull
        @Override
        public LoginViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 0 uses the phone layout, and any other type uses the account layout.
            int layout = viewType == 0 ? R.layout.login_page_phone : R.layout.login_page_account;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // ViewPager2 requires each page to fill the whole pager, so the inflated layout
            // parameters are overridden here.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new LoginViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LoginViewHolder holder, int position) {
            LoginActivity activity = LoginActivity.this;
            // The old listener is cleared first so that setting the check state on a rebind does
            // not call it.
            holder.privacyCheck.setOnCheckedChangeListener(null);
            holder.privacyCheck.setChecked(privacyChecked);
            // Every bind writes to the one shared privacyChecked, so a rebound page always shows
            // the latest choice.
            holder.privacyCheck.setOnCheckedChangeListener((button, checked) -> privacyChecked = checked);
            // The account page (position 1) gets the plain span for its first link, and the phone
            // page gets the styled one.
            holder.agreement.setText(agreementText(position == 1));
            // Without a LinkMovementMethod, taps on the agreement text would not reach the link
            // spans.
            holder.agreement.setMovementMethod(LinkMovementMethod.getInstance());
            if (position == 0) {
                holder.itemView.findViewById(R.id.sendCode).setOnClickListener(new ViewClickListener(activity, 0, holder));
            } else {
                holder.itemView.findViewById(R.id.login).setOnClickListener(new LoginSubmitClickListener(activity, holder));
                View register = holder.itemView.findViewById(R.id.register);
                // The register link's visibility reflects registerOpen at bind time, and
                // notifyDataSetChanged refreshes it.
                register.setVisibility(registerOpen ? View.VISIBLE : View.GONE);
                register.setOnClickListener(new ActionClickListener(activity, 0));
            }
        }
    }
}
