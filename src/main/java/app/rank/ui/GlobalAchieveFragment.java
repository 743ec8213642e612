/*
 * Builds an achievement ranking page from its inflated layout and fills it each time the
 * RankViewModel's achievement LiveData emits a list. createBinding looks up every required view.
 * setupViews wires the tabs, pull-to-refresh and the logged-in user's avatar and name, and asks
 * the view model to load. RankObserver handles each emitted list: it stops the refresh spinner,
 * finds the logged-in user's position, fills three podium slots from the first three entries and
 * passes the rest to a RecyclerView adapter. The observer and listeners read the inherited binding
 * field and cast it to GlobalAchieveBinding, so that field must hold the binding createBinding
 * returns.
 */
package app.rank.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.rank.ui2.AchievementRankAdapter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import room.create.ThirdRankClickListener;
import app.databinding.GlobalAchieveBinding;
import app.room.dialog.ProfileClickListener;
import app.room.dialog.SeatActionClickListener;
import app.profile.ProfileMapper;
import app.user.LoginManager.UserInfoStore;
import views.ViewFinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

/**
 * Builds on HiltGlobalAchieveFragmentBase, whose createBinding, setupViews, observeViewModel and
 * setupListeners hooks it overrides and whose binding field every view access here casts to
 * GlobalAchieveBinding.
 */
