/*
 * Shows a room's guardian ranking: on view setup it asks RankViewModel to load the guardian list
 * for the room id taken from the fragment arguments, and an observer on the view model's guardian
 * data rebuilds the page each time a list arrives. The first three entries fill fixed top slots,
 * each with sender and receiver avatars loaded through Coil, nicknames, a formatted gift value,
 * level badges and avatar click listeners. Every later entry goes to a RecyclerView through a new
 * GuardRankAdapter. The view binding is assembled by hand in createBinding, which throws at once
 * if any required child view is missing. Swipe-to-refresh hands off to RefreshAction, and the
 * observer ends the refresh animation when a non-null list arrives.
 */
package room.rank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.GuardPageBinding;
import app.rank.GuardRankAdapter;
import app.room.dialog.DialogClickListener;
import views.ViewFinder;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.ui.rank.RankViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import refresh.RefreshAction;
import room.chat.MessageClickListener;
import top.symimi.mycy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding and ViewModel types given here fix what createBinding returns and what setupViews
 * receives; mBinding, used by the inner observer, is inherited from the base class rather than
 * declared in this class.
 */
public final class GuardianPageFragment extends BaseHiltFragmentW<GuardPageBinding, RankViewModel> {

    /**
     * Resolved on the first getValue() call, which happens in setupViews or setupListeners; the
     * instance comes from the store, extras and factory providers wired up in the constructor.
     */
    public final Lazy<RankViewModel> rankViewModel;
    /**
     * The arguments are read only on first access, so arguments attached before that first read
     * are the ones used.
     */
    public final Lazy<Integer> roomId;
    public static final int DEFAULT_INDEX = 0;

