/*
 * First-login screen where the user picks a gender and a birthday before going on. createBinding
 * finds the required views; setupViews styles the status bar and hands this activity to the click
 * handlers for the two gender images, the birthday panel and the Next button. setupListeners
 * observes MineGeneralViewModel for an update result or an error message. The selection lives in
 * public fields that updateNextButton checks before enabling Next, and the back key is swallowed
 * so the screen can't be left that way.
 */
package com.star.cosmo.main.user;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

import binding.FirstLoginBinding;
import listener.GenderClickListener;
import app.profile.CallbackObserver;
import app.profile.FirstLoginBaseActivity;
import app.profile.GenderSelectClickListener;
import app.profile.SaveFirstLoginInfoAction;
import app.profile.ShowBirthdayPickerAction;
import toast.ToastUtils;
import util.ErrorReporter;
import views.ViewUtils;
import views.ViewFinder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

/**
 * 第一次个人性别特征选择
 */
@Route(path = "/module_main/FirstLoginInfoSelectActivity")
public final class FirstLoginInfoSelectActivity extends FirstLoginBaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolves MineGeneralViewModel from this activity's store with its default factory and
     * extras; nothing is created until getValue is first called in setupListeners, so the
     * constructor never touches the store.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Any value below 0 counts as no gender chosen yet.
     */
    public int selectedGender = -1;
    public String birthday = "";
    /**
     * Same convention: -1 until a year is set, and any negative value keeps Next from being
     * enabled.
     */
    public int birthYear = -1;
    /**
     * Null until a birthday pair is set; updateNextButton needs it non-null.
     */
    public Pair<Integer, Integer> birthdayPair;

    public FirstLoginInfoSelectActivity() {
        new DefaultFactoryProvider(this);
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
        new ViewModelStoreProvider(this);
        new CreationExtrasProvider(this);
        DefaultFactoryProvider2 defaultFactory = new DefaultFactoryProvider2(this);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MineGeneralViewModel.class), new ViewModelStoreProvider2(this), defaultFactory, new CreationExtrasProvider2(this));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root must be a ConstraintLayout for the cast into the
        // binding.
        View view = getLayoutInflater().inflate(R.layout.main_activity_first_login_info_select, null, false);
        // i always holds the id of the view being looked up, so if a lookup comes back null the
        // exception below names that view; a layout without zodiac, for example, ends in Missing
        // required view with ID: followed by zodiac's resource name.
        int i = R.id.birthLabel;
        TextView textView = (TextView) ViewFinder.findView(R.id.birthLabel, view);
        if (textView != null) {
            i = R.id.birthPanel;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(R.id.birthPanel, view);
            if (frameLayout != null) {
                i = R.id.birthday;
                TextView textView2 = (TextView) ViewFinder.findView(R.id.birthday, view);
                if (textView2 != null) {
                    i = R.id.boy;
                    ImageView imageView = (ImageView) ViewFinder.findView(R.id.boy, view);
                    if (imageView != null) {
                        i = R.id.genderLabel;
                        // genderLabel and genderPanel, like birthLabel, must exist but are not
                        // passed to the binding.
                        if (((TextView) ViewFinder.findView(R.id.genderLabel, view)) != null) {
                            i = R.id.genderPanel;
                            if (((LinearLayoutCompat) ViewFinder.findView(R.id.genderPanel, view)) != null) {
                                i = R.id.girl;
                                ImageView imageView2 = (ImageView) ViewFinder.findView(R.id.girl, view);
                                if (imageView2 != null) {
                                    i = R.id.next;
                                    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(R.id.next, view);
                                    if (appCompatButton != null) {
                                        i = R.id.zodiac;
                                        TextView textView3 = (TextView) ViewFinder.findView(R.id.zodiac, view);
                                        if (textView3 != null) {
                                            return new FirstLoginBinding((ConstraintLayout) view, frameLayout, textView2, imageView, imageView2, appCompatButton, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        FirstLoginBinding firstLoginBinding = (FirstLoginBinding) binding;
        Intrinsics.checkNotNullParameter(firstLoginBinding, "<this>");
        // Transparent status bar with dark icons; init applies both settings.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        GenderClickListener boyListener = new GenderClickListener(this, 1, firstLoginBinding);
        firstLoginBinding.boy.setOnClickListener(boyListener);
        GenderSelectClickListener girlListener = new GenderSelectClickListener(this, firstLoginBinding);
        firstLoginBinding.girl.setOnClickListener(girlListener);
        FrameLayout birthPanel = firstLoginBinding.birthPanel;
        Intrinsics.checkNotNullExpressionValue(birthPanel, "this.birthPanel");
        ViewUtils.setClickAction(birthPanel, new ShowBirthdayPickerAction(this));
        // Next comes from getBinding(), not from the binding argument, so the base class must have
        // its binding available by the time setupViews runs.
        AppCompatButton nextButton = ((FirstLoginBinding) getBinding()).next;
        Intrinsics.checkNotNullExpressionValue(nextButton, "mBinding.next");
        ViewUtils.setClickAction(nextButton, new SaveFirstLoginInfoAction(this));
    }

    @Override
    public final void setupListeners() {
        // Both observers are registered with this activity as owner, so LiveData delivers to them
        // only while the activity is at least started and drops them when it is destroyed.
        ViewModelLazy viewModelLazy = this.viewModelDelegate;
        // Update succeeded: hide the loading view and continue
        final class UpdateResultCallback extends Lambda<Unit> implements Function1<Empty, Unit> {
            UpdateResultCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(Empty it) {
                // Null values are skipped, leaving the loading view as it was; any non-null Empty,
                // whatever its content, counts as success.
                if (it != null) {
                    LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                    ErrorReporter.report(FirstLoginInfoSelectActivity.this);
                }
                return Unit.INSTANCE;
            }
        }
        ((MineGeneralViewModel) viewModelLazy.getValue()).updateResult.observe(this, new CallbackObserver(new UpdateResultCallback()));
        // Update failed: show the message and hide the loading view
        final class ErrorMessageCallback extends Lambda<Unit> implements Function1<String, Unit> {
            ErrorMessageCallback() {
                super(1);
            }

            @Override
            public final Unit invoke(String it) {
                // A null message is skipped; the toast is shown before the loading view is hidden.
                if (it != null) {
                    FirstLoginInfoSelectActivity baseVmActivity = FirstLoginInfoSelectActivity.this;
                    ToastUtils.show(it);
                    LoadingViewKt.toggleVisibility(baseVmActivity.getLoadingDialog(), false);
                }
                return Unit.INSTANCE;
            }
        }
        ((MineGeneralViewModel) viewModelLazy.getValue()).errorMessage.observe(this, new CallbackObserver(new ErrorMessageCallback()));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it, so it never reaches the default handling
        // that would close the screen; every other key goes to the superclass.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Enables Next only when gender, birth year and birthday are all set. It never disables the button
     * again, so clearing a choice leaves it enabled.
     */
    public final void updateNextButton() {
        // Example: selectedGender 0 and birthYear 0 pass, since only negatives count as unset, but
        // a null birthdayPair returns at the third check.
        if (this.selectedGender < 0) {
            return;
        }
        if (this.birthYear < 0) {
            return;
        }
        if (this.birthdayPair == null) {
            return;
        }
        ((FirstLoginBinding) getBinding()).next.setEnabled(true);
    }

    /**
     * Left empty; the view model observers are registered in setupListeners.
     */
    @Override
    public final void observeViewModel() {
    }
}
