/*
 * Shows a user's stored real-name certification, read from the launching intent. The constructor
 * sets up a lazy loader that parses the "extraCommon" intent string as JSON into a
 * UserCertification. createBinding inflates the layout and checks that the ID-card text, the name
 * text and the toolbar all exist. setupViews styles the status bar and toolbar, and initData reads
 * the lazy value and fills the two text views. The view-model hooks observeViewModel and
 * setupListeners are left empty, because this screen only displays data.
 */
package com.star.cosmo.mine.ui.settings;

import app.ui2.BaseVmActivity;
import app.binding.ActivityRealNameShowBinding;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import top.symimi.mycy.R;
import com.blankj.utilcode.util.GsonUtils;
import views.ViewFinder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.mine.bean.UserCertification;

@Route(path = "/module_mine/RealNameActivity")
public final class RealNameActivity extends BaseVmActivity {
    public static final int DEFAULT_CODE;
    /**
     * Parses the intent JSON on the first getValue and caches it, so the repeated getValue calls
     * in initData return one instance instead of parsing again.
     */
    public final Lazy userCertification$delegate;

    static {
        DEFAULT_CODE = 0;
    }

    public RealNameActivity() {
        // The view model producers are created but not kept
        new RealNameViewModelFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new RealNameViewModelStoreGetter(this);
        new RealNameCreationExtrasGetter(this);
        final class UserCertificationLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // RealNameAuthenticationActivity fills this extra by serialising the certification
                // it receives with MainKt.toJson under the same "extraCommon" key.
                return GsonUtils.fromJson(RealNameActivity.this.getIntent().getStringExtra("extraCommon"),
                        UserCertification.class);
            }

            public UserCertificationLoader() {
                super(0);
            }
        }
        this.userCertification$delegate = LazyKt.lazy(new UserCertificationLoader());
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
        Toolbar toolbar = ((ActivityRealNameShowBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's back arrow behaves like the system back button and closes this screen.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.common_view_background));
    }

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent. Its root is later cast to LinearLayoutCompat, so
        // the layout root must be that type or binding creation throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.mine_real_name_show_activity, null, false);
        // id always holds the view currently being looked up, so a failed lookup names that exact
        // view. For example, if idcard and name are found but toolbar is not, id is R.id.toolbar
        // when the exception is thrown.
        int id = R.id.idcard;
        TextView idcard = (TextView) ViewFinder.find(R.id.idcard, view);
        if (idcard != null) {
            id = R.id.name;
            TextView name = (TextView) ViewFinder.find(R.id.name, view);
            if (name != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.find(R.id.toolbar, view);
                if (toolbar != null) {
                    return new ActivityRealNameShowBinding((LinearLayoutCompat) view, idcard, name, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // Every getValue returns the same cached certification. Both text lines require
        // getUserCertification() to be non-null; a missing certification block fails here rather
        // than showing empty text.
        Lazy userCertification = this.userCertification$delegate;
        UserCertification certification = (UserCertification) userCertification.getValue();
        ((ActivityRealNameShowBinding) getBinding()).idcard.setText("身份证号: " + ((UserCertification) userCertification.getValue()).getUserCertification().getNumber());
        ((ActivityRealNameShowBinding) getBinding()).name.setText("真实姓名: " + ((UserCertification) userCertification.getValue()).getUserCertification().getRealname());
    }
}