    public GuardianPageFragment() {
        this.roomId = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                Bundle arguments  = GuardianPageFragment.this.getArguments();
                // Bundle.getInt returns 0 for an absent key, so a missing bundle and a bundle
                // without "roomId" both give room id 0.
                return null != arguments ? arguments.getInt("roomId") : 0;
            }
        });
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode does no locking, so this lazy must be resolved from a single thread; the one
        // lazy owner is shared by the store, extras and factory providers so all three resolve to
        // the same ViewModelStoreOwner.
        Lazy<ViewModelStoreOwner> storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // The ViewModel class is passed as a Kotlin class so the lazy can fetch from the owner's
        // store, or create, the RankViewModel kept under that class.
        this.rankViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner), new ViewModelFactoryProvider(this, storeOwner));
    }

    @Override
    public final GuardPageBinding createBinding() {
        // Inflated with a null parent and without attaching; the root is later cast to
        // FrameLayout, so the layout's root element must be a FrameLayout or that cast throws
        // ClassCastException.
        View root_fragment_contribute_page = getLayoutInflater().
                inflate(R.layout.room_fragment_guard_page, null, false);
        // rootId is reassigned before every lookup, so when a lookup returns null the nested
        // checks fall through with rootId still holding the id of that first missing view, which
        // the exception message then names. The lookups follow the order of the binding
        // constructor's arguments.
        int rootId = R.id.anchorLevelText1;
        com.star.cosmo.common.view.LevelTextView anchorLevelText1 = (LevelTextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
        if (anchorLevelText1 != null) {
            rootId = R.id.anchorLevelText2;
            com.star.cosmo.common.view.LevelTextView anchorLevelText2 = (LevelTextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
            if (anchorLevelText2 != null) {
                rootId = R.id.anchorLevelText3;
                com.star.cosmo.common.view.LevelTextView anchorLevelText3 = (LevelTextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                if (anchorLevelText3 != null) {
                    rootId = R.id.iv_1_1;
                    com.google.android.material.imageview.ShapeableImageView iv_1_1 = (ShapeableImageView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                    if (iv_1_1 != null) {
                        rootId = R.id.iv_1_2;
                        com.google.android.material.imageview.ShapeableImageView iv_1_2 = (ShapeableImageView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                        if (iv_1_2 != null) {
                            rootId = R.id.iv_2_1;
                            com.google.android.material.imageview.ShapeableImageView iv_2_1 = (ShapeableImageView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                            if (iv_2_1 != null) {
                                rootId = R.id.iv_2_2;
                                com.google.android.material.imageview.ShapeableImageView iv_2_2 = (ShapeableImageView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                if (iv_2_2 != null) {
                                    rootId = R.id.iv_3_1;
                                    com.google.android.material.imageview.ShapeableImageView iv_3_1 = (ShapeableImageView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                    if (iv_3_1 != null) {
                                        rootId = R.id.iv_3_2;
                                        com.google.android.material.imageview.ShapeableImageView iv_3_2 = (ShapeableImageView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                        if (iv_3_2 != null) {
                                            rootId = R.id.iv_bg;
                                            android.widget.ImageView iv_bg = (ImageView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                            if (iv_bg != null) {
                                                rootId = R.id.ll_root;
                                                android.widget.LinearLayout ll_root = (LinearLayout) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                if (ll_root != null) {
                                                    rootId = R.id.personalLevelText1;
                                                    com.star.cosmo.common.view.LevelTextView personalLevelText1 = (LevelTextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                    if (personalLevelText1 != null) {
                                                        rootId = R.id.personalLevelText2;
                                                        com.star.cosmo.common.view.LevelTextView personalLevelText2 = (LevelTextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                        if (personalLevelText2 != null) {
                                                            rootId = R.id.personalLevelText3;
                                                            com.star.cosmo.common.view.LevelTextView personalLevelText3 = (LevelTextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                            if (personalLevelText3 != null) {
                                                                rootId = R.id.rv_list;
                                                                androidx.recyclerview.widget.RecyclerView rv_list = (RecyclerView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                if (rv_list != null) {
                                                                    rootId = R.id.sr_layout;
                                                                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout sr_layout = (SwipeRefreshLayout) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                    if (sr_layout != null) {
                                                                        rootId = R.id.tv_1;
                                                                        android.widget.TextView tv_1 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                        if (tv_1 != null) {
                                                                            rootId = R.id.tv_1_2;
                                                                            android.widget.TextView tv_1_2 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                            if (tv_1_2 != null) {
                                                                                rootId = R.id.tv_2;
                                                                                android.widget.TextView tv_2 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                                if (tv_2 != null) {
                                                                                    rootId = R.id.tv_2_2;
                                                                                    android.widget.TextView tv_2_2 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                                    if (tv_2_2 != null) {
                                                                                        rootId = R.id.tv_3;
                                                                                        android.widget.TextView tv_3 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                                        if (tv_3 != null) {
                                                                                            rootId = R.id.tv_3_2;
                                                                                            android.widget.TextView tv_3_2 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                                            if (tv_3_2 != null) {
                                                                                                rootId = R.id.tv_value_1;
                                                                                                android.widget.TextView tv_value_1 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                                                if (tv_value_1 != null) {
                                                                                                    rootId = R.id.tv_value_2;
                                                                                                    android.widget.TextView tv_value_2 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                                                    if (tv_value_2 != null) {
                                                                                                        rootId = R.id.tv_value_3;
                                                                                                        android.widget.TextView tv_value_3 = (TextView) ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                                                        if (tv_value_3 != null) {
                                                                                                            rootId = R.id.v_height;
                                                                                                            View v_height = ViewFinder.findChildViewById(rootId, root_fragment_contribute_page);
                                                                                                            if (v_height != null) {
                                                                                                                // Reached only when all 26 child views were found;
                                                                                                                // every argument is therefore non-null.
                                                                                                                return new GuardPageBinding((android.widget.FrameLayout) root_fragment_contribute_page, anchorLevelText1, anchorLevelText2, anchorLevelText3, iv_1_1, iv_1_2, iv_2_1, iv_2_2, iv_3_1, iv_3_2, iv_bg, ll_root, personalLevelText1, personalLevelText2, personalLevelText3, rv_list, sr_layout, tv_1, tv_1_2, tv_2, tv_2_2, tv_3, tv_3_2, tv_value_1, tv_value_2, tv_value_3, v_height);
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
        // For example, if tv_2 is absent from the layout, rootId is still R.id.tv_2 here and the
        // exception names that resource, not any view checked earlier.
        String resourceName = root_fragment_contribute_page.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews(GuardPageBinding binding) {
        // INVISIBLE rather than GONE keeps the container measured and laid out while hidden, which
        // its global layout listener below depends on for layout passes to report.
        View ll_root = binding.llRoot;
        ll_root.setVisibility(View.INVISIBLE);
        // The first load starts as soon as the views are set up, and this is also where the lazy
        // room id is usually first read; the results arrive through the guardian observer
        // registered in setupListeners, not through a return value.
        rankViewModel.getValue().loadGuardian(1, roomId.getValue(), 1);
        // One holder is handed to both layout listeners, so they read and write the same Integer
        // slot and neither needs a reference to the other.
        final Ref.ObjectRef<Integer> layoutRef = new Ref.ObjectRef<>();
        binding.ivBg.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(binding, layoutRef));
        ll_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewerEntity(binding, layoutRef));
        // RefreshAction is given this fragment; the spinner shown by a swipe is turned off only by
        // GuardianListObserver when the next non-null list is delivered.
        binding.srLayout.setOnRefreshListener(new RefreshAction(this));
    }

    @Override
    public final void setupListeners() {
        // The fragment itself, not its view lifecycle owner, is passed as the owner of this
        // observation, and the Kotlin function is wrapped in ArgumentObserver before being
        // registered.
        rankViewModel.getValue().guardian.observe(GuardianPageFragment.this, new ArgumentObserver(new GuardianListObserver()));
    }

    /**
     * Shows both badges, then passes 0 as the first setLevelInfo argument for the personal badge
     * and 1 for the anchor badge; the second argument is 1 when the matching rank flag is false
     * and 0 when it is true. For example, user_rank_active false and user_level 12 give
     * personal.setLevelInfo(0, 1, 12). Callers pass a non-null senderUserInfo, since its getters
     * are called without checks.
     */
    public final void bindLevels(GuardianBean.GuardianBeanItem.SenderUserInfo senderUserInfo, com.star.cosmo.common.view.LevelTextView personal, com.star.cosmo.common.view.LevelTextView anchor) {
        personal.setVisibility(View.VISIBLE);
        anchor.setVisibility(View.VISIBLE);
        // 个人等级
        personal.setLevelInfo(0, !senderUserInfo.getUser_rank_active() ? 1 : 0, senderUserInfo.getUser_level());
        // 主播等级
        anchor.setLevelInfo(1, !senderUserInfo.getLive_rank_active() ? 1 : 0, senderUserInfo.getLive_level());
    }

    /**
     * A one-argument function (arity 1 is passed to Lambda) run for each emitted guardian list; it
     * rewrites every top slot and the list adapter from that single list, so nothing from the
     * previous emission survives.
     */
    class GuardianListObserver extends Lambda<Unit> implements Function1<List<GuardianBean.GuardianBeanItem>, Unit> {

        public GuardianListObserver() {
            super(1);
        }

        @Override
        public Unit invoke(List<GuardianBean.GuardianBeanItem> guradianList) {
            // A null list changes nothing at all, including the refresh indicator, which then
            // stays in its current state.
            if (null != guradianList) {
                // The refresh flag is cleared before any views are filled, so the spinner stops
                // even if a later step in this method throws.
                if (mBinding.srLayout.isRefreshing()) {
                    mBinding.srLayout.setRefreshing(false);
                }
                // Positions past the end become null instead of throwing: a list of two gives
                // threeItem null and an empty crownList, and a list of five gives crownList
                // holding the items at indices 3 and 4.
                GuardianBean.GuardianBeanItem oneItem = guradianList.size() > 0 ? guradianList.get(0) : null;
                GuardianBean.GuardianBeanItem towItem = guradianList.size() > 1 ? guradianList.get(1) : null;
                GuardianBean.GuardianBeanItem threeItem = guradianList.size() > 2 ? guradianList.get(2) : null;
                // subList returns a view over the emitted list, so the adapter shares that list's
                // storage rather than a copy; a list of three or fewer gets a fresh empty
                // ArrayList.
                List<GuardianBean.GuardianBeanItem> crownList = guradianList.size() > 3 ? guradianList.subList(3, guradianList.size()) : new ArrayList<>();
                // A new adapter is built on every emission but attached only at the end of this
                // method, after all three top slots are filled.
                GuardRankAdapter guardRankAdapter = new GuardRankAdapter(requireActivity(), crownList);

                // Top three: index 0 fills the iv_1_* views, index 2 the iv_2_* views and index 1 the iv_3_* views
                String oneSenderAvatar = oneItem != null && oneItem.getSender_user_info() != null ? oneItem.getSender_user_info().getAvatar() : null;
                // Coil loads asynchronously: enqueue returns at once and the image is delivered to
                // iv11 later, the view named as the request target.
                ImageLoader oneSenderLoader = Coil.imageLoader(mBinding.iv11.getContext());
                ImageRequest.Builder oneSenderRequest = new ImageRequest.Builder(mBinding.iv11.getContext());
                oneSenderRequest.data(oneSenderAvatar);
                oneSenderLoader.enqueue(oneSenderRequest.target(mBinding.iv11).build());
                String oneReceiverAvatar = oneItem != null && oneItem.getReceiver_user_info() != null ? oneItem.getReceiver_user_info().getAvatar() : null;
                ImageLoader oneReceiverLoader = Coil.imageLoader(mBinding.iv12.getContext());
                ImageRequest.Builder oneReceiverRequest = new ImageRequest.Builder(mBinding.iv12.getContext());
                oneReceiverRequest.data(oneReceiverAvatar);
                oneReceiverLoader.enqueue(oneReceiverRequest.target(mBinding.iv12).build());
                // setText(null) shows empty text, so an absent item or absent user info blanks the
                // nickname left by an earlier emission.
                mBinding.tv1.setText(oneItem != null && oneItem.getSender_user_info() != null ? oneItem.getSender_user_info().getNickname() : null);
                mBinding.tv12.setText(oneItem != null && oneItem.getReceiver_user_info() != null ? oneItem.getReceiver_user_info().getNickname() : null);
                // The gift value is formatted only when the item exists; otherwise the value text
                // is blanked the same way as the nicknames.
                mBinding.tvValue1.setText(oneItem != null ? StringKt.format2KNumber(oneItem.getGift_total_value()) : null);
                GuardianBean.GuardianBeanItem.SenderUserInfo senderUserInfo = oneItem != null ? oneItem.getSender_user_info() : null;
                // Level badges are set only when a sender exists. Without a sender, the badges
                // of the slot are hidden.
                if (null != senderUserInfo) {
                    bindLevels(senderUserInfo, mBinding.personalLevelText1, mBinding.anchorLevelText1);
                } else {
                    mBinding.personalLevelText1.setVisibility(View.INVISIBLE);
                    mBinding.anchorLevelText1.setVisibility(View.INVISIBLE);
                }
                // Click listeners are set only for present items. An emptied slot has its
                // listeners cleared.
                if (null != oneItem) {
                    bindAvatarClicks(mBinding.iv11, mBinding.iv12, oneItem);
                } else {
                    mBinding.iv11.setOnClickListener(null);
                    mBinding.iv12.setOnClickListener(null);
                }

                // The item at index 2 fills the iv21/iv22 avatars, tv2/tv22 nicknames and
                // tvValue2, while its level badges are personalLevelText3 and anchorLevelText3.
                String threeSenderAvatar = threeItem != null && threeItem.getSender_user_info() != null ? threeItem.getSender_user_info().getAvatar() : null;
                ImageLoader threeSenderLoader = Coil.imageLoader(mBinding.iv21.getContext());
                ImageRequest.Builder threeSenderRequest = new ImageRequest.Builder(mBinding.iv21.getContext());
                threeSenderRequest.data(threeSenderAvatar);
                threeSenderLoader.enqueue(threeSenderRequest.target(mBinding.iv21).build());
                String threeReceiverAvatar = threeItem != null && threeItem.getReceiver_user_info() != null ? threeItem.getReceiver_user_info().getAvatar() : null;
                ImageLoader threeReceiverLoader = Coil.imageLoader(mBinding.iv22.getContext());
                ImageRequest.Builder threeReceiverRequest = new ImageRequest.Builder(mBinding.iv22.getContext());
                threeReceiverRequest.data(threeReceiverAvatar);
                threeReceiverLoader.enqueue(threeReceiverRequest.target(mBinding.iv22).build());
                mBinding.tv2.setText(threeItem != null && threeItem.getSender_user_info() != null ? threeItem.getSender_user_info().getNickname() : null);
                mBinding.tv22.setText(threeItem != null && threeItem.getReceiver_user_info() != null ? threeItem.getReceiver_user_info().getNickname() : null);
                mBinding.tvValue2.setText(threeItem != null ? StringKt.format2KNumber(threeItem.getGift_total_value()) : null);
                GuardianBean.GuardianBeanItem.SenderUserInfo senderUserInfo2 = threeItem != null ? threeItem.getSender_user_info() : null;
                // Same badge and click handling as the first slot, applied to this slot's views.
                if (null != senderUserInfo2) {
                    bindLevels(senderUserInfo2, mBinding.personalLevelText3, mBinding.anchorLevelText3);
                } else {
                    mBinding.personalLevelText3.setVisibility(View.INVISIBLE);
                    mBinding.anchorLevelText3.setVisibility(View.INVISIBLE);
                }
                if (null != threeItem) {
                    bindAvatarClicks(mBinding.iv21, mBinding.iv22, threeItem);
                } else {
                    mBinding.iv21.setOnClickListener(null);
                    mBinding.iv22.setOnClickListener(null);
                }

                // The item at index 1 fills the iv31/iv32 avatars, tv3/tv32 nicknames and
                // tvValue3, while its level badges are personalLevelText2 and anchorLevelText2.
                String towSenderAvatar = towItem != null && towItem.getSender_user_info() != null ? towItem.getSender_user_info().getAvatar() : null;
                ImageLoader towSenderLoader = Coil.imageLoader(mBinding.iv31.getContext());
                ImageRequest.Builder towSenderRequest = new ImageRequest.Builder(mBinding.iv31.getContext());
                towSenderRequest.data(towSenderAvatar);
                towSenderLoader.enqueue(towSenderRequest.target(mBinding.iv31).build());
                String towReceiverAvatar = towItem != null && towItem.getReceiver_user_info() != null ? towItem.getReceiver_user_info().getAvatar() : null;
                ImageLoader towReceiverLoader = Coil.imageLoader(mBinding.iv32.getContext());
                ImageRequest.Builder towReceiverRequest = new ImageRequest.Builder(mBinding.iv32.getContext());
                towReceiverRequest.data(towReceiverAvatar);
                towReceiverLoader.enqueue(towReceiverRequest.target(mBinding.iv32).build());
                mBinding.tv3.setText(towItem != null && towItem.getSender_user_info() != null ? towItem.getSender_user_info().getNickname() : null);
                mBinding.tv32.setText(towItem != null && towItem.getReceiver_user_info() != null ? towItem.getReceiver_user_info().getNickname() : null);
                mBinding.tvValue3.setText(towItem != null ? StringKt.format2KNumber(towItem.getGift_total_value()) : null);
                GuardianBean.GuardianBeanItem.SenderUserInfo senderUserInfo3 = towItem != null ? towItem.getSender_user_info() : null;
                // Same badge and click handling as the first slot, applied to this slot's views.
                if (null != senderUserInfo3) {
                    bindLevels(senderUserInfo3, mBinding.personalLevelText2, mBinding.anchorLevelText2);
                } else {
                    mBinding.personalLevelText2.setVisibility(View.INVISIBLE);
                    mBinding.anchorLevelText2.setVisibility(View.INVISIBLE);
                }
                if (null != towItem) {
                    bindAvatarClicks(mBinding.iv31, mBinding.iv32, towItem);
                } else {
                    mBinding.iv31.setOnClickListener(null);
                    mBinding.iv32.setOnClickListener(null);
                }

                // Setting a new adapter replaces the one from the previous emission, and
                // RecyclerView discards the item views it built for the old adapter.
                RecyclerView rv = mBinding.rvList;
                rv.setAdapter(guardRankAdapter);
            }
            // Unit is returned for every input, a null list included, as the Function1 contract
            // requires.
            return Unit.INSTANCE;
        }
    }



    /**
     * Each call replaces any listeners already on the two views, so repeated emissions never stack
     * handlers; the sender avatar gets a DialogClickListener and the receiver avatar a
     * MessageClickListener, both built from the same item with the codes 2 and 3.
     */
    public final void bindAvatarClicks(com.google.android.material.imageview.ShapeableImageView sender, com.google.android.material.imageview.ShapeableImageView receiver, GuardianBean.GuardianBeanItem item) {
        sender.setOnClickListener(new DialogClickListener(item, 2));
        receiver.setOnClickListener(new MessageClickListener(item, 3));
    }

    @Override
    public final void onResume() {
        // Only delegates to the base class; resuming does not reload the guardian list.
        super.onResume();
    }

    /**
     * The guardian data is observed in setupListeners instead, so this override adds no
     * observation of its own.
     */
    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        // Only delegates to the base class; being shown or hidden triggers no reload or view
        // change here.
        super.onHiddenChanged(z);
    }
}
