/*
 * Builds the settings screen, which is reached through an ARouter route. createBinding inflates
 * the layout and checks that each required child view exists. setupViews styles the status bar and
 * toolbar, attaches a click handler to each settings row and shows the current cache size.
 * setupListeners watches a shared CommonViewModel for update data and error text. When update info
 * or version data arrives with a non-empty download link, an UpdateDialog is built and shown, and
 * a non-blank error string becomes a toast.
 */
package com.star.cosmo.mine.ui.settings;

import app.binding.MineSettingsActivityBinding;
import app.common.CommonApplication;



import app.mine.settings.AdolescentModelNavigator;
import app.mine.settings.ClearCacheClickAction;
import app.mine.settings.DebugToastClickListener;
import app.mine.settings.AboutUsNavigator;
import app.mine.settings.LogoutClickHandler;
import app.mine.settings.CommonActionClickHandler;
import app.mine.settings.PrivacySettingAction;
import app.mine.settings.SecureScreenNavigator;
import app.mine.settings.SettingsWebLinkNavigator;
import app.mine.settings.WebPageAction;
import app.ui2.BaseVmActivity;
import clicks.SettingClickListener;
import app.viewmodel.CommonViewModelFactory;
import com.blankj.utilcode.util.FileUtils;
import views.ViewFinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import app.profile.ProfileMapper;
import message.relation.ObserverWrapper;
import toast.ToastUtils;
import top.symimi.mycy.R;
import update.UpdateDialog;
import views.ViewUtils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.AppUpdateInfo;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ktx.Version;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.view.SettingLayoutV2;

import java.io.File;

/**
 * This path string is the key the ARouter framework uses to open this activity, so changing it
 * breaks every caller that navigates by the old path.
 */
@Route(path = "/module_mine/SettingsActivity")
public final class SettingsActivity extends BaseVmActivity {
    public static final int classMarker = 0;
    public static final int PLACEHOLDER_FLAG = 0;
    /**
     * Holds the shared CommonViewModel and is created on the first getValue call.
     */
    public final Lazy viewModel;

