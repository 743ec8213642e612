/*
 * Drives the signed-in user's profile page. setupViews attaches click handlers to the bound views,
 * and setupListeners observes LiveData from MineViewModel, GuildViewModel and
 * AvatarUpdateNotifier. onResume starts the requests whose results come back through those
 * observers or through inline callbacks. User info fills the name, number label, avatar and sex
 * icon, and is also written into the LoginManager singleton. Later methods read that singleton
 * back to decide whether a user is logged in and whether identity is verified.
 */
package app.mine;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.common.view.svga.AvatarUpdateNotifier;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.binding.MineFragmentBinding;
import app.business.ui.ObserverWrapper;
import app.dialog.CommonDialog;
import app.guild.FetchMyGuildInfoSuspend;
import app.room2.EnterRoomHelper;
import app.user.LoginManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import router.RouterBuilder;
import com.alibaba.android.arouter.launcher.ARouter;
import top.symimi.mycy.R;
import com.blankj.utilcode.util.SizeUtils;
import util.ImageTransform;
import com.blankj.utilcode.util.GsonUtils;
import app.util.ViewModelLaunchKt;
import androidx.viewbinding.ViewBinding;
import views.ViewUtils;

/**
 * 我的
 */
public final class MineFragment extends HiltBaseFragment {

    /**
     * Nothing is created until the first getValue(), which happens through getMineViewModel. Its
     * store, creation extras and factory all derive from the same lazily resolved owner, so they
     * always agree on one owner.
     */
    public final ViewModelLazy mineViewModel;
    /**
     * Follows the same pattern as mineViewModel but uses its own provider chain. setupListeners
     * and loadRelationStatistics read it directly through getValue().
     */
    public final ViewModelLazy guildViewModel;
    /**
     * Passed as the integer argument to MultiActionClickListener, WishClickListener and
     * RoomActionClickListener, and never changes from 0.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Log tag for the user-info observer; onResume writes the same literal directly instead of
     * using this constant.
     */
    private static final String TAG = "MineFragment";

    /**
     * Holds the most recently shown real-name dialog so that its positive button can dismiss it.
     * Each showRealNameDialog call replaces it with a new instance.
     */
    public CommonDialog realNameDialog;

