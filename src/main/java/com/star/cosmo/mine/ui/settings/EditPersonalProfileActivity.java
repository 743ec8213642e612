/*
 * Activity screen where the signed-in user edits their profile: avatar, nickname, gender,
 * birthday, career, hometown, number, signature and an album grid of up to six images. Edits are
 * sent through MineGeneralViewModel, and its LiveData observers, registered in setupListeners,
 * rebind the screen, hide the loading dialog and refresh the cached login info as results arrive.
 * initData seeds the profile from the cached login info, binds it at once, and then asks the view
 * model to reload it. Results from other screens and from the image picker come back to
 * onActivityResult and are dispatched by request code. Picked album images are uploaded on a
 * background executor, and the album is saved as a comma-joined list of their http URLs.
 */
package com.star.cosmo.mine.ui.settings;

import app.binding.EditPersonalProfileBinding;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.view.ItemLayout;
import com.star.cosmo.common.view.SpaceItemDecoration;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.ImageUrlEntity;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserInfoBean;

import app.user.LoginManager;

import app.mine.adapter.PickImageAdapter;

import app.mine.settings.LoadingHideTask;

import app.mine.settings.AlbumImageUploadCallback;
import app.mine.settings.AvatarUploadCallback;
import app.mine.settings.BirthdayPickClickHandler;
import app.mine.settings.CallbackObserver;
import app.mine.settings.EditNicknameClickHandler;
import app.mine.settings.EditProfileCareerClick;
import app.mine.settings.EditProfileIntroClick;
import app.mine.settings.GetUserInfoCoroutineKt;
import app.mine.settings.InjectableBaseActivity;
import app.mine.settings.MatisseLauncher;
import app.mine.settings.ProfileClickHandler;
import app.mine.settings.ShowDialogClickHandler;
import app.mine.settings.ShowLoadingTask;
import app.mine.settings.ShowOptionsClickHandler;
import app.mine.settings.UpdateNicknameCoroutineKt;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.GsonUtils;
import app.util.ViewModelLaunchKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import coil.ImageLoader;

import kotlin.Unit;

import listener.ItemChildClickListener;




import toast.ToastUtils;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

import cos.CosUploader;
import cos.UploadImageTask;

import views.ViewUtils;

@Route(path = "/module_mine/EditPersonalProfileActivity")
public final class EditPersonalProfileActivity extends InjectableBaseActivity {

    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int NO_REQUEST_CODE;

    /**
     * Resolved on the first getValue call in getViewModel, from the activity's ViewModelStore,
     * default factory and creation extras that the constructor supplies.
     */
    public final ViewModelLazy viewModel;

    /**
     * Backing list for the album grid. Real images come first, followed by one entity with id -1
     * and an empty URL that serves as the add tile whenever fewer than six images are present. The
     * adapter, the upload code and saveAlbum all read or change this list.
     */
    public final ArrayList<ImageUrlEntity> imageEntities;

    public PickImageAdapter adapter;

    /**
     * Bound to the main looper; onDestroy drops every callback and message queued on it.
     */
    public final Handler handler;

    /**
     * Last profile shown by bindUserInfo. initData sets it from the cached login info, and the
     * userInfo observer replaces it with each fresh result.
     */
    public UserInfoBean userInfo;

    /**
     * Log tag used when pickImages has no free slot.
     */
    public final String tag;

    static {
        NO_REQUEST_CODE = 0;
    }

    public static final void updateSex(EditPersonalProfileActivity activity, int sex) {
        // Only the ninth constructor argument is set, so the request changes the sex field alone.
        // The view model reports the outcome through updateResult, which reloads the profile.
        UpdateUserInfoParam param = new UpdateUserInfoParam(null, null, null, null, null, null, null, null, Integer.valueOf(sex), null, null, null);
        activity.getViewModel().updatePersonalInfo(param);
    }

