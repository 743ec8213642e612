/*
 * Shows one guild's details and lets the user apply to join it. The guild comes from JSON in the
 * "extraCommon" intent extra, and the screen fetches nothing on open: initData fills the avatar,
 * leader name, slogan, briefing and name from that item. Pressing submit shows the loading dialog
 * and launches the join request on the shared GuildViewModel. The joinResult and joinError
 * observers then hide the dialog and either close the screen or show the error.
 */
package com.star.cosmo.mine.ui.guild;

import app.binding.JoinGuildBinding;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.GuildItem;

import com.blankj.utilcode.util.GsonUtils;
import app.util.ViewModelLaunchKt;

import app.guild.ApplyJoinGuildCoroutineKt;
import app.guild.HiltJoinGuildActivity;
import app.guild.CallbackObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.dialog.ActionClickListener;

import views.ViewUtils;

import top.symimi.mycy.R;

import toast.ToastUtils;

@Route(path = "/module_mine/JoinGuildActivity")
public final class JoinGuildActivity extends HiltJoinGuildActivity {
    public final ViewModelLazy viewModel$delegate;
    /**
     * The guild item is parsed once, on the first getGuildItem call. initData calls the getter
     * several times but only the first call parses the JSON.
     */
    public final Lazy guildItem$delegate;

    public JoinGuildActivity() {
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this), new CreationExtrasGetter(this));
        this.guildItem$delegate = LazyKt.lazy(new GuildItemGetter());
    }

    public final GuildItem getGuildItem() {
        return (GuildItem) guildItem$delegate.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        JoinGuildBinding binding = JoinGuildBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        // Applies a fixed status bar colour, fits content to the system windows and uses light
        // status bar icons.
        ImmersionBar.with(this).statusBarColor(R.color.common_033D4E).fitsSystemWindows(true).statusBarDarkFont(false).init();
        Toolbar toolbar = ((JoinGuildBinding) getBinding()).toolbar;
        // The toolbar title is cleared before the toolbar becomes the support action bar.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void initData() {
        // Loads the guild icon into the avatar view with Coil. The default avatar serves as both
        // placeholder and error image, so a failed load still shows a picture.
        ShapeableImageView imageView = ((JoinGuildBinding) getBinding()).myguildInfo.avatar;
        String icon = getGuildItem().getIcon();
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(icon);
        imageRequestBuilder.target(imageView);
        imageRequestBuilder.placeholder(R.mipmap.common_default_avatar);
        imageRequestBuilder.error(R.mipmap.common_default_avatar);
        imageLoader.enqueue(imageRequestBuilder.build());
        ((JoinGuildBinding) getBinding()).myguildInfo.tvName.setText("公会长：" + getGuildItem().getNickname());
        View copy = ((JoinGuildBinding) getBinding()).myguildInfo.copy;
        // The copy and guild-data parts of the shared info layout are hidden on this screen.
        copy.setVisibility(View.GONE);
        View guildData = ((JoinGuildBinding) getBinding()).myguildInfo.guildData;
        guildData.setVisibility(View.GONE);
        ((JoinGuildBinding) getBinding()).announce.setText(getGuildItem().getRecruitSlogan());
        ((JoinGuildBinding) getBinding()).introduce.setText(getGuildItem().getBriefing());
        ((JoinGuildBinding) getBinding()).myguildInfo.tvTitle.setText(getGuildItem().getGuildName());
        TextView submit = ((JoinGuildBinding) getBinding()).submit;
        // Submitting is the only action that reaches the server from this screen.
        ViewUtils.setOnClick(submit, new SubmitClickListener());
    }

    @Override
    public final void setupListeners() {
        LiveData joinResult = ((GuildViewModel) viewModel$delegate.getValue()).joinResult;
        // Both observers are tied to this activity's lifecycle, and each one hides the loading
        // dialog that the submit click showed.
        joinResult.observe(this, new CallbackObserver(new JoinSuccessCallback()));
        LiveData joinError = ((GuildViewModel) viewModel$delegate.getValue()).joinError;
        joinError.observe(this, new CallbackObserver(new JoinErrorCallback()));
    }

    /**
     * Left empty because all displayed data comes from the intent extra.
     */
    @Override
    public final void observeViewModel() {
    }

    /**
     * Supplies the activity's ViewModelStore to ViewModelLazy when the model is first created.
     */
    public static final class ViewModelStoreGetter
    extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public final Object invoke() {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            return viewModelStore;
        }

        public ViewModelStoreGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Supplies the activity's default factory, which builds GuildViewModel with its repository.
     */
    public static final class ViewModelFactoryGetter
    extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public final Object invoke() {
            ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
            return factory;
        }

        public ViewModelFactoryGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Supplies the activity's default CreationExtras to the factory.
     */
    public static final class CreationExtrasGetter
    extends Lambda implements Function0 {
        private final ComponentActivity activity;

        public final Object invoke() {
            CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            return extras;
        }

        public CreationExtrasGetter(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }

    private final class GuildItemGetter
    extends Lambda implements Function0 {

        GuildItemGetter() {
            super(0);
        }

        /**
         * Reads the same "extraCommon" extra that the square screen uses, but parses it as a
         * GuildItem.
         */
        public final Object invoke() {
            Object object = getIntent().getStringExtra("extraCommon");
            object = GsonUtils.fromJson((String) object, GuildItem.class);
            return (GuildItem)object;
        }
    }

    private final class SubmitClickListener
    extends Lambda implements Function1 {

        SubmitClickListener() {
            super(1);
        }

        /**
         * The loading dialog is shown before the request is launched, and only the join callbacks
         * hide it. The request is given the ViewModel, the guild id and 0.
         */
        public final Object invoke(Object object) {
            getLoadingDialog().show();
            GuildViewModel viewModel = (GuildViewModel) viewModel$delegate.getValue();
            int guildId = getGuildItem().getGuildId();
            ViewModelLaunchKt.launch(viewModel, (scope, continuation) -> ApplyJoinGuildCoroutineKt.applyJoinGuildCoroutine(viewModel, guildId, 0, continuation));
            return Unit.INSTANCE;
        }
    }

    private final class JoinErrorCallback
    extends Lambda implements Function1 {

        JoinErrorCallback() {
            super(1);
        }

        /**
         * Ignores null values. For a message, it hides the loading dialog and shows the text as a
         * toast, and the screen stays open so the user can retry.
         */
        public final Object invoke(Object object) {
            if (object != null) {
                String it = (String)object;
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ToastUtils.show(it);
            }
            return Unit.INSTANCE;
        }
    }

    private final class JoinSuccessCallback
    extends Lambda implements Function1 {

        JoinSuccessCallback() {
            super(1);
        }

        /**
         * For a non-null result, it hides the loading dialog, shows "申请成功" ("Application
         * submitted") and finishes the activity. The Empty value carries no data and only signals
         * success.
         */
        public final Object invoke(Object object) {
            if (object != null) {
                Empty it = (Empty)object;
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ToastUtils.show("申请成功");
                finish();
            }
            return Unit.INSTANCE;
        }
    }
}