    /**
     * Only builds lazy holders, so no view model is created or looked up while the fragment is
     * being constructed.
     */
    public MineFragment() {
        // Each view model gets its own provider, owner lazy and lambdas, so the three chains share
        // no state.
        ParentFragmentProviderLambda parentFragmentProvider = new ParentFragmentProviderLambda(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Defers resolving the store owner until the view model lazy first asks for its store,
        // extras or factory.
        Lazy mineStoreOwner = LazyKt.lazy(mode, new ParentStoreOwnerLambda(parentFragmentProvider));
        // The store owner is resolved lazily with LazyThreadSafetyMode.NONE. This is unsynchronized, so the
        // first getValue() must happen on a single thread, normally the main thread.
        this.mineViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ParentViewModelStoreLambda(mineStoreOwner), new ParentCreationExtrasLambda(mineStoreOwner), new DefaultViewModelFactoryLambda(this, mineStoreOwner));
        NestedFragmentProviderLambda nestedFragmentProvider = new NestedFragmentProviderLambda(this);
        Lazy guildStoreOwner = LazyKt.lazy(mode, new NestedStoreOwnerLambda(nestedFragmentProvider));
        this.guildViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GuildViewModel.class), new NestedViewModelStoreLambda(guildStoreOwner), new NestedCreationExtrasLambda(guildStoreOwner), new ActivityViewModelFactoryLambda(this, guildStoreOwner));
        FragmentProviderLambda fragmentProvider = new FragmentProviderLambda(this);
        Lazy commonStoreOwner = LazyKt.lazy(mode, new FragmentStoreOwnerLambda(fragmentProvider));
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommonViewModel.class), new ViewModelStoreLambda(commonStoreOwner), new CreationExtrasLambda(commonStoreOwner), new FragmentViewModelFactoryLambda(this, commonStoreOwner));
    }

    @Override
    public ViewBinding createBinding() {
        // setupViews and the observers cast the binding to MineFragmentBinding, so this must keep
        // returning that type or every cast fails at runtime.
        return MineFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews(ViewBinding binding) {
        // Safe only because createBinding returns a MineFragmentBinding; any other binding type
        // throws ClassCastException here.
        MineFragmentBinding mBinding = (MineFragmentBinding) binding;

        // The package row first gets this do-nothing listener, and BackpackClickListener is
        // attached to the same view again later through setOnSafeClickListener.
        NoOpClickListener noOpClickListener = new NoOpClickListener();
        LinearLayout llMineMyPackage = mBinding.llMineMyPackage;
        llMineMyPackage.setOnClickListener(noOpClickListener);
        // Unlike the other handlers, this one receives the binding itself along with index 0.
        MultiActionClickListener multiActionClickListener = new MultiActionClickListener(this,DEFAULT_INDEX,mBinding);
        LinearLayout llMineCreateRoom = mBinding.llMineCreateRoom;
        llMineCreateRoom.setOnClickListener(multiActionClickListener);
        LinearLayout contact = mBinding.contact;
        // The relation, store, guild, level, service, settings, avatar, noble and copy views use
        // ViewUtils.setOnSafeClickListener, while the create-room, wallet and decoration views use
        // plain setOnClickListener.
        ViewUtils.setOnSafeClickListener(contact, new FollowingClickListener(this));
        LinearLayout follow = mBinding.follow;
        ViewUtils.setOnSafeClickListener(follow, new FansClickListener(this));
        LinearLayout fans = mBinding.fans;
        ViewUtils.setOnSafeClickListener(fans, new FriendsClickListener(this));
        LinearLayout visitor = mBinding.visitor;
        ViewUtils.setOnSafeClickListener(visitor, new VisitorsClickListener(this));
        LinearLayout llMineGoodNumStore = mBinding.llMineGoodNumStore;
        ViewUtils.setOnSafeClickListener(llMineGoodNumStore, new BeautifulNumberClickListener(this));
        ViewUtils.setOnSafeClickListener(llMineMyPackage, new BackpackClickListener(this));
        ImageView ivEdit = mBinding.ivEdit;
        ViewUtils.setOnSafeClickListener(ivEdit, new EditProfileClickListener(this));
        // dp2px scales by screen density; at a density of 3, the 100dp radius becomes 300 pixels.
        ImageTransform.setCornerRadius(SizeUtils.dp2px(100),ivEdit);
        ImageView ivMyWallet = mBinding.ivMyWallet;
        WishClickListener wishClickListener = new WishClickListener(this,DEFAULT_INDEX);
        ivMyWallet.setOnClickListener(wishClickListener);
        LinearLayout llMineDecorateStore = mBinding.llMineDecorateStore;
        RoomActionClickListener RoomActionClickListener = new RoomActionClickListener(this,DEFAULT_INDEX);
        llMineDecorateStore.setOnClickListener(RoomActionClickListener);
        LinearLayout llMyGuild = mBinding.llMyGuild;
        ViewUtils.setOnSafeClickListener(llMyGuild, new GuildEntryClickListener(this));
        LinearLayout llMyLevel = mBinding.llMyLevel;
        ViewUtils.setOnSafeClickListener(llMyLevel, new MyLevelClickListener(this));
        LinearLayout llCustomService = mBinding.llCustomService;
        ViewUtils.setOnSafeClickListener(llCustomService, new WebClickListener(this));
        LinearLayout llSetting = mBinding.llSetting;
        ViewUtils.setOnSafeClickListener(llSetting, new SettingsClickListener(this));
        FrameLayout avatarPanel = mBinding.avatarPanel;
        ViewUtils.setOnSafeClickListener(avatarPanel, new PersonalHomeClickListener(this));
        FrameLayout noblePanel = mBinding.noblePanel;
        ViewUtils.setOnSafeClickListener(noblePanel, new NobleClickListener(this));
        TextView btn = mBinding.tvCopy;
        // The same conversion applies here; at a density of 3, 40dp becomes a 120-pixel radius on
        // the copy button.
        ImageTransform.setCornerRadius(SizeUtils.dp2px(40),btn);
        ViewUtils.setOnSafeClickListener(btn, new CopyUserNumberClickListener(this));

    }

    @Override
    public void setupListeners() {
        // Registered with the fragment as lifecycle owner, so LiveData delivers only while the
        // fragment is at least started and drops the observer when it is destroyed.
        getMineViewModel().getUserInfo().observe(this, new ObserverWrapper(1, new Function1<UserInfoBean, Unit>() {
            @Override
            public Unit invoke(UserInfoBean userInfo) {
                // A null bean is ignored and leaves whatever the views already show.
                if (userInfo != null) {
                    // Logs the bean, then sets the name, draws the user number label at size 12 in
                    // opaque gray with the pretty-number flag, and loads the avatar.
                    Log.d(TAG, userInfo.toString());
                    ((MineFragmentBinding) mBinding).tvName.setText(userInfo.getNickname());
                    ((MineFragmentBinding) mBinding).pnl.updateLabel(userInfo.getUser_number(), userInfo.is_pretty_number(), 12, 0xFF9E9E9E);
                    ((MineFragmentBinding) mBinding).userAvatar.loadAvatar(userInfo.getAvatar());
                    //缓存房间信息
                    //将list转换为json
                    String json = GsonUtils.toJson(userInfo.getRoom());
                    // The room list is serialized to JSON and cached in LoginManager before the
                    // login info is updated.
                    LoginManager loginManager = LoginManager.UserInfoStore.getInstance();
                    loginManager.saveRoomList(json);

                    for (UserInfoBean.Room roomInfo : userInfo.getRoom()) {
                        roomInfo.getIn_room_status();
                    }
                    LoginManager loginManager1 = LoginManager.UserInfoStore.getInstance();
                    // Copies the name, avatar, levels, activity flags and identity flag into the
                    // cached login user info. The create-room branch of the coin-count observer
                    // later reads identity_verified back from this cache.
                    loginManager1.updateLoginUserInfoValue(userInfo.getNickname(), userInfo.getAvatar(), userInfo.getUser_level(), userInfo.getLive_level(), userInfo.getIdentity_verified(),
                            userInfo.getUser_level_active(), userInfo.getLive_level_active());
                    // A value of 1 shows the boy icon and 2 shows the girl icon; any other value
                    // hides the icon view entirely.
                    switch (userInfo.getSex()) {
                        case 1:
                            //男
                            ((MineFragmentBinding) mBinding).tvSex.setImageResource(R.mipmap.common_trends_icon_boy);
                            break;
                        case 2:
                            //女
                            ((MineFragmentBinding) mBinding).tvSex.setImageResource(R.mipmap.common_trends_icon_girl);
                            break;
                        default:
                            ((MineFragmentBinding) mBinding).tvSex.setVisibility(View.GONE);
                            break;
                    }
                }

                return Unit.INSTANCE;
            }
        }));
        // This value chooses between entering and creating a room. For example, 5 is passed to
        // startEnterRoom together with an EnterRoomListener built from 5, while 0 or a negative
        // value goes to the verification check.
        getMineViewModel().getCoinCount().observe(this, new ObserverWrapper(1, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                if (integer != null) {
                    if (integer > 0) {
                        //跳转房间界面
                        EnterRoomHelper enterRoomHelper = EnterRoomHelper.Companion.getInstance();
                        // requireActivity throws if the fragment has been detached, but LiveData
                        // only delivers here while the fragment's lifecycle is active.
                        FragmentActivity activity = requireActivity();
                        enterRoomHelper.startEnterRoom(activity, integer, new EnterRoomListener(integer));
                    } else {
                        // With no cached login info, userInfo stays null, so the dialog is skipped
                        // and the create-room screen opens directly. Only an explicit
                        // identity_verified of 0 blocks creation.
                        LoginUserInfoBean loginUserInfoBean = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
                        com.star.cosmo.common.bean.UserInfoBean userInfo = null;
                        if (loginUserInfoBean != null) {
                            userInfo = loginUserInfoBean.getUserInfo();
                        }
                        // The dialog title comes from the caller; the button texts come from
                        // string resources inside showRealNameDialog.
                        if (userInfo != null && userInfo.getIdentity_verified() == 0) {
                            showRealNameDialog("创建房间需要实名认证");
                        } else {
                            //跳转创建房间界面，跳到activity
                            ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation();
                        }

                    }

                }
                return Unit.INSTANCE;
            }
        }));
        // Only the label text changes here. For example, 3 selects mine_enter_room, while 0 or a
        // negative value selects mine_create_room.
        getMineViewModel().getBadgeCount().observe(this, new ObserverWrapper(1, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer roomID) {
                if (roomID != null) {
                    String string = roomID > 0 ? getString(R.string.mine_enter_room) : getString(R.string.mine_create_room);
                    ((MineFragmentBinding) mBinding).tvRoom.setText(string);
                }
                return Unit.INSTANCE;
            }
        }));
        ((GuildViewModel) guildViewModel.getValue()).myGuild.observe(this, new ObserverWrapper(1, new Function1<MyGuildItem, Unit>() {
            @Override
            public Unit invoke(MyGuildItem info) {
                // A non-null guild item first dismisses the loading dialog, then opens the guild
                // square screen with the member role and the whole item serialized to JSON as
                // extras.
                if (info != null) {
                    getLoadingDialog().dismiss();
                    int role = info.getRole();
                    ARouter.getInstance().build("/module_mine/GuildSqaureActivity").withInt("extraRole",role).withString("extraCommon",MainKt.toJson(info)).navigation(getActivity());
                }
                return Unit.INSTANCE;
            }
        }));
        ((GuildViewModel) guildViewModel.getValue()).myGuildError.observe(this, new ObserverWrapper(1, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if (s != null) {
                    // An error string only hides the loading view; the message itself is not shown
                    // to the user.
                    LoadingViewKt.toggleVisibility(getLoadingDialog(),false);
                }
                return Unit.INSTANCE;
            }
        }));
        // updatedUserId is a static LiveData on AvatarUpdateNotifier. UserIdRefreshLambda receives
        // its values only while this fragment's lifecycle is active.
        AvatarUpdateNotifier.updatedUserId.observe(this, new ObserverFunctionAdapter(new UserIdRefreshLambda(this)));
    }


    @Override
    public void observeViewModel() {
        LoginUserInfoBean loginUserInfoBean = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        com.star.cosmo.common.bean.UserInfoBean userInfo = null;
        if (loginUserInfoBean != null) {
            userInfo = loginUserInfoBean.getUserInfo();
        }
        // The avatar is bound to the user id only when someone is logged in and the fragment is
        // attached to an activity; otherwise the view keeps its previous binding.
        if (userInfo != null && getActivity() != null) {
            ((MineFragmentBinding) mBinding).userAvatar.bindUserId(userInfo.getUser_id(), false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("MineFragment", "onResume");
        // Runs on every resume, so counters, user info, room status and guild info are fetched
        // again each time the page returns to the foreground.
        loadRelationStatistics();
        MineViewModel mineViewModel = getMineViewModel();
        ViewModelLaunchKt.launch(mineViewModel, new RoomStatusRequest(mineViewModel, null));

    }

    /**
     * Builds a fresh CommonDialog on each call and shows it on the child fragment manager under
     * the tag "dialog". The dialog is therefore owned by this fragment's lifecycle.
     */
    public void showRealNameDialog(String title) {
        String realNameText = getResources().getString(R.string.common_go_to_real_name_authentication);
        String cancelText = getResources().getString(R.string.common_cancel);
        CommonDialog.DialogListener listener = new CommonDialog.DialogListener() {
            @Override
            public void positiveClick() {
                //跳转到实名认证界面
                RouterBuilder.build("/module_mine/RealNameAuthenticationActivity").navigation(getActivity());
                // Dismisses through the field right after navigation starts, so this is the dialog
                // most recently assigned by showRealNameDialog.
                if (realNameDialog != null) {
                    realNameDialog.dismissNow();
                }
            }

            // Cancel has no action of its own in this listener.
            @Override
            public void negativeClick() {
            }
        };
        realNameDialog = new CommonDialog();
        realNameDialog.title = title;
        realNameDialog.positiveText = realNameText;
        realNameDialog.negativeText = cancelText;
        realNameDialog.buttonStyle = 1;
        realNameDialog.listener = listener;
        realNameDialog.show(getChildFragmentManager(), "dialog");
    }

    public MineViewModel getMineViewModel() {
        // The first call resolves the lazy and later calls return the same instance, which is why
        // every method goes through this getter.
        return (MineViewModel) mineViewModel.getValue();
    }

    public void loadRelationStatistics() {
        LoginManager loginManager = LoginManager.UserInfoStore.getInstance();
        LoginUserInfoBean loginUserInfoBean = loginManager.getLoginUserInfo();
        com.star.cosmo.common.bean.UserInfoBean userInfo = null;
        if (loginUserInfoBean != null) {
            userInfo = loginUserInfoBean.getUserInfo();
        }
        // User info is requested only when someone is logged in, while relation statistics and
        // guild info are requested regardless.
        if (userInfo != null) {
            MineViewModel mineViewModel = getMineViewModel();
            ViewModelLaunchKt.launch(mineViewModel, new UserInfoRequest(mineViewModel, null));
        }
        MineViewModel mineViewModel1 = getMineViewModel();
        LiveRequestCallback<RelationStatistics> liveRequestCallback = new LiveRequestCallback<RelationStatistics>(this) {
            @Override
            public void onSuccessful(BaseResponse<RelationStatistics> response) {
                // The response can arrive after the view has been torn down, and returning on
                // DESTROYED keeps the callback from writing into a released binding.
                if (getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                // Only code 200 updates the views. Any other code leaves the friend, attention,
                // fans and visitor counters unchanged.
                if (response.getCode() == 200) {
                    RelationStatistics data = response.getData();
                    RelationStatistics mRelationStatistic = data;
                    ((MineFragmentBinding) mBinding).tvFriendCount.setText(String.valueOf(mRelationStatistic.getFriends()));
                    ((MineFragmentBinding) mBinding).tvAttentionCount.setText(String.valueOf(mRelationStatistic.getAttention()));
                    ((MineFragmentBinding) mBinding).tvFansCount.setText(String.valueOf(mRelationStatistic.getFans()));
                    ((MineFragmentBinding) mBinding).tvGuestCount.setText(String.valueOf(mRelationStatistic.getVisitor()));
                }
            }
        };
        ViewModelLaunchKt.launch(mineViewModel1, new RelationStatisticsRequest(mineViewModel1, liveRequestCallback, null));
        // The guild callback needs an activity, and checking getActivity first means the
        // requireActivity call below will not throw.
        if (getActivity() != null) {
            GuildViewModel myLevel = (GuildViewModel) guildViewModel.getValue();
            FragmentActivity activity = requireActivity();
            MyGuildCallback myGuildCallback = new MyGuildCallback(activity);
            ViewModelLaunchKt.launch(myLevel, new FetchMyGuildInfoSuspend(myLevel, myGuildCallback, null));
        }
    }
}