    // Saves the album once every picked image has an uploaded URL.
    public static final void saveAlbumIfUploaded(ArrayList list, EditPersonalProfileActivity activity) {
        // The loop checks every entity without stopping early. A single empty URL, meaning that
        // image has not been uploaded yet, is enough to block the save.
        Iterator iterator = list.iterator();
        boolean allUploaded = true;
        while (iterator.hasNext()) {
            if (((ImageUrlEntity) iterator.next()).getUrl().length() == 0) {
                allUploaded = false;
            }
        }
        // Example: URLs [http..., http..., ""] leave allUploaded false and nothing is saved. Once
        // the third URL is filled in, a later call saves all three.
        if (allUploaded) {
            activity.saveAlbum();
        }
    }

    public final MineGeneralViewModel getViewModel() {
        // Casts the lazily created view model. The first call creates it, and later calls return
        // the same instance.
        return (MineGeneralViewModel) viewModel.getValue();
    }

    public final void loadUserInfo() {
        LoginManager.Companion companion = LoginManager.Companion;
        // Closes the screen when nobody is signed in, because the steps below read the cached
        // login info without checking it for null.
        if (!companion.getInstance().isLoggedIn()) {
            finish();
            return;
        } else {
            MineGeneralViewModel viewModel = getViewModel();
            LoginUserInfoBean loginUserInfoBean = companion.getInstance().getLoginUserInfo();
            com.star.cosmo.common.bean.UserInfoBean userInfoBean = loginUserInfoBean.getUserInfo();
            // userNumber is computed here but never passed on; only the view model is handed to
            // the coroutine.
            String userNumber = String.valueOf(userInfoBean.getUser_id());
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> getUserInfoCoroutine = (scope, continuation) -> GetUserInfoCoroutineKt.getUserInfoCoroutine(viewModel, continuation);
            // The fetch runs in the view model's coroutine scope and returns nothing to this
            // method. This screen reacts to the view model's LiveData observers in setupListeners
            // instead.
            ViewModelLaunchKt.launch(viewModel, getUserInfoCoroutine);
            return;
        }
    }