public final class GlobalAchieveFragment extends HiltGlobalAchieveFragmentBase {
    public static final int DEFAULT_VALUE;
    /**
     * Rank type that setupViews passes to loadAchievement. observeViewModel passes the literal 2
     * instead of reading this field.
     */
    public int rankType = 2;
    /**
     * Built once in the constructor and read only through getRankViewModel, which resolves and
     * caches the RankViewModel on first access.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Builds the view-model lazy. The fragment supplier feeds a single store-owner lazy, and that
     * same lazy instance is shared by the store, creation-extras and factory suppliers, so all
     * three resolve one owner.
     */
    public GlobalAchieveFragment() {
        RankTabFragmentSupplier fragmentSupplier = new RankTabFragmentSupplier(this);
        // LazyThreadSafetyMode.NONE computes the owner at most once and without locking, so the
        // first access must not race with another thread.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RankTabStoreOwnerSupplier(fragmentSupplier));
        // No RankViewModel exists yet at this point. It is created or fetched from the store only
        // when viewModel.getValue() is first called.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new RankTabViewModelStoreSupplier(storeOwnerLazy), new RankTabCreationExtrasSupplier(storeOwnerLazy),
                new RankTabViewModelFactorySupplier(this, storeOwnerLazy));
    }

    /**
     * Handles each list the achievement LiveData emits. It overwrites every header, podium and
     * list view on each call, so the screen shows only the latest emission.
     */
    public final class RankObserver extends Lambda<Unit> implements Function1<List<AchievementBean.AchievementBeanItem>, Unit> {

        public RankObserver() { super(1); }

        @Override
        public final Unit invoke(List<AchievementBean.AchievementBeanItem> list) {
            // A null emission changes nothing, not even the refresh spinner, and only returns
            // Unit.
            if (list != null) {
                int defaultValue = GlobalAchieveFragment.DEFAULT_VALUE;
                GlobalAchieveFragment globalAchieveFragment = GlobalAchieveFragment.this;
                // Any non-null emission ends a pull-to-refresh, including an empty list.
                if (((GlobalAchieveBinding) globalAchieveFragment.binding).srLayout.isRefreshing()) {
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).srLayout.setRefreshing(false);
                }
                LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
                AchievementBean.AchievementBeanItem.SenderUserInfo secondSenderInfo = null;
                UserInfoBean userInfo;
                // userId is null when nobody is logged in or the login has no user info. Before
                // the search, the rank text is reset to the fixed placeholder and the number to
                // empty, so those values stay when the user is not found.
                Integer userId = (loginUserInfo == null || (userInfo = loginUserInfo.getUserInfo()) == null) ? null : userInfo.getUser_id();
                ((GlobalAchieveBinding) globalAchieveFragment.binding).tvInRank.setText("暂未上榜");
                ((GlobalAchieveBinding) globalAchieveFragment.binding).tvNumber.setText("");
                GlobalAchieveBinding globalAchieveBinding = (GlobalAchieveBinding) globalAchieveFragment.binding;
                UserInfoBean userLevelInfo;
                // The header's personal level uses the logged-in user's user_level_active and
                // user_level. For example, active with level 12 gives setLevel(0, 0, 12), and no
                // login gives setLevel(0, 1, 1).
                boolean userLevelActive = loginUserInfo != null && (userLevelInfo = loginUserInfo.getUserInfo()) != null && userLevelInfo.getUser_level_active();
                UserInfoBean userLevelSource;
                // The second argument is 1 when the active flag is false and 0 when it is true.
                // The level falls back to 1 when user info is missing.
                globalAchieveBinding.personalLevelText.setLevel(0, !userLevelActive ? 1 : 0, (loginUserInfo == null || (userLevelSource = loginUserInfo.getUserInfo()) == null) ? 1 : userLevelSource.getUser_level());
                GlobalAchieveBinding globalAchieveBinding2 = (GlobalAchieveBinding) globalAchieveFragment.binding;
                UserInfoBean liveLevelInfo;
                boolean liveLevelActive = loginUserInfo != null && (liveLevelInfo = loginUserInfo.getUserInfo()) != null && liveLevelInfo.getLive_level_active();
                UserInfoBean liveLevelSource;
                // The same pattern with the first argument 1, using live_level_active and
                // live_level for the anchor level.
                globalAchieveBinding2.anchorLevelText.setLevel(1, !liveLevelActive ? 1 : 0, (loginUserInfo == null || (liveLevelSource = loginUserInfo.getUserInfo()) == null) ? 1 : liveLevelSource.getLive_level());
                // Without a user id the search is skipped, and the header keeps the placeholder
                // text set above.
                if (userId != null) {
                    int intValue = userId.intValue();
                    // The loop scans the whole list with no break, so when the id appears more
                    // than once the last match sets the text. The position shown is index + 1, so
                    // a match at index 4 displays 5. Each entry's sender info is dereferenced, so
                    // each entry is expected to carry one here.
                    for (int index = 0; index < list.size(); index++) {
                        if (list.get(index).getSender_user_info().getUser_id() == intValue) {
                            ((GlobalAchieveBinding) globalAchieveFragment.binding).tvNumber.setText(String.valueOf(index + 1));
                            ((GlobalAchieveBinding) globalAchieveFragment.binding).tvInRank.setText(StringKt.format2KNumber(list.get(index).getGap_to_pre_one()));
                            // The top entry gets the fixed first-place text in place of its gap
                            // number. Any other position shows its gap to the entry above,
                            // formatted by format2KNumber.
                            if (index == 0) {
                                ((GlobalAchieveBinding) globalAchieveFragment.binding).tvInRank.setText("冠军");
                            } else {
                                ((GlobalAchieveBinding) globalAchieveFragment.binding).tvInRank.setText(StringKt.format2KNumber(list.get(index).getGap_to_pre_one()));
                            }
                        }
                    }
                }
                // An empty list clears the podium slots and gives the RecyclerView an empty
                // adapter, so views from an earlier emission do not stay on screen.
                {
                    // Slots are picked by position and left null when the list is too short. With
                    // 2 entries, firstItem and secondItem are set, thirdItem is null, and subList
                    // is a new empty list.
                    AchievementBean.AchievementBeanItem firstItem = list.size() > 0 ? list.get(0) : null;
                    AchievementBean.AchievementBeanItem secondItem = list.size() > 1 ? list.get(1) : null;
                    AchievementBean.AchievementBeanItem thirdItem = list.size() > 2 ? list.get(2) : null;
                    // subList is a view backed by the emitted list, not a copy. With 10 entries
                    // the adapter gets indices 3 through 9.
                    List<AchievementBean.AchievementBeanItem> subList = list.size() > 3 ? list.subList(3, list.size()) : new ArrayList<>();

                    // Slot iv1, tvName1 and level views 1 show list index 0.
                    ShapeableImageView shapeableImageView = ((GlobalAchieveBinding) globalAchieveFragment.binding).iv1;
                    AchievementBean.AchievementBeanItem.SenderUserInfo firstAvatarInfo;
                    String firstAvatarSource;
                    // The avatar passes through avatarGifOrJpgThumbnail only when the item, its
                    // sender info and its avatar are all non-null. Otherwise the request is still
                    // enqueued with null data.
                    String avatar = (firstItem != null && (firstAvatarInfo = firstItem.getSender_user_info()) != null && (firstAvatarSource = firstAvatarInfo.getAvatar()) != null) ? StringKt.avatarGifOrJpgThumbnail(firstAvatarSource) : null;
                    ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
                    builder.data(avatar);
                    imageLoader.enqueue(builder.target(shapeableImageView).build());
                    AchievementBean.AchievementBeanItem.SenderUserInfo firstNameInfo;
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).tvName1.setText((firstItem == null || (firstNameInfo = firstItem.getSender_user_info()) == null) ? null : firstNameInfo.getNickname());
                    AchievementBean.AchievementBeanItem.SenderUserInfo firstLevelInfo = firstItem != null ? firstItem.getSender_user_info() : null;
                    // When a slot has sender info, bindLevels makes its level views visible again.
                    // When it does not, they are hidden but keep their space.
                    if (firstLevelInfo != null) {
                        GlobalAchieveBinding globalAchieveBinding4 = (GlobalAchieveBinding) globalAchieveFragment.binding;
                        GlobalAchieveFragment.bindLevels(firstLevelInfo, globalAchieveBinding4.personalLevelText1, globalAchieveBinding4.anchorLevelText1);
                    } else {
                        ((GlobalAchieveBinding) globalAchieveFragment.binding).personalLevelText1.setVisibility(View.INVISIBLE);
                        ((GlobalAchieveBinding) globalAchieveFragment.binding).anchorLevelText1.setVisibility(View.INVISIBLE);
                    }
                    // An empty slot loses the listener an earlier emission set on it.
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).iv1.setOnClickListener(null);
                    // A listener is set only when the item has sender info, and it is given the
                    // whole item with the number 2.
                    if (firstItem != null) {
                        AchievementBean.AchievementBeanItem.SenderUserInfo firstClickInfo = firstItem.getSender_user_info();
                        if (firstClickInfo != null) {
                            firstClickInfo.getUser_id();
                            ((GlobalAchieveBinding) globalAchieveFragment.binding).iv1.setOnClickListener(new ProfileClickListener(firstItem, 2));
                        }
                    }

                    // Slot iv2 with tvName2, tvGapLast2 and level views 13 shows list index 2,
                    // thirdItem, not index 1.
                    ShapeableImageView shapeableImageView2 = ((GlobalAchieveBinding) globalAchieveFragment.binding).iv2;
                    AchievementBean.AchievementBeanItem.SenderUserInfo thirdAvatarInfo;
                    String thirdAvatarSource;
                    String avatar2 = (thirdItem != null && (thirdAvatarInfo = thirdItem.getSender_user_info()) != null && (thirdAvatarSource = thirdAvatarInfo.getAvatar()) != null) ? StringKt.avatarGifOrJpgThumbnail(thirdAvatarSource) : null;
                    ImageLoader imageLoader2 = Coil.imageLoader(shapeableImageView2.getContext());
                    ImageRequest.Builder builder2 = new ImageRequest.Builder(shapeableImageView2.getContext());
                    builder2.data(avatar2);
                    imageLoader2.enqueue(builder2.target(shapeableImageView2).build());
                    AchievementBean.AchievementBeanItem.SenderUserInfo thirdNameInfo;
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).tvName2.setText((thirdItem == null || (thirdNameInfo = thirdItem.getSender_user_info()) == null) ? null : thirdNameInfo.getNickname());
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).tvGapLast2.setText(ProfileMapper.concat("距离上一名 ", StringKt.format2KNumber(thirdItem != null ? thirdItem.getGap_to_pre_one() : 0)));
                    AchievementBean.AchievementBeanItem.SenderUserInfo thirdLevelInfo = thirdItem != null ? thirdItem.getSender_user_info() : null;
                    if (thirdLevelInfo != null) {
                        GlobalAchieveBinding globalAchieveBinding6 = (GlobalAchieveBinding) globalAchieveFragment.binding;
                        GlobalAchieveFragment.bindLevels(thirdLevelInfo, globalAchieveBinding6.personalLevelText13, globalAchieveBinding6.anchorLevelText13);
                    } else {
                        ((GlobalAchieveBinding) globalAchieveFragment.binding).personalLevelText13.setVisibility(View.INVISIBLE);
                        ((GlobalAchieveBinding) globalAchieveFragment.binding).anchorLevelText13.setVisibility(View.INVISIBLE);
                    }
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).iv2.setOnClickListener(null);
                    // For this slot, a SeatActionClickListener is given the item with the number
                    // 2, again only when sender info is present.
                    if (thirdItem != null) {
                        AchievementBean.AchievementBeanItem.SenderUserInfo thirdClickInfo = thirdItem.getSender_user_info();
                        if (thirdClickInfo != null) {
                            thirdClickInfo.getUser_id();
                            ((GlobalAchieveBinding) globalAchieveFragment.binding).iv2.setOnClickListener(new SeatActionClickListener(thirdItem, 2));
                        }
                    }

                    // Slot iv3 with tvName3, tvGapLast3 and level views 2 shows list index 1,
                    // secondItem.
                    ShapeableImageView shapeableImageView3 = ((GlobalAchieveBinding) globalAchieveFragment.binding).iv3;
                    AchievementBean.AchievementBeanItem.SenderUserInfo secondAvatarInfo;
                    String secondAvatarSource;
                    String avatar3 = (secondItem != null && (secondAvatarInfo = secondItem.getSender_user_info()) != null && (secondAvatarSource = secondAvatarInfo.getAvatar()) != null) ? StringKt.avatarGifOrJpgThumbnail(secondAvatarSource) : null;
                    ImageLoader imageLoader3 = Coil.imageLoader(shapeableImageView3.getContext());
                    ImageRequest.Builder builder3 = new ImageRequest.Builder(shapeableImageView3.getContext());
                    builder3.data(avatar3);
                    imageLoader3.enqueue(builder3.target(shapeableImageView3).build());
                    AchievementBean.AchievementBeanItem.SenderUserInfo secondNameInfo;
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).tvName3.setText((secondItem == null || (secondNameInfo = secondItem.getSender_user_info()) == null) ? null : secondNameInfo.getNickname());
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).tvGapLast3.setText(ProfileMapper.concat("距离上一名 ", StringKt.format2KNumber(secondItem != null ? secondItem.getGap_to_pre_one() : 0)));
                    // secondSenderInfo was declared null at the top of invoke, so it stays null
                    // when secondItem is absent and the else branch hides the level views.
                    if (secondItem != null) {
                        secondSenderInfo = secondItem.getSender_user_info();
                    }
                    if (secondSenderInfo != null) {
                        GlobalAchieveBinding globalAchieveBinding8 = (GlobalAchieveBinding) globalAchieveFragment.binding;
                        GlobalAchieveFragment.bindLevels(secondSenderInfo, globalAchieveBinding8.personalLevelText2, globalAchieveBinding8.anchorLevelText2);
                    } else {
                        ((GlobalAchieveBinding) globalAchieveFragment.binding).personalLevelText2.setVisibility(View.INVISIBLE);
                        ((GlobalAchieveBinding) globalAchieveFragment.binding).anchorLevelText2.setVisibility(View.INVISIBLE);
                    }
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).iv3.setOnClickListener(null);
                    // This slot gets a ThirdRankClickListener built from secondItem with the
                    // number 3.
                    if (secondItem != null) {
                        AchievementBean.AchievementBeanItem.SenderUserInfo secondClickInfo = secondItem.getSender_user_info();
                        if (secondClickInfo != null) {
                            secondClickInfo.getUser_id();
                            ((GlobalAchieveBinding) globalAchieveFragment.binding).iv3.setOnClickListener(new ThirdRankClickListener(secondItem, 3));
                        }
                    }
                    // A new adapter is built on every emission instead of updating the
                    // existing one.
                    FragmentActivity requireActivity = globalAchieveFragment.requireActivity();
                    ((GlobalAchieveBinding) globalAchieveFragment.binding).rvList.setAdapter(new AchievementRankAdapter(requireActivity, subList));
                }
            }
            // The Function1 contract needs a return value. Unit.INSTANCE is returned whether or
            // not the list was null.
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows both level views and sets them from a podium entry. It must make them visible because
     * RankObserver hides them for an empty slot, and a later emission with data has to undo that.
     */
    public static void bindLevels(AchievementBean.AchievementBeanItem.SenderUserInfo senderUserInfo, LevelTextView levelTextView, LevelTextView levelTextView2) {
        levelTextView.setVisibility(View.VISIBLE);
        levelTextView2.setVisibility(View.VISIBLE);
        // The inactive flag here comes from the rank flags user_rank_active and live_rank_active,
        // not the level flags the header uses. For example, user_rank_active false with user_level
        // 8 gives setLevel(0, 1, 8).
        levelTextView.setLevel(0, !senderUserInfo.getUser_rank_active() ? 1 : 0, senderUserInfo.getUser_level());
        levelTextView2.setLevel(1, !senderUserInfo.getLive_rank_active() ? 1 : 0, senderUserInfo.getLive_level());
    }

    /**
     * Inflates the page layout and resolves every child view the binding needs. It either returns
     * a fully populated GlobalAchieveBinding or throws, and never returns a partial binding.
     */
    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached. Attaching it is left to whoever
        // uses the binding's root.
        View inflate = getLayoutInflater().inflate(R.layout.room_fragment_global_achieve_page, null, false);
        // i always holds the ID of the view currently being looked up, so when a lookup fails the
        // exception below can name exactly that view.
        int i = R.id.anchorLevelText;
        LevelTextView levelTextView = (LevelTextView) ViewFinder.findChildViewById(R.id.anchorLevelText, inflate);
        if (levelTextView != null) {
            i = R.id.anchorLevelText1;
            LevelTextView levelTextView2 = (LevelTextView) ViewFinder.findChildViewById(R.id.anchorLevelText1, inflate);
            if (levelTextView2 != null) {
                i = R.id.anchorLevelText13;
                LevelTextView levelTextView3 = (LevelTextView) ViewFinder.findChildViewById(R.id.anchorLevelText13, inflate);
                if (levelTextView3 != null) {
                    i = R.id.anchorLevelText2;
                    LevelTextView levelTextView4 = (LevelTextView) ViewFinder.findChildViewById(R.id.anchorLevelText2, inflate);
                    if (levelTextView4 != null) {
                        i = R.id.iv_1;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_1, inflate);
                        if (shapeableImageView != null) {
                            i = R.id.iv_2;
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_2, inflate);
                            if (shapeableImageView2 != null) {
                                i = R.id.iv_3;
                                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_3, inflate);
                                if (shapeableImageView3 != null) {
                                    i = R.id.iv_avatar;
                                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.iv_avatar, inflate);
                                    if (shapeableImageView4 != null) {
                                        i = R.id.ll_root;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_root, inflate);
                                        if (linearLayout != null) {
                                            i = R.id.personalLevelText;
                                            LevelTextView levelTextView5 = (LevelTextView) ViewFinder.findChildViewById(R.id.personalLevelText, inflate);
                                            if (levelTextView5 != null) {
                                                i = R.id.personalLevelText1;
                                                LevelTextView levelTextView6 = (LevelTextView) ViewFinder.findChildViewById(R.id.personalLevelText1, inflate);
                                                if (levelTextView6 != null) {
                                                    i = R.id.personalLevelText13;
                                                    LevelTextView levelTextView7 = (LevelTextView) ViewFinder.findChildViewById(R.id.personalLevelText13, inflate);
                                                    if (levelTextView7 != null) {
                                                        i = R.id.personalLevelText2;
                                                        LevelTextView levelTextView8 = (LevelTextView) ViewFinder.findChildViewById(R.id.personalLevelText2, inflate);
                                                        if (levelTextView8 != null) {
                                                            i = R.id.rv_list;
                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_list, inflate);
                                                            if (recyclerView != null) {
                                                                i = R.id.sr_layout;
                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.sr_layout, inflate);
                                                                if (swipeRefreshLayout != null) {
                                                                    i = R.id.tv_day;
                                                                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_day, inflate);
                                                                    if (textView != null) {
                                                                        i = R.id.tv_gap_last_2;
                                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_gap_last_2, inflate);
                                                                        if (textView2 != null) {
                                                                            i = R.id.tv_gap_last_3;
                                                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tv_gap_last_3, inflate);
                                                                            if (textView3 != null) {
                                                                                i = R.id.tv_in_rank;
                                                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tv_in_rank, inflate);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.tv_name;
                                                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.tv_name, inflate);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.tv_name1;
                                                                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.tv_name1, inflate);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.tv_name2;
                                                                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.tv_name2, inflate);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.tv_name3;
                                                                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.tv_name3, inflate);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.tv_number;
                                                                                                    TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.tv_number, inflate);
                                                                                                    if (textView9 != null) {
                                                                                                        i = R.id.tv_week;
                                                                                                        TextView textView10 = (TextView) ViewFinder.findChildViewById(R.id.tv_week, inflate);
                                                                                                        if (textView10 != null) {
                                                                                                            i = R.id.v_height;
                                                                                                            // v_height is kept as a plain View, so any view type
                                                                                                            // with that ID satisfies the lookup.
                                                                                                            View findChildViewById = ViewFinder.findChildViewById(R.id.v_height, inflate);
                                                                                                            if (findChildViewById != null) {
                                                                                                                // The root must be a FrameLayout, or this cast
                                                                                                                // throws ClassCastException. The found views are
                                                                                                                // passed positionally in lookup order.
                                                                                                                return new GlobalAchieveBinding((FrameLayout) inflate, levelTextView, levelTextView2, levelTextView3, levelTextView4, shapeableImageView, shapeableImageView2, shapeableImageView3, shapeableImageView4, linearLayout, levelTextView5, levelTextView6, levelTextView7, levelTextView8, recyclerView, swipeRefreshLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, findChildViewById);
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
        // This is reached only when a lookup returned null. If tv_day were absent, i would equal
        // R.id.tv_day and the message would end with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Hides the ranking root until layout, wires the tabs and pull-to-refresh, starts the first
     * load for rankType, and fills the header with the logged-in user's avatar and name.
     */
    @Override
    public final void setupViews(ViewBinding viewBinding) {
        GlobalAchieveBinding globalAchieveBinding = (GlobalAchieveBinding) viewBinding;
        View rootView = globalAchieveBinding.llRoot;
        // The root starts INVISIBLE rather than GONE, so it is still measured and laid out, which
        // lets the global-layout listener fire.
        rootView.setVisibility(View.INVISIBLE);
        // half of the screen height
        double height = 1209 * (((double) getResources().getDisplayMetrics().heightPixels) / 2418);
        // The listener receives the binding and that computed height when the view tree next
        // completes a layout pass.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new RootHeightLayoutListener(globalAchieveBinding, height));
        ((GlobalAchieveBinding) this.binding).tvWeek.setOnClickListener(new ModeTabClickListener(globalAchieveBinding, this));
        ((GlobalAchieveBinding) this.binding).tvDay.setOnClickListener(new ViewClickListener(globalAchieveBinding, 0, this));
        // Loads with the current rankType, which is 2 unless changed before this call.
        // observeViewModel issues its own load with 2.
        getRankViewModel().loadAchievement(this.rankType);
        ((GlobalAchieveBinding) this.binding).srLayout.setOnRefreshListener(new RankRefreshListener(this));
        // When nobody is logged in or the login has no user info, the header avatar and name are
        // left as the layout defines them.
        LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
        if (userInfo != null) {
            ShapeableImageView shapeableImageView = ((GlobalAchieveBinding) this.binding).ivAvatar;
            // The header avatar is loaded from the raw avatar string, unlike the podium slots,
            // which go through avatarGifOrJpgThumbnail.
            String avatar = userInfo.getAvatar();
            ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
            builder.data(avatar);
            imageLoader.enqueue(builder.target(shapeableImageView).build());
            ((GlobalAchieveBinding) this.binding).tvName.setText(userInfo.getNick_name());
        }
    }

    /**
     * Triggers a load for type 2 without reading rankType. Observation of the results is set up in
     * setupListeners, not here.
     */
    @Override
    public final void observeViewModel() {
        getRankViewModel().loadAchievement(2);
    }

    /**
     * Both lifecycle overrides only delegate to the superclass and add no behaviour.
     */
    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Connects the achievement LiveData to a new RankObserver, so every list posted after this
     * call reaches invoke.
     */
    @Override
    public final void setupListeners() {
        LiveData achievementList = getRankViewModel().achievement;
        RankObserver rankObserver = new RankObserver();
        // The observer is tied to the fragment's own lifecycle, not a view lifecycle. LiveData
        // delivers only while the fragment is at least started and removes the observer when the
        // fragment is destroyed.
        achievementList.observe(this, new LambdaObserver(rankObserver));
    }

    /**
     * The first call resolves the store owner and creates or fetches the RankViewModel. Later
     * calls return the instance cached by ViewModelLazy.
     */
    public final RankViewModel getRankViewModel() {
        return (RankViewModel) viewModel.getValue();
    }
}
