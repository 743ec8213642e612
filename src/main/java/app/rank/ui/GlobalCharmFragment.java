/*
 * Shows a charm leaderboard page: the signed-in user's own rank and levels in a header, the top
 * three entries on a podium, and every later entry in a scrolling list. The view model is created
 * lazily in the constructor. createBinding inflates the page and looks up its views. setupViews
 * wires the week, day and pull-to-refresh controls and loads the user's avatar and name.
 * observeViewModel asks the view model for the list, and setupListeners routes each list emission
 * into CharmListHandler, which rebuilds the header, podium and list from that emission alone.
 */
package app.rank.ui;

import android.content.Context;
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

import app.rank.ui2.CharmRankAdapter;
import app.business.ui.ActionClickListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.databinding.GlobalCharmPageBinding;
import app.gift.GiftClickListener;
import app.gift.ObserverWrapper;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.LazyKt;
import app.mine.MultiActionClickListener;
import app.profile.ProfileMapper;
import app.room.ui.ManagerClickListener;
import app.user.LoginManager;
import views.ViewFinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.ui.rank.RankViewModel;

import coil.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import top.symimi.mycy.R;

import java.util.ArrayList;
import java.util.List;

public final class GlobalCharmFragment extends HiltGlobalCharmFragmentBase {
    public static final int DEFAULT_POSITION;
    /**
     * Ranking type sent to loadCharm, both on the first load and on every pull-to-refresh, so a
     * new value only takes effect from the next load.
     */
    public int rankType = 2;
    /**
     * Resolved through getViewModel on first use rather than in the constructor, so the view model
     * is not built until the fragment reads it.
     */
    public final Lazy viewModel;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Casts the lazily created instance; the Lazy is built for RankViewModel.class, so the cast
     * matches the requested type.
     */
    public final RankViewModel getViewModel() {
        return (RankViewModel) this.viewModel.getValue();
    }

    /**
     * Builds the view model delegate from a chain of suppliers, each wrapping this fragment or the
     * shared store-owner Lazy.
     */
    public GlobalCharmFragment() {
        RankListFragmentSupplier ownerProducer = new RankListFragmentSupplier(this);
        // NONE skips synchronization, so the first read must come from a single thread; all reads
        // in this class happen in fragment callbacks.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RankListStoreOwnerSupplier(ownerProducer));

        // The store, creation extras and factory suppliers all take the same store-owner Lazy, so
        // they agree on one owner, and the view model lives in that owner's store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class), new RankListViewModelStoreSupplier(lazy), new RankListCreationExtrasSupplier(lazy), new RankListViewModelFactorySupplier(this, lazy));
    }

    /**
     * Subscribes to the view model's charm list; call it before observeViewModel triggers a load
     * so the result is not missed.
     */
    @Override
    public final void setupListeners() {
        LiveData charm = getViewModel().charm;
        CharmListHandler handler = new CharmListHandler();
        // Observing with the fragment as lifecycle owner limits delivery to while the fragment is
        // active; each emitted value goes to CharmListHandler.invoke.
        charm.observe(this, new ObserverWrapper(1, handler));
    }

    /**
     * Shows both level badges for one podium entry; the third argument of setLevel is 1 when the
     * matching rank is not active and 0 when it is.
     */
    public static void setLevels(CharmBean.CharmBeanItem.ReceiverUserInfo receiverUserInfo, LevelTextView levelView, LevelTextView secondaryLevelView) {
        levelView.setVisibility(View.VISIBLE);
        secondaryLevelView.setVisibility(View.VISIBLE);
        // The first badge takes setLevel's first argument 0 and the user-rank flag; for example,
        // an inactive user rank with level 12 gives setLevel(0, 1, 12).
        levelView.setLevel(0, !receiverUserInfo.getUser_rank_active() ? 1 : 0, receiverUserInfo.getUser_level());
        // The second badge takes first argument 1 with the live-rank flag and live level, the same
        // pattern as the line above.
        secondaryLevelView.setLevel(1, !receiverUserInfo.getLive_rank_active() ? 1 : 0, receiverUserInfo.getLive_level());
    }