    public SettingsActivity() {
        new DefaultViewModelProviderFactoryGetter(this);
        Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        new ViewModelStoreGetter(this);
        new DefaultViewModelCreationExtrasGetter(this);
        // The lambda runs once, on the first getValue. Later calls return the cached result, and
        // ViewModelProvider scoped to this activity keeps returning the same instance across
        // configuration changes.
        viewModel = LazyKt.lazy(() -> {
            CommonApplication application = CommonApplication.instance;
            CommonViewModelFactory commonViewModelFactory = CommonApplication.CommonApplicationHolder.getInstance().getCommonViewModelFactory();
            return new ViewModelProvider(SettingsActivity.this, commonViewModelFactory).get(CommonViewModel.class);
        });
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.mine_settings_activity, null, false);
        // id always holds the id being looked up, so when a lookup returns null, id names that
        // first missing view. For example, if cleanPanel is absent, id stays R.id.cleanPanel and
        // the exception message ends with its full resource name, such as "package:id/cleanPanel".
        int id = R.id.aboutUsPanel;
        SettingLayoutV2 aboutUsPanel = (SettingLayoutV2) ViewFinder.findChildView(R.id.aboutUsPanel, view);
        if (aboutUsPanel != null) {
            id = R.id.cleanPanel;
            SettingLayoutV2 cleanPanel = (SettingLayoutV2) ViewFinder.findChildView(R.id.cleanPanel, view);
            if (cleanPanel != null) {
                id = R.id.logout;
                TextView logout = (TextView) ViewFinder.findChildView(R.id.logout, view);
                if (logout != null) {
                    id = R.id.messageNoticePanel;
                    SettingLayoutV2 messageNoticePanel = (SettingLayoutV2) ViewFinder.findChildView(R.id.messageNoticePanel, view);
                    if (messageNoticePanel != null) {
                        id = R.id.privacyPanel;
                        SettingLayoutV2 privacyPanel = (SettingLayoutV2) ViewFinder.findChildView(R.id.privacyPanel, view);
                        if (privacyPanel != null) {
                            id = R.id.securityPanel;
                            SettingLayoutV2 securityPanel = (SettingLayoutV2) ViewFinder.findChildView(R.id.securityPanel, view);
                            if (securityPanel != null) {
                                id = R.id.title;
                                // title must exist in the layout, but only its presence is checked
                                // and it is not passed to the binding.
                                if ((TextView) ViewFinder.findChildView(R.id.title, view) != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildView(R.id.toolbar, view);
                                    if (toolbar != null) {
                                        // The root is cast to LinearLayoutCompat, so the layout's
                                        // root element must be that type or a ClassCastException
                                        // is thrown.
                                        return new MineSettingsActivityBinding((LinearLayoutCompat) view, aboutUsPanel, cleanPanel, logout, messageNoticePanel, privacyPanel, securityPanel, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        MineSettingsActivityBinding binding = (MineSettingsActivityBinding) viewBinding;
        // Throws a NullPointerException if the binding passed in is null.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_110F1D);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        // init applies the colour, font and fitsSystemWindows settings, so it must come after
        // those setters.
        immersionBar.init();
        Toolbar toolbar = ((MineSettingsActivityBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "mBinding.toolbar");
        // The toolbar must be installed as the action bar first; otherwise getSupportActionBar
        // would return null and the up arrow would not be shown.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // -1 is the ARGB int 0xFFFFFFFF, so the back arrow is tinted opaque white to stand out
            // against the dark status bar colour.
            navigationIcon.setTint(-1);
        }
        // Tapping the toolbar arrow behaves like the system back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        SettingLayoutV2 settingLayoutV2 = binding.securityPanel;
        ViewUtils.click(settingLayoutV2.getPanel1(), new SecureScreenNavigator(this));
        ViewUtils.click(settingLayoutV2.getPanel2(), new AdolescentModelNavigator(this));
        SettingLayoutV2 messageNoticePanel = binding.messageNoticePanel;
        messageNoticePanel.getPanel1().setOnClickListener(new DebugToastClickListener());
        SettingLayoutV2 privacyPanel = binding.privacyPanel;
        // The four SettingClickListener instances share one class and differ only in the int they
        // receive, which is how each row's click is told apart.
        privacyPanel.getPanel1().setOnClickListener(new SettingClickListener(this, 3));
        privacyPanel.getPanel2().setOnClickListener(new SettingClickListener(this, 2));
        privacyPanel.getPanel3().setOnClickListener(new SettingClickListener(this, 1));
        messageNoticePanel.getPanel2().setOnClickListener(new SettingClickListener(this, 0));
        SettingLayoutV2 settingLayoutV22 = binding.aboutUsPanel;
        ViewUtils.click(settingLayoutV22.getPanel1(), new AboutUsNavigator(this));
        ViewUtils.click(settingLayoutV22.getPanel2(), new CommonActionClickHandler(this));
        // Readable size of the cache directory, empty when it cannot be measured
        File cacheDir = getCacheDir();
        int fileUtilsFlag = 0;
        String cacheSize;
        // The cache size is measured once, when setupViews runs. A null cache dir gives "".
        if (cacheDir != null) {
            if (cacheDir.isDirectory()) {
                // FileUtils.getLength returns -1 when the size cannot be measured, and that case
                // becomes an empty subtitle instead of a size.
                long dirLength = FileUtils.getLength(cacheDir);
                if (dirLength != -1L) {
                    // byte2FitMemorySize picks the largest fitting unit, so 1536 bytes is shown as
                    // 1.5 in KB units rather than as raw bytes.
                    cacheSize = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(dirLength);
                } else {
                    cacheSize = "";
                }
            } else {
                long fileLength;
                // If the cache path is neither a directory nor an existing file, its length counts
                // as -1, which the next check turns into an empty string.
                if (!(cacheDir.exists() && cacheDir.isFile())) {
                    fileLength = -1L;
                } else {
                    fileLength = cacheDir.length();
                }
                if (fileLength != -1L) {
                    cacheSize = com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(fileLength);
                } else {
                    cacheSize = "";
                }
            }
        } else {
            cacheSize = "";
        }
        SettingLayoutV2 cleanPanel = binding.cleanPanel;
        cleanPanel.setSubTitle1(cacheSize);
        ViewUtils.click(cleanPanel.getPanel1(), new ClearCacheClickAction(this));
        ViewUtils.click(cleanPanel.getPanel2(), new PrivacySettingAction(this));
        ViewUtils.click(cleanPanel.getPanel3(), new WebPageAction(this));
        ViewUtils.click(cleanPanel.getPanel4(), new SettingsWebLinkNavigator(this));
        TextView logout = binding.logout;
        // Throws if the binding's logout view is null, before any click handler is attached.
        Intrinsics.checkNotNullExpressionValue(logout, "this.logout");
        ViewUtils.click(logout, new LogoutClickHandler(this));
    }

    @Override
    public final void setupListeners() {
        LiveData liveData = ((CommonViewModel) this.viewModel.getValue()).appUpdateInfo;
        Function1<AppUpdateInfo, Unit> appUpdateInfoObserver = appUpdateInfo -> {
            if (appUpdateInfo != null) {
                final SettingsActivity this$0 = SettingsActivity.this;
                String url = appUpdateInfo.getApkUrl();
                // Null data or an empty or null apkUrl means no update, so nothing is logged or
                // shown.
                if (!(url == null || url.length() == 0)) {
                    com.blankj.utilcode.util.LogUtils.i(ProfileMapper.concat("appUpdateInfoSuccessful:", MainKt.toJson(appUpdateInfo)));
                    UpdateDialog.Builder builder = new UpdateDialog.Builder(this$0);
                    String apkUrl = appUpdateInfo.getApkUrl();
                    // Each checkNotNullParameter throws a NullPointerException when its field is
                    // null. apkUrl, versionName, fileSize and apkDescription must therefore all be
                    // present once a URL is given.
                    Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");
                    builder.apkUrl = apkUrl;
                    // The file name is the app's display name plus ".apk". For example, an app
                    // named "Star" downloads to "Star.apk".
                    String str = com.blankj.utilcode.util.AppUtils.getAppName() + ".apk";
                    Intrinsics.checkNotNullParameter(str, "apkName");
                    builder.apkName = str;
                    builder.iconRes = R.mipmap.common_ic_launcher;
                    builder.versionCode = appUpdateInfo.getVersionCode();
                    // This path is never mandatory and shows download progress, unlike the version
                    // path below.
                    builder.mandatory = false;
                    builder.showNotification = false;
                    builder.showProgress = true;
                    String versionName = appUpdateInfo.getVersionName();
                    Intrinsics.checkNotNullParameter(versionName, "apkVersionName");
                    builder.versionName = versionName;
                    String fileSize = appUpdateInfo.getFileSize();
                    Intrinsics.checkNotNullParameter(fileSize, "apkSize");
                    builder.apkSize = fileSize;
                    String md5 = appUpdateInfo.getApkMD5();
                    // The MD5 is copied only when it is non-empty; otherwise the builder keeps
                    // whatever value it already holds.
                    if (!(md5 == null || md5.length() == 0)) {
                        String apkMD5 = appUpdateInfo.getApkMD5();
                        Intrinsics.checkNotNullParameter(apkMD5, "apkMD5");
                        builder.apkMd5 = apkMD5;
                    }
                    String apkDescription = appUpdateInfo.getApkDescription();
                    Intrinsics.checkNotNullParameter(apkDescription, "apkDescription");
                    builder.description = apkDescription;
                    builder.build().show();
                }
            }
            return Unit.INSTANCE;
        };
        liveData.observe(this, new ObserverWrapper(1, appUpdateInfoObserver));
        LiveData liveData2 = ((CommonViewModel) this.viewModel.getValue()).errorMessage;
        // Null, empty or whitespace-only messages are skipped. For example, "  " shows no toast,
        // while "timeout" does.
        Function1<String, Unit> toastObserver = str -> {
            if (str != null) {
                String message = str;
                if (!StringsKt.isBlank(message)) {
                    ToastUtils.show(message);
                }
            }
            return Unit.INSTANCE;
        };
        liveData2.observe(this, new ObserverWrapper(1, toastObserver));
        LiveData liveData3 = ((CommonViewModel) this.viewModel.getValue()).versionInfo;
        Function1<Version, Unit> versionObserver = version -> {
            if (version != null) {
                final SettingsActivity this$0 = SettingsActivity.this;
                String url = version.getDownload_url();
                // A null Version or a missing or empty download_url means no dialog and no log
                // line.
                if (!(url == null || url.length() == 0)) {
                    com.blankj.utilcode.util.LogUtils.i(
                            ProfileMapper.concat("appVersionSuccessful:", MainKt.toJson(version)));

                    UpdateDialog.Builder builder = new UpdateDialog.Builder(this$0);
                    String download_url = version.getDownload_url();
                    Intrinsics.checkNotNullParameter(download_url, "apkUrl");
                    builder.apkUrl = download_url;
                    String str = com.blankj.utilcode.util.AppUtils.getAppName() + ".apk";
                    Intrinsics.checkNotNullParameter(str, "apkName");
                    builder.apkName = str;
                    builder.iconRes = R.mipmap.common_ic_launcher;
                    builder.showNotification = false;
                    // This path hides progress and turns silent install off, whereas the
                    // update-info path shows progress.
                    builder.showProgress = false;
                    builder.silentInstall = false;
                    builder.versionCode = version.getVersion();
                    // Only an is_mandatory value of exactly 20 makes the update mandatory. Any
                    // other value, such as 1, leaves it optional.
                    builder.mandatory = version.is_mandatory() == 20;
                    String version_str = version.getVersion_str();
                    Intrinsics.checkNotNullParameter(version_str, "apkVersionName");
                    builder.versionName = version_str;
                    // The numeric package size becomes its plain decimal text, so 1048576 is
                    // passed as "1048576" with no unit formatting.
                    String valueOf = String.valueOf(version.getPackage_size());
                    Intrinsics.checkNotNullParameter(valueOf, "apkSize");
                    builder.apkSize = valueOf;
                    String checkCode = version.getCheck_code();
                    // check_code is used as apkMd5 only when it is non-empty, the same rule as on
                    // the update-info path.
                    if (!(checkCode == null || checkCode.length() == 0)) {
                        String check_code = version.getCheck_code();
                        Intrinsics.checkNotNullParameter(check_code, "apkMD5");
                        builder.apkMd5 = check_code;
                    }
                    String content = version.getContent();
                    Intrinsics.checkNotNullParameter(content, "apkDescription");
                    builder.description = content;
                    builder.build().show();
                }
            }
            return Unit.INSTANCE;
        };
        liveData3.observe(this, new ObserverWrapper(1, versionObserver));
    }

    @Override
    public final void observeViewModel() {
    }
}