    public final void pickImages(int requestCode) {
        List permissions;
        int selectable;
        // On API 33 and later, image access is requested through READ_MEDIA_IMAGES; older versions
        // request READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = kotlin.collections.CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
        }
        // Request code 17 is the avatar, which allows exactly one image. Any other code counts the
        // free album slots out of six.
        if (requestCode == 17) {
            selectable = 1;
        } else {
            int size;
            // The trailing entity with id -1 is the "add" placeholder, not a picked image.
            if (imageEntities.size() > 0 && kotlin.collections.CollectionsKt.last(imageEntities).getId() == -1) {
                size = imageEntities.size() - 1;
            } else {
                size = imageEntities.size();
            }
            // Example: [a, b, placeholder] gives size 2, so selectable is 4. A full list of six
            // images without a placeholder gives 0.
            selectable = 6 - size;
        }
        // With no free slot, the request is logged and no permission prompt or picker is started.
        if (selectable == 0) {
            Log.e(tag, "selectable number is zero ");
            return;
        }
        EnumSet mimeTypes = com.zhihu.matisse.MimeType.ofImage();
        // The launcher receives the image MIME types, the selection limit and the request code.
        // The picked items later return to onActivityResult under that same code.
        com.permissionx.guolindev.PermissionX.init(this).permissions(permissions).request(new MatisseLauncher(this, mimeTypes, selectable, requestCode));
    }

    public final void bindUserInfo() {
        String str;
        // Does nothing until initData or the userInfo observer has set a profile.
        if (userInfo == null) {
            return;
        }
        ImageView avatar = ((EditPersonalProfileBinding) getBinding()).avatar;
        String url = userInfo.getAvatar();
        // The avatar loads asynchronously through Coil, with all four corners rounded by 6 dp
        // converted to pixels.
        ImageLoader imageLoader = coil.Coil.imageLoader(avatar.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatar.getContext());
        requestBuilder.data(url);
        requestBuilder.target(avatar);
        float radius = SizeUtils.dp2px(6.0F);
        requestBuilder.transformations(new coil.transform.Transformation[]{new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius)});
        imageLoader.enqueue(requestBuilder.build());
        ItemLayout nicknamePanel = ((EditPersonalProfileBinding) getBinding()).nicknamePanel;
        nicknamePanel.setSubTitle1(userInfo.getNickname());
        ItemLayout genderPanel = ((EditPersonalProfileBinding) getBinding()).genderPanel;
        // Sex code 1, code 2 and any other value each select one of three labels for the gender
        // panel.
        if (userInfo.getSex() == 1) {
            str = "";
        } else {
            if (userInfo.getSex() == 2) {
                str = "";
            } else {
                str = "";
            }
        }
        genderPanel.setSubTitle1(str);
        ItemLayout birthdayPanel = ((EditPersonalProfileBinding) getBinding()).birthdayPanel;
        int year = userInfo.getYear();
        // The year and the stored birthday string are joined into one string and reparsed. If
        // parsing throws, the panel keeps the literal fallback text set just below.
        String birthday = year + userInfo.getBirthday();
        String birthdayText = "2005";
        if (birthday != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("");
                Date date = simpleDateFormat2.parse(birthday);
                birthdayText = simpleDateFormat.format(date);
            } catch (Exception unused) {
            }
        }
        birthdayPanel.setSubTitle1(birthdayText);
        ItemLayout careerPanel = ((EditPersonalProfileBinding) getBinding()).careerPanel;
        String job = userInfo.getJob();
        // Career, hometown and number all follow the same pattern: a null value becomes empty, and
        // an empty value shows the literal fallback.
        if (job == null) {
            job = "";
        }
        careerPanel.setSubTitle1(job.length() == 0 ? "" : job);
        ItemLayout hometownPanel = ((EditPersonalProfileBinding) getBinding()).hometownPanel;
        String hometown = userInfo.getHometown();
        if (hometown == null) {
            hometown = "";
        }
        hometownPanel.setSubTitle1(hometown.length() == 0 ? "" : hometown);
        ItemLayout numberPanel = ((EditPersonalProfileBinding) getBinding()).numberPanel;
        String user_number = userInfo.getUser_number();
        if (user_number == null) {
            user_number = "";
        }
        numberPanel.setSubTitle1(user_number.length() == 0 ? "" : user_number);
        ItemLayout personalSignaturePanel = ((EditPersonalProfileBinding) getBinding()).personalSignaturePanel;
        String private_sign = userInfo.getPrivate_sign();
        if (private_sign == null) {
            private_sign = "";
        }
        // An empty signature shows a fixed placeholder text instead of a blank entry.
        personalSignaturePanel.setSubTitle1(private_sign.length() == 0 ? "暂无个性签名" : private_sign);
        String album = userInfo.getAlbum();
        // The grid is rebuilt only when the profile carries a non-empty album string. Otherwise
        // the current entities, such as the placeholder added by initData, stay as they are.
        if (album != null && album.length() != 0) {
            imageEntities.clear();
            // The album is split on commas, and empty pieces survive the split. Example: "u1,,u2"
            // gives three items.
            List albums = kotlin.collections.CollectionsKt.toList((Iterable) kotlin.text.StringsKt.split(userInfo.getAlbum(), new String[]{","}, false, 0));
            if (albums.isEmpty()) {
                return;
            }
            ImageUrlEntity last;
            if (imageEntities.size() > 0) {
                last = kotlin.collections.CollectionsKt.last(imageEntities);
            } else {
                last = null;
            }
            ImageUrlEntity removeLast;
            // Any trailing placeholder is held aside so that it can go back to the end of the list
            // after the real images.
            if (last != null && last.getId() == -1) {
                removeLast = kotlin.collections.CollectionsKt.removeLast(imageEntities);
            } else {
                removeLast = null;
            }
            int index = 0;
            int count = 0;
            // The index advances for every piece, but only non-empty pieces become entities and
            // count. Example: "u1,,u2" gives entities with ids 0 and 2 and a count of 2.
            for (Object item : albums) {
                String albumUrl = (String) item;
                if (!(albumUrl == null || albumUrl.length() == 0)) {
                    count++;
                    imageEntities.add(new ImageUrlEntity(index, Uri.EMPTY, albumUrl));
                }
                index++;
            }
            // The add tile is only appended while there are fewer than six images. With six
            // images, the grid shows no add tile.
            if (imageEntities.size() < 6) {
                if (removeLast != null) {
                    imageEntities.add(removeLast);
                } else {
                    imageEntities.add(new ImageUrlEntity(-1, Uri.EMPTY, ""));
                }
            }
            RecyclerView.Adapter adapter = this.adapter;
            // The adapter was handed imageEntities in setupViews, so it is told to redraw after
            // the list changes.
            adapter.notifyDataSetChanged();
            ((EditPersonalProfileBinding) getBinding()).spaceNumber.setText("" + count + "/6)");
        }
    }

    public final void saveAlbum() {
        ((EditPersonalProfileBinding) getBinding()).root.post(new LoadingHideTask(this, 0));
        StringBuffer buffer = new StringBuffer();
        // One URL is collected per entity, including the placeholder with its empty URL.
        ArrayList<String> albums = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(imageEntities, 10));
        for (ImageUrlEntity entity : imageEntities) {
            albums.add(entity.getUrl());
        }
        ArrayList<String> albumsDisplayPath = new ArrayList<>();
        for (String album : albums) {
            // Only case-sensitive "http" prefixes are kept. This drops the placeholder and any
            // entity whose upload has not yet filled in a URL.
            if (kotlin.text.StringsKt.startsWith(album, "http", false)) {
                albumsDisplayPath.add(album);
            }
        }
        String str = buffer.append(MainKt.concatByComma(albumsDisplayPath)).toString();
        // The album string goes in the first constructor argument and every other field stays
        // null, so only the album is updated.
        UpdateUserInfoParam param = new UpdateUserInfoParam(str, null, null, null, null, null, null, null, null, null, null, null);
        getViewModel().updatePersonalInfo(param);
    }

    @Override
    public final ViewBinding createBinding() {
        LinearLayoutCompat root = null;
        // The layout is inflated without a parent. Each required child is then looked up in turn,
        // and missingId always holds the ID currently being checked.
        View view = getLayoutInflater().inflate(R.layout.mine_edit_personal_profile_activity, root, false);
        int missingId = R.id.arrow;
        // arrow, line1, memberInfoPanel and personalInfo must exist, but they are not passed to
        // the binding constructor.
        ImageView arrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.arrow);
        if (arrow != null) {
            missingId = R.id.avatar;
            ImageView avatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar);
            if (avatar != null) {
                missingId = R.id.avatarPanel;
                ConstraintLayout avatarPanel = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatarPanel);
                if (avatarPanel != null) {
                    missingId = R.id.birthdayPanel;
                    ItemLayout itemLayout = (ItemLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.birthdayPanel);
                    if (itemLayout != null) {
                        missingId = R.id.careerPanel;
                        ItemLayout itemLayout2 = (ItemLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.careerPanel);
                        if (itemLayout2 != null) {
                            missingId = R.id.genderPanel;
                            ItemLayout itemLayout3 = (ItemLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.genderPanel);
                            if (itemLayout3 != null) {
                                missingId = R.id.hometownPanel;
                                ItemLayout itemLayout4 = (ItemLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hometownPanel);
                                if (itemLayout4 != null) {
                                    missingId = R.id.line1;
                                    View line1 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.line1);
                                    if (line1 != null) {
                                        missingId = R.id.memberInfoPanel;
                                        LinearLayoutCompat memberInfoPanel = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.memberInfoPanel);
                                        if (memberInfoPanel != null) {
                                            missingId = R.id.nicknamePanel;
                                            ItemLayout itemLayout5 = (ItemLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nicknamePanel);
                                            if (itemLayout5 != null) {
                                                missingId = R.id.numberPanel;
                                                ItemLayout itemLayout6 = (ItemLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.numberPanel);
                                                if (itemLayout6 != null) {
                                                    missingId = R.id.personalInfo;
                                                    TextView personalInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.personalInfo);
                                                    if (personalInfo != null) {
                                                        missingId = R.id.personalSignaturePanel;
                                                        ItemLayout personalSignaturePanel = (ItemLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.personalSignaturePanel);
                                                        if (personalSignaturePanel != null) {
                                                            missingId = R.id.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
                                                            if (recyclerView != null) {
                                                                missingId = R.id.spaceNumber;
                                                                TextView spaceNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.spaceNumber);
                                                                if (spaceNumber != null) {
                                                                    missingId = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                    if (toolbar != null) {
                                                                        // Built only when every lookup succeeded. The
                                                                        // inflated root view becomes the binding's root.
                                                                        EditPersonalProfileBinding editPersonalProfileBinding = new EditPersonalProfileBinding((LinearLayoutCompat) view, avatar, avatarPanel, itemLayout, itemLayout2, itemLayout3, itemLayout4, itemLayout5, itemLayout6, personalSignaturePanel, recyclerView, spaceNumber, toolbar);
                                                                        return editPersonalProfileBinding;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing view, so the exception names exactly the resource that was
        // absent.
        String missingName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void setupViews(ViewBinding binding) {
        Toolbar toolbar;
        ConstraintLayout avatarPanel;
        EditPersonalProfileBinding editPersonalProfileBinding = (EditPersonalProfileBinding) binding;
        // Configures the status bar colour and light icons, and makes the content fit the system
        // windows.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        int barColor = R.color.common_110F1D;
        immersionBar.statusBarColor(barColor);
        immersionBar.statusBarDarkFont(false);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        toolbar = ((EditPersonalProfileBinding) getBinding()).toolbar;
        // The toolbar becomes the action bar with an up arrow. Tapping it goes through the same
        // back handling as the system back button.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(-1);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        avatarPanel = editPersonalProfileBinding.avatarPanel;
        // Each profile panel gets its own click handler object holding this activity. Those
        // handlers start the editors and pickers whose results come back in onActivityResult.
        ViewUtils.setOnClick(avatarPanel, new ProfileClickHandler(this));
        ItemLayout nicknamePanel = editPersonalProfileBinding.nicknamePanel;
        ViewUtils.setOnClick(nicknamePanel, new EditNicknameClickHandler(this));
        ItemLayout genderPanel = editPersonalProfileBinding.genderPanel;
        ViewUtils.setOnClick(genderPanel, new ShowOptionsClickHandler(this));
        ItemLayout birthdayPanel = editPersonalProfileBinding.birthdayPanel;
        ViewUtils.setOnClick(birthdayPanel, new BirthdayPickClickHandler(this));
        ItemLayout hometownPanel = editPersonalProfileBinding.hometownPanel;
        ViewUtils.setOnClick(hometownPanel, new ShowDialogClickHandler(this));
        ItemLayout careerPanel = editPersonalProfileBinding.careerPanel;
        ViewUtils.setOnClick(careerPanel, new EditProfileCareerClick(this));
        ItemLayout personalSignaturePanel = editPersonalProfileBinding.personalSignaturePanel;
        ViewUtils.setOnClick(personalSignaturePanel, new EditProfileIntroClick(this));
        RecyclerView recyclerView = editPersonalProfileBinding.recyclerView;
        PickImageAdapter adapter = new PickImageAdapter();
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // The adapter shows imageEntities in a three-column grid, with 6 dp spacing converted to
        // pixels.
        this.adapter.setNewInstance(imageEntities);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Taps on a whole item do nothing. Taps on child views of an item go to
        // ItemChildClickListener.
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> { });
        this.adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(6.0F)));
    }

    @Override
    public final void setupListeners() {
        // The observer lambdas below run with the value each LiveData emits, and every one of them
        // ignores null. The avatar result hides the loading dialog and redraws the avatar with the
        // same rounded-corner request that bindUserInfo uses.
        getViewModel().avatar.observe(this, new CallbackObserver(0, o -> {
            if (o != null) {
                Avatar avatar = (Avatar) o;
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ImageView avatarView = ((EditPersonalProfileBinding) getBinding()).avatar;
                String url = avatar.getAvatar();
                ImageLoader imageLoader = coil.Coil.imageLoader(avatarView.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(avatarView.getContext());
                requestBuilder.data(url);
                requestBuilder.target(avatarView);
                float radius = SizeUtils.dp2px(6.0F);
                requestBuilder.transformations(new coil.transform.Transformation[]{new coil.transform.RoundedCornersTransformation(radius, radius, radius, radius)});
                imageLoader.enqueue(requestBuilder.build());
            }
            return Unit.INSTANCE;
        }));
        // avatarResult and nicknameResult carry messages to show. They hide the loading dialog so
        // that a failed request does not leave it spinning.
        getViewModel().avatarResult.observe(this, new CallbackObserver(0, o -> {
            if (o != null) {
                String message = (String) o;
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ToastUtils.show(message);
            }
            return Unit.INSTANCE;
        }));
        // A nickname change reloads the whole profile, so every panel comes back from the server's
        // view of the data.
        getViewModel().nickname.observe(this, new CallbackObserver(0, o -> {
            if (o != null) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                loadUserInfo();
            }
            return Unit.INSTANCE;
        }));
        getViewModel().nicknameResult.observe(this, new CallbackObserver(0, o -> {
            if (o != null) {
                String message = (String) o;
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ToastUtils.show(message);
            }
            return Unit.INSTANCE;
        }));
        // Each fresh profile first updates the nickname and avatar in the cached login info and
        // saves that info. It then replaces userInfo and rebinds every panel.
        getViewModel().userInfo.observe(this, new CallbackObserver(0, o -> {
            if (o != null) {
                UserInfoBean bean = (UserInfoBean) o;
                LoginManager loginManager = LoginManager.Companion.getInstance();
                String nickname = bean.getNickname();
                String userAvatar = bean.getAvatar();
                LoginUserInfoBean loginUserInfoBean = loginManager.getLoginUserInfo();
                if (loginUserInfoBean != null) {
                    com.star.cosmo.common.bean.UserInfoBean cachedUserInfo = loginUserInfoBean.getUserInfo();
                    if (cachedUserInfo != null) {
                        cachedUserInfo.setNick_name(nickname);
                    }
                    com.star.cosmo.common.bean.UserInfoBean cachedUserInfo2 = loginUserInfoBean.getUserInfo();
                    if (cachedUserInfo2 != null) {
                        cachedUserInfo2.setAvatar(userAvatar);
                    }
                    // The cached bean is written back to the static field and then saved, so that
                    // other screens reading LoginManager see the new nickname and avatar.
                    LoginManager.loginUserInfo = loginUserInfoBean;
                    loginManager.saveLoginUserInfo(loginUserInfoBean);
                }
                this.userInfo = bean;
                bindUserInfo();
            }
            return Unit.INSTANCE;
        }));
        // After any field update, the profile is reloaded before the loading dialog is hidden.
        getViewModel().updateResult.observe(this, new CallbackObserver(0, o -> {
            if (o != null) {
                loadUserInfo();
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
            }
            return Unit.INSTANCE;
        }));
        // Error messages are only shown as a toast; this observer does not hide the loading
        // dialog.
        getViewModel().errorMessage.observe(this, new CallbackObserver(0, o -> {
            if (o != null) {
                String message = (String) o;
                ToastUtils.show(message);
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Left empty because all observers are registered in setupListeners.
     */
    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any cancelled or failed result is ignored for every request
        // code.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 34) {
            String str;
            if (data != null) {
                str = data.getStringExtra("extraContent");
            } else {
                str = null;
            }
            // A blank nickname is ignored. Otherwise the loading dialog is shown, and it is hidden
            // again by the nickname or nicknameResult observer.
            if (!(str == null || str.length() == 0)) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
                MineGeneralViewModel viewModel = getViewModel();
                kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> updateNicknameCoroutine = (scope, continuation) -> UpdateNicknameCoroutineKt.updateNicknameCoroutine(viewModel, str, continuation);
                ViewModelLaunchKt.launch(viewModel, updateNicknameCoroutine);
            }
        } else {
            if (requestCode == 35) {
                String updateResult = null;
                if (data != null) {
                    updateResult = data.getStringExtra("extraContent");
                }
                if (!(updateResult == null || updateResult.length() == 0)) {
                    LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                    // Career goes in the fifth constructor argument. The panel text is updated
                    // right away, before the server confirms the change.
                    UpdateUserInfoParam param = new UpdateUserInfoParam(null, null, null, null, updateResult, null, null, null, null, null, null, null);
                    getViewModel().updatePersonalInfo(param);
                    ((EditPersonalProfileBinding) getBinding()).careerPanel.setSubTitle1(updateResult);
                }
            } else {
                if (requestCode == 36) {
                    String updateResult = null;
                    if (data != null) {
                        updateResult = data.getStringExtra("extraContent");
                    }
                    if (!(updateResult == null || updateResult.length() == 0)) {
                        LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                        // The signature goes in the seventh constructor argument and is shown
                        // right away, like the career.
                        UpdateUserInfoParam param = new UpdateUserInfoParam(null, null, null, null, null, null, updateResult, null, null, null, null, null);
                        getViewModel().updatePersonalInfo(param);
                        ((EditPersonalProfileBinding) getBinding()).personalSignaturePanel.setSubTitle1(updateResult);
                    }
                } else {
                    // Every other code is treated as a picker result carrying selected paths and
                    // URIs. The URI list drives the uploads, and the path list only sizes
                    // albumUrls.
                    List paths = data.getStringArrayListExtra("extra_result_selection_path");
                    ArrayList<Uri> uris = data.getParcelableArrayListExtra("extra_result_selection");
                    if (requestCode == 17) {
                        // Only the first URI is uploaded for the avatar. AvatarUploadCallback
                        // receives the outcome after the upload task runs on AsyncTask's shared
                        // thread pool.
                        if (!uris.isEmpty()) {
                            ((EditPersonalProfileBinding) getBinding()).root.post(new ShowLoadingTask(this));
                            CosUploader uploaderInstance = CosUploader.Holder.INSTANCE;
                            Uri uri = uris.get(0);
                            AvatarUploadCallback callback = new AvatarUploadCallback(this);
                            AsyncTask.THREAD_POOL_EXECUTOR.execute(new UploadImageTask(uploaderInstance, uri, false, callback));
                        }
                    }
                    if (requestCode == 18) {
                        LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
                        // Each picked URI gets a new entity with its selection index as id and an
                        // empty URL. Its URL stays empty until the upload callback handles it.
                        ArrayList<ImageUrlEntity> albumUrls = new ArrayList<>(paths.size());
                        int index = 0;
                        for (Uri uri : uris) {
                            albumUrls.add(new ImageUrlEntity(index, uri, ""));
                            index++;
                        }
                        for (ImageUrlEntity entity : albumUrls) {
                            // Each file is resolved from its URI and checked before any upload
                            // starts. AlbumImageUploadCallback receives the entity, the whole
                            // batch and this activity.
                            File target = UriUtils.uri2File(entity.getPath());
                            String toastMessage;
                            if (target == null) {
                                ((EditPersonalProfileBinding) getBinding()).root.post(new LoadingHideTask(this, 0));
                                toastMessage = "图片上传失败";
                            } else {
                                // Files up to 15 MB are uploaded.
                                if (target.length() <= 15728640L) {
                                    CosUploader uploaderInstance2 = CosUploader.Holder.INSTANCE;
                                    Uri path = entity.getPath();
                                    AlbumImageUploadCallback callback2 = new AlbumImageUploadCallback(entity, albumUrls, this);
                                    AsyncTask.THREAD_POOL_EXECUTOR.execute(new UploadImageTask(uploaderInstance2, path, false, callback2));
                                    continue;
                                }
                                ((EditPersonalProfileBinding) getBinding()).root.post(new LoadingHideTask(this, 0));
                                toastMessage = "文件太大了,请调整文件大小后上传";
                            }
                            ToastUtils.show(toastMessage);
                            return;
                        }
                        // The trailing entry is removed, the new images are appended, and the
                        // entry is put back only while the list stays under six. Example: [a,
                        // placeholder] plus two picks becomes [a, p1, p2, placeholder].
                        ImageUrlEntity imageEntity = kotlin.collections.CollectionsKt.removeLast(imageEntities);
                        this.imageEntities.size();
                        this.imageEntities.addAll(albumUrls);
                        if (imageEntities.size() < 6) {
                            this.imageEntities.add(imageEntity);
                        }
                        RecyclerView.Adapter adapter = this.adapter;
                        // The grid is refreshed now, showing the picked images before their upload
                        // URLs arrive.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public EditPersonalProfileActivity() {
        // Only the lazy holder is created here. The view model itself is not built until
        // getViewModel first asks for it.
        viewModel = new ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MineGeneralViewModel.class), () -> getViewModelStore(),
                () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        imageEntities = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());
        tag = "EditPersonalProfileActivity";
    }

    @Override
    public final void initData() {
        // The list starts as a lone add tile, so pickImages allows six images before any album is
        // loaded.
        this.imageEntities.add(new ImageUrlEntity(-1, Uri.EMPTY, ""));
        // Uses the adapter that setupViews assigned, so this method must run after setupViews.
        PickImageAdapter adapter = this.adapter;
        String nickName = "";
        adapter.setNewInstance(imageEntities);
        LoginManager.Companion companion = LoginManager.Companion;
        if (!companion.getInstance().isLoggedIn()) {
            finish();
        } else {
            LoginUserInfoBean loginUserInfoBean = companion.getInstance().getLoginUserInfo();
            com.star.cosmo.common.bean.UserInfoBean userInfoBean = loginUserInfoBean.getUserInfo();
            // Parsing "{}" gives an empty bean. It is then filled with the cached id, avatar and
            // nickname, with null values replaced by empty strings.
            UserInfoBean fromJson = GsonUtils.fromJson("{}", UserInfoBean.class);
            UserInfoBean userInfo4 = fromJson;
            this.userInfo = userInfo4;
            int userId = userInfoBean.getUser_id();
            userInfo4.setUserId(userId);
            String avatar = userInfoBean.getAvatar();
            if (avatar == null) {
                avatar = "";
            }
            userInfo4.setAvatar(avatar);
            String nickname = userInfoBean.getNick_name();
            if (nickname != null) {
                nickName = nickname;
            }
            userInfo4.setNickname(nickName);
            // The cached values are shown at once, and loadUserInfo then fetches the full profile,
            // which the userInfo observer rebinds.
            bindUserInfo();
            loadUserInfo();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on the main-looper handler, so
        // none runs after the activity is gone.
        this.handler.removeCallbacksAndMessages(null);
    }

}