    /**
     * Inflates the page and checks that every view the binding needs exists, returning the binding
     * only when all are found.
     */
    @Override
    public final ViewBinding createBinding() {
        // A null parent with attachToRoot false returns the inflated root detached; the host
        // attaches the binding root later.
        View view = getLayoutInflater().inflate(R.layout.room_fragment_global_charm_page, null, false);
        // id always holds the resource being looked up, so when a lookup fails the exception at
        // the end names that exact view.
        int id = R.id.anchorLevelText;
        LevelTextView anchorLevelText = (LevelTextView) ViewFinder.find(R.id.anchorLevelText, view);
        // Each nested check passes only when the previous view was found; the first null breaks
        // out to the exception with id still set to the view that failed.
        if (anchorLevelText != null) {
            id = R.id.anchorLevelText1;
            LevelTextView anchorLevelText1 = (LevelTextView) ViewFinder.find(R.id.anchorLevelText1, view);
            if (anchorLevelText1 != null) {
                id = R.id.anchorLevelText13;
                LevelTextView anchorLevelText13 = (LevelTextView) ViewFinder.find(R.id.anchorLevelText13, view);
                if (anchorLevelText13 != null) {
                    id = R.id.anchorLevelText2;
                    LevelTextView anchorLevelText2 = (LevelTextView) ViewFinder.find(R.id.anchorLevelText2, view);
                    if (anchorLevelText2 != null) {
                        id = R.id.iv_1;
                        ShapeableImageView iv1 = (ShapeableImageView) ViewFinder.find(R.id.iv_1, view);
                        if (iv1 != null) {
                            id = R.id.iv_2;
                            ShapeableImageView iv2 = (ShapeableImageView) ViewFinder.find(R.id.iv_2, view);
                            if (iv2 != null) {
                                id = R.id.iv_3;
                                ShapeableImageView iv3 = (ShapeableImageView) ViewFinder.find(R.id.iv_3, view);
                                if (iv3 != null) {
                                    id = R.id.iv_avatar;
                                    ShapeableImageView ivAvatar = (ShapeableImageView) ViewFinder.find(R.id.iv_avatar, view);
                                    if (ivAvatar != null) {
                                        id = R.id.ll_root;
                                        LinearLayout llRoot = (LinearLayout) ViewFinder.find(R.id.ll_root, view);
                                        if (llRoot != null) {
                                            id = R.id.personalLevelText;
                                            LevelTextView personalLevelText = (LevelTextView) ViewFinder.find(R.id.personalLevelText, view);
                                            if (personalLevelText != null) {
                                                id = R.id.personalLevelText1;
                                                LevelTextView personalLevelText1 = (LevelTextView) ViewFinder.find(R.id.personalLevelText1, view);
                                                if (personalLevelText1 != null) {
                                                    id = R.id.personalLevelText13;
                                                    LevelTextView personalLevelText13 = (LevelTextView) ViewFinder.find(R.id.personalLevelText13, view);
                                                    if (personalLevelText13 != null) {
                                                        id = R.id.personalLevelText2;
                                                        LevelTextView personalLevelText2 = (LevelTextView) ViewFinder.find(R.id.personalLevelText2, view);
                                                        if (personalLevelText2 != null) {
                                                            id = R.id.rv_list;
                                                            RecyclerView rvList = (RecyclerView) ViewFinder.find(R.id.rv_list, view);
                                                            if (rvList != null) {
                                                                id = R.id.sr_layout;
                                                                SwipeRefreshLayout srLayout = (SwipeRefreshLayout) ViewFinder.find(R.id.sr_layout, view);
                                                                if (srLayout != null) {
                                                                    id = R.id.tv_day;
                                                                    TextView tvDay = (TextView) ViewFinder.find(R.id.tv_day, view);
                                                                    if (tvDay != null) {
                                                                        id = R.id.tv_gap_last_2;
                                                                        TextView tvGapLast2 = (TextView) ViewFinder.find(R.id.tv_gap_last_2, view);
                                                                        if (tvGapLast2 != null) {
                                                                            id = R.id.tv_gap_last_3;
                                                                            TextView tvGapLast3 = (TextView) ViewFinder.find(R.id.tv_gap_last_3, view);
                                                                            if (tvGapLast3 != null) {
                                                                                id = R.id.tv_in_rank;
                                                                                TextView tvInRank = (TextView) ViewFinder.find(R.id.tv_in_rank, view);
                                                                                if (tvInRank != null) {
                                                                                    id = R.id.tv_name;
                                                                                    TextView tvName = (TextView) ViewFinder.find(R.id.tv_name, view);
                                                                                    if (tvName != null) {
                                                                                        id = R.id.tv_name1;
                                                                                        TextView tvName1 = (TextView) ViewFinder.find(R.id.tv_name1, view);
                                                                                        if (tvName1 != null) {
                                                                                            id = R.id.tv_name2;
                                                                                            TextView tvName2 = (TextView) ViewFinder.find(R.id.tv_name2, view);
                                                                                            if (tvName2 != null) {
                                                                                                id = R.id.tv_name3;
                                                                                                TextView tvName3 = (TextView) ViewFinder.find(R.id.tv_name3, view);
                                                                                                if (tvName3 != null) {
                                                                                                    id = R.id.tv_number;
                                                                                                    TextView tvNumber = (TextView) ViewFinder.find(R.id.tv_number, view);
                                                                                                    if (tvNumber != null) {
                                                                                                        id = R.id.tv_week;
                                                                                                        TextView tvWeek = (TextView) ViewFinder.find(R.id.tv_week, view);
                                                                                                        if (tvWeek != null) {
                                                                                                            id = R.id.v_height;
                                                                                                            View vHeight = ViewFinder.find(R.id.v_height, view);
                                                                                                            if (vHeight != null) {
                                                                                                                // The inflated root is cast to FrameLayout, so the
                                                                                                                // layout's root element must be a FrameLayout or
                                                                                                                // this cast throws.
                                                                                                                return new GlobalCharmPageBinding((FrameLayout) view, anchorLevelText,
                                                                                                                        anchorLevelText1, anchorLevelText13, anchorLevelText2, iv1, iv2,
                                                                                                                        iv3, ivAvatar, llRoot, personalLevelText, personalLevelText1,
                                                                                                                        personalLevelText13, personalLevelText2, rvList, srLayout, tvDay,
                                                                                                                        tvGapLast2, tvGapLast3, tvInRank, tvName, tvName1,
                                                                                                                        tvName2, tvName3, tvNumber, tvWeek, vHeight);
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
        // Reached only when some lookup returned null; the resource name turns the numeric id into
        // a readable view name for the error.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts the first load with rankType; the result arrives through the observer set in
     * setupListeners.
     */
    @Override
    public final void observeViewModel() {
        getViewModel().loadCharm(0, 0, rankType);
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Wires the page's controls once the binding exists and fills the header with the signed-in
     * user's avatar and nickname.
     */
    @Override
    public final void setupViews(ViewBinding binding) {
        GlobalCharmPageBinding pageBinding = (GlobalCharmPageBinding) binding;
        View view = pageBinding.llRoot;
        // The root stays invisible until the layout listener below runs, so it is not shown before
        // its position is set.
        view.setVisibility(View.INVISIBLE);
        // Offset scaled from a 2418px design height
        double top = 1209 * ((double) getResources().getDisplayMetrics().heightPixels / 2418);
        // 1209/2418 is exactly one half, so top is half the screen height: a 1920px screen gives
        // 960.0, passed to the listener together with the binding.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new RootHeightLayoutListener(pageBinding, top));
        GlobalCharmPageBinding weekBinding = (GlobalCharmPageBinding) this.binding;
        // The week and day toggles get listeners carrying the binding, the values 1 and 2, and
        // this fragment.
        ManagerClickListener weekListener = new ManagerClickListener(pageBinding, 1, this);
        weekBinding.tvWeek.setOnClickListener(weekListener);
        GlobalCharmPageBinding dayBinding = (GlobalCharmPageBinding) this.binding;
        MultiActionClickListener dayListener = new MultiActionClickListener(pageBinding, 2, this);
        dayBinding.tvDay.setOnClickListener(dayListener);
        // A refresh reloads with the current rankType; the spinner is stopped in CharmListHandler
        // when the new list arrives.
        OnRefreshListener refreshListener = () -> getViewModel().loadCharm(0, 0, rankType);
        pageBinding.srLayout.setOnRefreshListener(refreshListener);
        // With no login info or no user info inside it, the avatar and name views are left
        // untouched.
        LoginUserInfoBean loginInfo = LoginManager.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfo;
        if (loginInfo != null) {
            userInfo = loginInfo.getUserInfo();
        } else {
            userInfo = null;
        }

        if (userInfo != null) {
            ShapeableImageView avatarView = ((GlobalCharmPageBinding) this.binding).ivAvatar;
            String avatar = userInfo.getAvatar();
            // Coil's shared loader for the view's context; the request is built with the avatar
            // view as target so the loaded image is drawn into it.
            ImageLoader loader = Coil.imageLoader(avatarView.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(avatarView.getContext());
            request.data(avatar);
            loader.enqueue(request.target(avatarView).build());
            ((GlobalCharmPageBinding) this.binding).tvName.setText(userInfo.getNick_name());
        }
    }

    /**
     * Callback for each charm list the view model emits; it refreshes the header, the podium slots
     * and the list adapter from that one list.
     */
    private final class CharmListHandler extends Lambda implements Function1 {
        CharmListHandler() {
            super(1);
        }

        /**
         * Returns Unit in every case; a null value leaves the whole page unchanged.
         */
        @Override
        public final Object invoke(Object value) {
            // The value is cast to List without an element check; each element must be a
            // CharmBeanItem.
            if (value != null) {
                List list = (List) value;
                GlobalCharmFragment fragment = GlobalCharmFragment.this;
                // Stops the pull-to-refresh spinner once data arrives, whether this emission came
                // from a refresh or the first load.
                if (((GlobalCharmPageBinding) fragment.binding).srLayout.isRefreshing()) {
                    ((GlobalCharmPageBinding) fragment.binding).srLayout.setRefreshing(false);
                }

                // Login info is read again on every emission instead of being cached, so the
                // header follows the current login state.
                LoginUserInfoBean loginInfo = LoginManager.Companion.getInstance().getLoginUserInfo();
                // Set later only from the second-ranked entry; null leaves that slot's badges
                // invisible.
                CharmBean.CharmBeanItem.ReceiverUserInfo secondInfo = null;
                UserInfoBean userInfo;
                Integer userId;
                if (loginInfo != null && (userInfo = loginInfo.getUserInfo()) != null) {
                    userId = userInfo.getUser_id();
                } else {
                    userId = null;
                }

                ((GlobalCharmPageBinding) fragment.binding).tvInRank.setText("暂未上榜");
                ((GlobalCharmPageBinding) fragment.binding).tvNumber.setText("");
                // The header is reset first to the not-on-list text and an empty position; the
                // loop below overwrites them only when the user is found in the list.
                GlobalCharmPageBinding userLevelBinding = (GlobalCharmPageBinding) fragment.binding;
                UserInfoBean levelInfo;
                int userLevelActive;
                // The active flag becomes 1 or 0 here and is flipped with XOR below, so setLevel
                // receives 1 for inactive and 0 for active, the same rule setLevels uses.
                if (loginInfo != null && (levelInfo = loginInfo.getUserInfo()) != null && levelInfo.getUser_level_active()) {
                    userLevelActive = 1;
                } else {
                    userLevelActive = 0;
                }
                int userLevel;
                // With no login info the header shows level 1 as a fallback.
                if (loginInfo != null && (levelInfo = loginInfo.getUserInfo()) != null) {
                    userLevel = levelInfo.getUser_level();
                } else {
                    userLevel = 1;
                }
                // userLevelActive ^ 1 flips 1 to 0 and 0 to 1; for example, an active level 20
                // gives setLevel(0, 0, 20).
                userLevelBinding.personalLevelText.setLevel(0, userLevelActive ^ 1, userLevel);

                GlobalCharmPageBinding liveLevelBinding = (GlobalCharmPageBinding) fragment.binding;
                int liveLevelActive;
                if (loginInfo != null && (levelInfo = loginInfo.getUserInfo()) != null && levelInfo.getLive_level_active()) {
                    liveLevelActive = 1;
                } else {
                    liveLevelActive = 0;
                }
                int liveLevel;
                if (loginInfo != null && (levelInfo = loginInfo.getUserInfo()) != null) {
                    liveLevel = levelInfo.getLive_level();
                } else {
                    liveLevel = 1;
                }
                // The header's second badge uses live level fields, mirroring the personal badge
                // above with first argument 1.
                liveLevelBinding.anchorLevelText.setLevel(1, liveLevelActive ^ 1, liveLevel);

                // Without a signed-in user id the header keeps the not-on-list text from above.
                if (userId != null) {
                    userId.intValue();
                    int size = list.size();

                    // Scans the whole list without stopping; if several entries match the id, the
                    // header ends with the values of the last match.
                    for (int position = 0; position < size; ++position) {
                        if (((CharmBean.CharmBeanItem) list.get(position)).getReceiver_user_info().getUser_id() == userId.intValue()) {
                            ((GlobalCharmPageBinding) fragment.binding).tvNumber.setText(String.valueOf(position + 1));
                            // Index 0 shows the champion text; any other index shows that entry's
                            // gap to the one above, formatted by format2KNumber. For example, the
                            // user at index 4 gets position 5 and its own gap.
                            if (position == 0) {
                                ((GlobalCharmPageBinding) fragment.binding).tvInRank.setText("冠军");
                            } else {
                                ((GlobalCharmPageBinding) fragment.binding).tvInRank.setText(StringKt.format2KNumber(((CharmBean.CharmBeanItem) list.get(position)).getGap_to_pre_one()));
                            }
                        }
                    }
                }

                // The podium and the list are rebuilt on every emission; an empty one clears the
                // podium slots and gives the RecyclerView an empty adapter.
                {
                    // Each podium slot is null when the list is too short, so a two-item list
                    // leaves third null.
                    CharmBean.CharmBeanItem first;
                    if (list.size() > 0) {
                        first = (CharmBean.CharmBeanItem) list.get(0);
                    } else {
                        first = null;
                    }

                    CharmBean.CharmBeanItem second;
                    if (list.size() > 1) {
                        second = (CharmBean.CharmBeanItem) list.get(1);
                    } else {
                        second = null;
                    }

                    CharmBean.CharmBeanItem third;
                    if (list.size() > 2) {
                        third = (CharmBean.CharmBeanItem) list.get(2);
                    } else {
                        third = null;
                    }

                    // Entries after the top three go to the list; subList is a view of the emitted
                    // list, so a five-item list gives ranks four and five here.
                    List rest = list.size() > 3 ? list.subList(3, list.size()) : new ArrayList<>();
                    // requireActivity throws if the fragment is no longer attached when a value
                    // arrives.
                    FragmentActivity activity = fragment.requireActivity();
                    // The adapter is built now but set on the RecyclerView only after the podium
                    // is filled.
                    CharmRankAdapter adapter = new CharmRankAdapter(activity, rest);

                    // First place
                    ShapeableImageView firstAvatarView = ((GlobalCharmPageBinding) fragment.binding).iv1;
                    CharmBean.CharmBeanItem.ReceiverUserInfo firstReceiver;
                    String firstAvatar;
                    String firstThumbnail;
                    // A missing entry, receiver or avatar gives a null thumbnail; otherwise the
                    // avatar string is turned into a thumbnail address by avatarGifOrJpgThumbnail.
                    if (first != null && (firstReceiver = first.getReceiver_user_info()) != null
                            && (firstAvatar = firstReceiver.getAvatar()) != null) {
                        firstThumbnail = StringKt.avatarGifOrJpgThumbnail(firstAvatar);
                    } else {
                        firstThumbnail = null;
                    }

                    // The request is enqueued even when the thumbnail is null, so each emission
                    // issues a load for this slot.
                    ImageLoader firstLoader = Coil.imageLoader(firstAvatarView.getContext());
                    Context firstContext = firstAvatarView.getContext();
                    ImageRequest.Builder firstRequest = new ImageRequest.Builder(firstContext);
                    firstRequest.data(firstThumbnail);
                    firstLoader.enqueue(firstRequest.target(firstAvatarView).build());
                    String firstNickname;
                    // A null nickname is passed to setText, so the name text comes from the
                    // current entry and not the previous one.
                    if (first != null && (firstReceiver = first.getReceiver_user_info()) != null) {
                        firstNickname = firstReceiver.getNickname();
                    } else {
                        firstNickname = null;
                    }

                    ((GlobalCharmPageBinding) fragment.binding).tvName1.setText(firstNickname);
                    CharmBean.CharmBeanItem.ReceiverUserInfo firstInfo;
                    if (first != null) {
                        firstInfo = first.getReceiver_user_info();
                    } else {
                        firstInfo = null;
                    }

                    // When the slot has no receiver its badges are made invisible; setLevels makes
                    // them visible again when a later emission fills the slot.
                    if (firstInfo != null) {
                        LevelTextView firstLevel = ((GlobalCharmPageBinding) fragment.binding).personalLevelText1;
                        LevelTextView firstAnchorLevel = ((GlobalCharmPageBinding) fragment.binding).anchorLevelText1;
                        setLevels(firstInfo, firstLevel, firstAnchorLevel);
                    } else {
                        ((GlobalCharmPageBinding) fragment.binding).personalLevelText1.setVisibility(View.INVISIBLE);
                        ((GlobalCharmPageBinding) fragment.binding).anchorLevelText1.setVisibility(View.INVISIBLE);
                    }

                    // Each podium avatar gets a new click listener holding that slot's entry,
                    // which may be null, and a fixed number: 0 here, 2 for the third-ranked slot
                    // and 3 for the second-ranked slot.
                    ReceiverClickListener firstListener = new ReceiverClickListener(first, 0);
                    ((GlobalCharmPageBinding) fragment.binding).iv1.setOnClickListener(firstListener);

                    // The second column shows the third-ranked entry
                    ShapeableImageView thirdAvatarView = ((GlobalCharmPageBinding) fragment.binding).iv2;
                    CharmBean.CharmBeanItem.ReceiverUserInfo thirdReceiver;
                    String thirdAvatar;
                    String thirdThumbnail;
                    if (third != null && (thirdReceiver = third.getReceiver_user_info()) != null
                            && (thirdAvatar = thirdReceiver.getAvatar()) != null) {
                        thirdThumbnail = StringKt.avatarGifOrJpgThumbnail(thirdAvatar);
                    } else {
                        thirdThumbnail = null;
                    }

                    ImageLoader thirdLoader = Coil.imageLoader(thirdAvatarView.getContext());
                    Context thirdContext = thirdAvatarView.getContext();
                    ImageRequest.Builder thirdRequest = new ImageRequest.Builder(thirdContext);
                    thirdRequest.data(thirdThumbnail);
                    thirdLoader.enqueue(thirdRequest.target(thirdAvatarView).build());
                    String thirdNickname;
                    if (third != null && (thirdReceiver = third.getReceiver_user_info()) != null) {
                        thirdNickname = thirdReceiver.getNickname();
                    } else {
                        thirdNickname = null;
                    }

                    ((GlobalCharmPageBinding) fragment.binding).tvName2.setText(thirdNickname);
                    // Without a third entry the gap is formatted from 0, so the text still shows
                    // with a zero value.
                    String thirdGap = ProfileMapper.concat("距离上一名 ",
                            StringKt.format2KNumber(third != null ? third.getGap_to_pre_one() : 0));
                    ((GlobalCharmPageBinding) fragment.binding).tvGapLast2.setText(thirdGap);
                    CharmBean.CharmBeanItem.ReceiverUserInfo thirdInfo;
                    if (third != null) {
                        thirdInfo = third.getReceiver_user_info();
                    } else {
                        thirdInfo = null;
                    }

                    if (thirdInfo != null) {
                        LevelTextView thirdLevel = ((GlobalCharmPageBinding) fragment.binding).personalLevelText13;
                        LevelTextView thirdAnchorLevel = ((GlobalCharmPageBinding) fragment.binding).anchorLevelText13;
                        setLevels(thirdInfo, thirdLevel, thirdAnchorLevel);
                    } else {
                        ((GlobalCharmPageBinding) fragment.binding).personalLevelText13.setVisibility(View.INVISIBLE);
                        ((GlobalCharmPageBinding) fragment.binding).anchorLevelText13.setVisibility(View.INVISIBLE);
                    }

                    // The third-ranked entry's listener goes on iv2, the middle avatar, matching
                    // where its avatar and name were drawn.
                    GiftClickListener thirdListener = new GiftClickListener(third, 2);
                    ((GlobalCharmPageBinding) fragment.binding).iv2.setOnClickListener(thirdListener);

                    // The third column shows the second-ranked entry
                    ShapeableImageView secondAvatarView = ((GlobalCharmPageBinding) fragment.binding).iv3;
                    CharmBean.CharmBeanItem.ReceiverUserInfo secondReceiver;
                    String secondAvatar;
                    String secondThumbnail;
                    if (second != null && (secondReceiver = second.getReceiver_user_info()) != null
                            && (secondAvatar = secondReceiver.getAvatar()) != null) {
                        secondThumbnail = StringKt.avatarGifOrJpgThumbnail(secondAvatar);
                    } else {
                        secondThumbnail = null;
                    }

                    ImageLoader secondLoader = Coil.imageLoader(secondAvatarView.getContext());
                    Context secondContext = secondAvatarView.getContext();
                    ImageRequest.Builder secondRequest = new ImageRequest.Builder(secondContext);
                    secondRequest.data(secondThumbnail);
                    secondLoader.enqueue(secondRequest.target(secondAvatarView).build());
                    String secondNickname;
                    if (second != null && (secondReceiver = second.getReceiver_user_info()) != null) {
                        secondNickname = secondReceiver.getNickname();
                    } else {
                        secondNickname = null;
                    }

                    ((GlobalCharmPageBinding) fragment.binding).tvName3.setText(secondNickname);
                    String secondGap = ProfileMapper.concat("距离上一名 ",
                            StringKt.format2KNumber(second != null ? second.getGap_to_pre_one() : 0));
                    ((GlobalCharmPageBinding) fragment.binding).tvGapLast3.setText(secondGap);
                    // Unlike the other two slots, this one reuses the variable declared at the
                    // top, which stays null unless a second entry exists.
                    if (second != null) {
                        secondInfo = second.getReceiver_user_info();
                    }

                    if (secondInfo != null) {
                        LevelTextView secondLevel = ((GlobalCharmPageBinding) fragment.binding).personalLevelText2;
                        LevelTextView secondAnchorLevel = ((GlobalCharmPageBinding) fragment.binding).anchorLevelText2;
                        setLevels(secondInfo, secondLevel, secondAnchorLevel);
                    } else {
                        ((GlobalCharmPageBinding) fragment.binding).personalLevelText2.setVisibility(View.INVISIBLE);
                        ((GlobalCharmPageBinding) fragment.binding).anchorLevelText2.setVisibility(View.INVISIBLE);
                    }

                    // The second-ranked entry's listener goes on iv3, the view that shows its
                    // avatar.
                    ActionClickListener secondListener = new ActionClickListener(second, 3);
                    ((GlobalCharmPageBinding) fragment.binding).iv3.setOnClickListener(secondListener);
                    RecyclerView rvList = ((GlobalCharmPageBinding) fragment.binding).rvList;
                    // A new adapter replaces the old one on every emission, so an empty remainder
                    // leaves the list blank.
                    rvList.setAdapter(adapter);
                }
            }

            // Kotlin Function1 callers expect a return value; Unit stands for none.
            return Unit.INSTANCE;
        }
    }
}
