/*
 * Screen for cancelling an account: it lazily creates an SmsViewModel through three
 * activity-backed producers, sets up the status bar and toolbar, and builds a consent line whose
 * fixed character ranges carry clickable spans and colors. A selector image flips privacyAgreed,
 * and togglePrivacyAgreement keeps the apply button's enabled state and the selector icon in step
 * with that flag. The apply button's clicks go through LogoffDialogAction; all listeners are wired
 * inside setupViews, so the separate listener and observer hooks stay empty.
 */
package com.valtedor.account.ui.account;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valtedor.account.ui.verify.SmsViewModel;
import com.gyf.immersionbar.ImmersionBar;

import app.account.LogoffAgreementSpan;
import app.account.LogoffDialogAction;
import app.account.LogoffHiltBaseActivity;
import app.account.NavigationClickListener;
import app.account.PersonalHomeClickListener;
import app.account.PrivacyPolicySpan;
import app.account.ServiceAgreementSpan;
import app.account.UserAgreementSpan;
import app.base.AppContext;
import databinding.ActivityLogoffBinding;
import views.ViewUtils;
import com.blankj.utilcode.util.SizeUtils;
import util.ImageTransform;

import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

@Route(path = "/module_account/LogoffAccountActivity")
public final class LogoffAccountActivity extends LogoffHiltBaseActivity {
    public static final int $stable = 0;
    /**
     * Created only on the first getValue(), when the store, factory and extras producers below are
     * invoked against this activity.
     */
    public final ViewModelLazy smsViewModel;
    /**
     * Starts false, so the consent is unchecked until the user toggles it.
     */
    public boolean privacyAgreed = false;

    public LogoffAccountActivity() {
        LogoffFactoryProvider factoryProducer = new LogoffFactoryProvider(this);
        // Producers are passed in store, factory, extras order, as ViewModelLazy's constructor
        // expects after the class.
        this.smsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SmsViewModel.class), new LogoffStoreProvider(this), factoryProducer, new LogoffExtrasProvider(this));
    }

    /**
     * Every getBinding() cast in this class relies on this returning an ActivityLogoffBinding; any
     * other type would throw ClassCastException there.
     */
    @Override
    public final ViewBinding createBinding() {
        ActivityLogoffBinding inflate = ActivityLogoffBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * Empty: this screen observes nothing from its view model.
     */
    @Override
    public final void observeViewModel() {
    }

    /**
     * Empty because every listener is attached in setupViews.
     */
    @Override
    public final void setupListeners() {
    }

    /**
     * Flips the flag, then enables apply only while it is true, so apply is usable exactly when
     * the consent is checked; the selector shows the selected icon for true and a white circle for
     * false.
     */
    public final void togglePrivacyAgreement() {
        this.privacyAgreed = !this.privacyAgreed;
        ((ActivityLogoffBinding) getBinding()).apply.setEnabled(this.privacyAgreed);
        if (this.privacyAgreed) {
            ((ActivityLogoffBinding) getBinding()).privacy.privacySelectorImageView.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.common_icon_selected));
        } else {
            ((ActivityLogoffBinding) getBinding()).privacy.privacySelectorImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cosmo_shape_circle_white));
        }
    }

    /**
     * Builds the screen once the binding exists; the parameter and getBinding() refer to the same
     * ActivityLogoffBinding here.
     */
    @Override
    public final void setupViews(ViewBinding viewBinding) {
        ActivityLogoffBinding binding = (ActivityLogoffBinding) viewBinding;
        // Status bar options are collected on the builder and only take effect at init(), so
        // init() must come last.
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarColor(R.color.common_white);
        with.statusBarDarkFont(true);
        with.fitsSystemWindows(true);
        with.init();
        Toolbar toolbar = ((ActivityLogoffBinding) getBinding()).toolbar;
        // The toolbar must become the action bar before getSupportActionBar() can return it; the
        // null check covers the case where it does not.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Installed after setSupportActionBar so this listener is the one in effect on the
        // toolbar's navigation icon.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
        Context context = AppContext.Companion.get();
        // Read through the application context; the span offsets below assume this text is at
        // least 20 characters, since setSpan throws IndexOutOfBoundsException for an end beyond
        // the text length.
        String string = context.getString(R.string.account_privacy_text);
        SpannableString spannableString = new SpannableString(string);
        // Ranges 0–6, 7–13 and 14–20 are hard-coded character offsets, so rewording the string
        // resource means updating them all together.
        spannableString.setSpan(new LogoffAgreementSpan(this), 0, 6, 17);
        spannableString.setSpan(new PrivacyPolicySpan(this), 7, 13, 17);
        // Each colored range gets its own ForegroundColorSpan instance.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        // Only 7–13 and 14–20 get the #FF0000 color; 0–6 keeps the view's text color.
        spannableString.setSpan(foregroundColorSpan, 7, 13, 33);
        spannableString.setSpan(new UserAgreementSpan(this), 7, 13, 17);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 14, 20, 33);
        spannableString.setSpan(new ServiceAgreementSpan(this), 14, 20, 17);
        ((ActivityLogoffBinding) getBinding()).privacy.privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ((ActivityLogoffBinding) getBinding()).privacy.privacyTextView.setHighlightColor(0);
        ((ActivityLogoffBinding) getBinding()).privacy.privacyTextView.setText(spannableString);
        ((ActivityLogoffBinding) getBinding()).privacy.privacySelectorImageView.setOnClickListener(new PersonalHomeClickListener(this, 0));
        // Clicks on the spans are only delivered because of LinkMovementMethod set above, and a
        // highlight color of 0 hides the tap background.
        ImageView imageView = ((ActivityLogoffBinding) getBinding()).privacy.privacySelectorImageView;
        // Rounds the selector image with a 100 dp corner radius converted to pixels for this
        // device.
        ImageTransform.setRoundCorners(SizeUtils.dp2px(100.0f), imageView);
        TextView textView = binding.apply;
        // The apply button is initially enabled or not as set by the layout;
        // togglePrivacyAgreement changes it afterwards.
        ViewUtils.setClickListener(textView, new LogoffDialogAction(this));
    }
}
