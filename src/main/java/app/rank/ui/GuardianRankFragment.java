/*
 * Shows a guardian ranking page from one list of entries. The first three entries each fill a
 * fixed slot of views: sender and receiver avatars, nicknames, a formatted gift total and level
 * badges. Every later entry goes into a RecyclerView. The ViewModel is created lazily on first
 * use. loadData asks it for the guardian list from observeViewModel and on pull-to-refresh, and
 * each result comes back through the observed guardian LiveData. GuardianListCallback then
 * rebuilds all three slots and a new list adapter, clears slots that have no entry and stops the
 * refresh indicator.
 */
package app.rank.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.rank.ui2.GuardRankAdapter;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.databinding.GuardPageBinding;
import app.room.dialog.MultiActionClickListener;
import app.room.dialog.MultiActionClickListener2;
import app.business.ui.FunctionObserver;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.bean.GuardianBean;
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

/**
 * 守护排行榜
 */
public final class GuardianRankFragment extends HiltGuardianRankFragmentBase<GuardPageBinding, RankViewModel> {

    /**
     * Nothing is created until the first getValue(), in setupListeners or loadData; after that the
     * Lazy returns the same cached instance.
     */
    public final Lazy<RankViewModel> viewModel;

    public GuardianRankFragment() {
        RankPageFragmentSupplier fragmentSupplier = new RankPageFragmentSupplier(this);
        // NONE mode does no locking, so the first read must happen on a single thread. The three
        // producers below share this one Lazy, so the store owner is resolved only once.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RankPageStoreOwnerSupplier(fragmentSupplier));
        // By position, createViewModelLazy takes the class, a ViewModelStore producer, a
        // CreationExtras producer and a factory producer; it only wraps them and creates nothing
        // yet.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RankViewModel.class),
                new RankPageViewModelStoreSupplier(storeOwner), new RankPageCreationExtrasSupplier(storeOwner),
                new RankPageViewModelFactorySupplier(this, storeOwner));
    }

    @Override
    public final GuardPageBinding createBinding() {
        // Inflated from the fragment's own LayoutInflater with no parent view.
        return GuardPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupViews(@NonNull GuardPageBinding guardianRankBinding) {
        // llRoot is the view whose height the layout listener adjusts.
        View k = guardianRankBinding.llRoot;
        // Hidden until the layout listener has applied the computed height
        k.setVisibility(View.INVISIBLE);
        // 1209/2418 of the screen height
        double height = 1209 * ((double) getResources().getDisplayMetrics().heightPixels / 2418);
        k.getViewTreeObserver().addOnGlobalLayoutListener(new RootHeightLayoutListener(guardianRankBinding, height));
        // Pull-to-refresh reissues the same load. The spinner is switched off only in
        // GuardianListCallback, and only when a non-null list arrives.
        guardianRankBinding.srLayout.setOnRefreshListener(this::loadData);
    }

    @Override
    public final void setupListeners() {
        // The fragment itself, not its view lifecycle, is passed as the lifecycle owner, so
        // delivery follows the fragment's own started/stopped state.
        viewModel.getValue()
                .guardian.observe(GuardianRankFragment.this, new FunctionObserver(1, new GuardianListCallback()));
    }

    /**
     * Receives each value of the guardian LiveData. A null value is ignored completely, so the
     * views and the refresh spinner stay as they were.
     */
    private final class GuardianListCallback extends Lambda implements Function1 {

        public GuardianListCallback() {
            // Arity 1 matches the single argument that Function1.invoke takes.
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            if (obj != null) {
                // An unchecked cast: any non-null value that is not a List throws
                // ClassCastException here.
                List<GuardianBean.GuardianBeanItem> list = (List<GuardianBean.GuardianBeanItem>) obj;
                if (getMBinding().srLayout.isRefreshing()) {
                    getMBinding().srLayout.setRefreshing(false);
                }
                // Index mapping: index 0 fills the views suffixed 1 with level texts 1. Index 1,
                // held in guardianBeanItem3, fills the views suffixed 3 with level texts 2. Index
                // 2, held in guardianBeanItem2, fills the views suffixed 2 with level texts 3.
                // Example: with two entries, index 1 appears in the iv31 row and the iv21 row is
                // cleared.
                GuardianBean.GuardianBeanItem guardianBeanItem = list.size() > 0 ? list.get(0) : null;
                GuardianBean.GuardianBeanItem guardianBeanItem3 = list.size() > 1 ? list.get(1) : null;
                GuardianBean.GuardianBeanItem guardianBeanItem2 = list.size() > 2 ? list.get(2) : null;
                // Entries from index 3 on go to the list. subList returns a view backed by the
                // incoming list. Example: 5 entries give the adapter 2 rows; 3 or fewer give it a
                // new empty list.
                List<GuardianBean.GuardianBeanItem> subList = list.size() > 3 ? list.subList(3, list.size()) : new ArrayList<>();
                FragmentActivity activity = requireActivity();
                GuardRankAdapter rankAdapter = new GuardRankAdapter(activity, subList);
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info = guardianBeanItem != null ? guardianBeanItem.getSender_user_info() : null;
                String avatar = sender_user_info != null ? sender_user_info.getAvatar() : null;
                // A missing entry, user info or avatar leaves imgUrl null; the request below is
                // still built and enqueued with that null data.
                String imgUrl = avatar != null ? StringKt.avatarGifOrJpgThumbnail(avatar) : null;
                ImageLoader imageLoader = Coil.imageLoader(getMBinding().iv11.getContext());
                Context context = getMBinding().iv11.getContext();
                ImageRequest.Builder builder = new ImageRequest.Builder(context).data(imgUrl);
                ShapeableImageView imageView = getMBinding().iv11;
                // enqueue loads asynchronously, so the avatar appears on iv11 after this method
                // has returned.
                imageLoader.enqueue(builder.target(imageView).build());
                GuardianBean.GuardianBeanItem.ReceiverUserInfo receiver_user_info = guardianBeanItem != null ? guardianBeanItem.getReceiver_user_info() : null;
                String avatar_2 = receiver_user_info != null ? receiver_user_info.getAvatar() : null;
                String imgUrl_2 = avatar_2 != null ? StringKt.avatarGifOrJpgThumbnail(avatar_2) : null;
                ImageLoader imageLoader2 = Coil.imageLoader(getMBinding().iv12.getContext());
                Context context2 = getMBinding().iv12.getContext();
                ImageRequest.Builder builder2 = new ImageRequest.Builder(context2).data(imgUrl_2);
                ShapeableImageView imageView2 = getMBinding().iv12;
                imageLoader2.enqueue(builder2.target(imageView2).build());
                TextView textView = getMBinding().tv1;
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info_2 = guardianBeanItem != null ? guardianBeanItem.getSender_user_info() : null;
                // setText(null) shows empty text, so a slot with no entry blanks the nickname left
                // by a previous result.
                textView.setText(sender_user_info_2 != null ? sender_user_info_2.getNickname() : null);
                TextView textView2 = getMBinding().tv12;
                GuardianBean.GuardianBeanItem.ReceiverUserInfo receiver_user_info_2 = guardianBeanItem != null ? guardianBeanItem.getReceiver_user_info() : null;
                textView2.setText(receiver_user_info_2 != null ? receiver_user_info_2.getNickname() : null);
                TextView textView3 = getMBinding().tvValue1;
                // format2KNumber formats the gift total for display; with no entry the text is set
                // to null and shown empty.
                String gift_total_value = guardianBeanItem != null ? StringKt.format2KNumber(guardianBeanItem.getGift_total_value()) : null;
                textView3.setText(gift_total_value);
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info_3 = guardianBeanItem != null ? guardianBeanItem.getSender_user_info() : null;
                // Level badges are only updated when sender info is present; without it the
                // slot's badges are hidden.
                if (sender_user_info_3 != null) {
                    LevelTextView levelTextView = getMBinding().personalLevelText1;
                    LevelTextView levelTextView2 = getMBinding().anchorLevelText1;
                    // Passes the personal and anchor badges of the first slot, so both become
                    // visible and show this sender's levels.
                    bindLevelBadges(sender_user_info_3, levelTextView, levelTextView2);
                } else {
                    getMBinding().personalLevelText1.setVisibility(View.INVISIBLE);
                    getMBinding().anchorLevelText1.setVisibility(View.INVISIBLE);
                }
                // Click listeners are only set when the entry exists. If a later result is
                // shorter, the listeners of the empty slots are removed.
                if (guardianBeanItem != null) {
                    ShapeableImageView iv1 = getMBinding().iv11;
                    ShapeableImageView iv2 = getMBinding().iv12;
                    // Replaces any listeners from the previous result, so clicks always act on the
                    // entry currently shown.
                    bindItemClicks(iv1, iv2, guardianBeanItem);
                } else {
                    getMBinding().iv11.setOnClickListener(null);
                    getMBinding().iv12.setOnClickListener(null);
                }
                // Second slot: the entry at list index 2 goes to the views suffixed 2.
                ShapeableImageView imageView3 = getMBinding().iv21;
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info_4 = guardianBeanItem2 != null ? guardianBeanItem2.getSender_user_info() : null;
                String avatar_3 = sender_user_info_4 != null ? sender_user_info_4.getAvatar() : null;
                String imgUrl_3 = avatar_3 != null ? StringKt.avatarGifOrJpgThumbnail(avatar_3) : null;
                ImageLoader imageLoader3 = Coil.imageLoader(imageView3.getContext());
                Context context3 = imageView3.getContext();
                ImageRequest.Builder builder3 = new ImageRequest.Builder(context3).data(imgUrl_3);
                imageLoader3.enqueue(builder3.target(imageView3).build());
                ShapeableImageView imageView4 = getMBinding().iv22;
                GuardianBean.GuardianBeanItem.ReceiverUserInfo receiver_user_info_3 = guardianBeanItem2 != null ? guardianBeanItem2.getReceiver_user_info() : null;
                String avatar_4 = receiver_user_info_3 != null ? receiver_user_info_3.getAvatar() : null;
                String imgUrl_4 = avatar_4 != null ? StringKt.avatarGifOrJpgThumbnail(avatar_4) : null;
                ImageLoader imageLoader4 = Coil.imageLoader(imageView4.getContext());
                Context context4 = imageView4.getContext();
                ImageRequest.Builder builder4 = new ImageRequest.Builder(context4).data(imgUrl_4);
                imageLoader4.enqueue(builder4.target(imageView4).build());
                TextView textView4 = getMBinding().tv2;
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info_5 = guardianBeanItem2 != null ? guardianBeanItem2.getSender_user_info() : null;
                textView4.setText(sender_user_info_5 != null ? sender_user_info_5.getNickname() : null);
                TextView textView5 = getMBinding().tv22;
                GuardianBean.GuardianBeanItem.ReceiverUserInfo receiver_user_info_4 = guardianBeanItem2 != null ? guardianBeanItem2.getReceiver_user_info() : null;
                textView5.setText(receiver_user_info_4 != null ? receiver_user_info_4.getNickname() : null);
                TextView textView6 = getMBinding().tvValue2;
                String gift_total_value_2 = guardianBeanItem2 != null ? StringKt.format2KNumber(guardianBeanItem2.getGift_total_value()) : null;
                textView6.setText(gift_total_value_2);
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info_6 = guardianBeanItem2 != null ? guardianBeanItem2.getSender_user_info() : null;
                // Here the views suffixed 2 use the badges suffixed 3, matching the mapping noted
                // at the top of this method.
                if (sender_user_info_6 != null) {
                    LevelTextView levelTextView3 = getMBinding().personalLevelText3;
                    LevelTextView levelTextView4 = getMBinding().anchorLevelText3;
                    bindLevelBadges(sender_user_info_6, levelTextView3, levelTextView4);
                } else {
                    getMBinding().personalLevelText3.setVisibility(View.INVISIBLE);
                    getMBinding().anchorLevelText3.setVisibility(View.INVISIBLE);
                }
                if (guardianBeanItem2 != null) {
                    ShapeableImageView iv1_2 = getMBinding().iv21;
                    ShapeableImageView iv2_2 = getMBinding().iv22;
                    bindItemClicks(iv1_2, iv2_2, guardianBeanItem2);
                } else {
                    getMBinding().iv21.setOnClickListener(null);
                    getMBinding().iv22.setOnClickListener(null);
                }
                // Third slot: the entry at list index 1 goes to the views suffixed 3.
                ShapeableImageView imageView5 = getMBinding().iv31;
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info_7 = guardianBeanItem3 != null ? guardianBeanItem3.getSender_user_info() : null;
                String avatar_5 = sender_user_info_7 != null ? sender_user_info_7.getAvatar() : null;
                String imgUrl_5 = avatar_5 != null ? StringKt.avatarGifOrJpgThumbnail(avatar_5) : null;
                ImageLoader imageLoader5 = Coil.imageLoader(imageView5.getContext());
                Context context5 = imageView5.getContext();
                ImageRequest.Builder builder5 = new ImageRequest.Builder(context5).data(imgUrl_5);
                imageLoader5.enqueue(builder5.target(imageView5).build());
                ShapeableImageView imageView6 = getMBinding().iv32;
                GuardianBean.GuardianBeanItem.ReceiverUserInfo receiver_user_info_5 = guardianBeanItem3 != null ? guardianBeanItem3.getReceiver_user_info() : null;
                String avatar_6 = receiver_user_info_5 != null ? receiver_user_info_5.getAvatar() : null;
                String imgUrl_6 = avatar_6 != null ? StringKt.avatarGifOrJpgThumbnail(avatar_6) : null;
                ImageLoader imageLoader6 = Coil.imageLoader(imageView6.getContext());
                Context context6 = imageView6.getContext();
                ImageRequest.Builder builder6 = new ImageRequest.Builder(context6).data(imgUrl_6);
                imageLoader6.enqueue(builder6.target(imageView6).build());
                TextView textView7 = getMBinding().tv3;
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info_8 = guardianBeanItem3 != null ? guardianBeanItem3.getSender_user_info() : null;
                textView7.setText(sender_user_info_8 != null ? sender_user_info_8.getNickname() : null);
                TextView textView8 = getMBinding().tv32;
                GuardianBean.GuardianBeanItem.ReceiverUserInfo receiver_user_info_6 = guardianBeanItem3 != null ? guardianBeanItem3.getReceiver_user_info() : null;
                textView8.setText(receiver_user_info_6 != null ? receiver_user_info_6.getNickname() : null);
                TextView textView9 = getMBinding().tvValue3;
                String gift_total_value_3 = guardianBeanItem3 != null ? StringKt.format2KNumber(guardianBeanItem3.getGift_total_value()) : null;
                textView9.setText(gift_total_value_3);
                GuardianBean.GuardianBeanItem.SenderUserInfo sender_user_info_9 = guardianBeanItem3 != null ? guardianBeanItem3.getSender_user_info() : null;
                // The views suffixed 3 use the badges suffixed 2.
                if (sender_user_info_9 != null) {
                    LevelTextView levelTextView5 = getMBinding().personalLevelText2;
                    LevelTextView levelTextView6 = getMBinding().anchorLevelText2;
                    bindLevelBadges(sender_user_info_9, levelTextView5, levelTextView6);
                } else {
                    getMBinding().personalLevelText2.setVisibility(View.INVISIBLE);
                    getMBinding().anchorLevelText2.setVisibility(View.INVISIBLE);
                }
                if (guardianBeanItem3 != null) {
                    ShapeableImageView iv1_3 = getMBinding().iv31;
                    ShapeableImageView iv2_3 = getMBinding().iv32;
                    bindItemClicks(iv1_3, iv2_3, guardianBeanItem3);
                } else {
                    getMBinding().iv31.setOnClickListener(null);
                    getMBinding().iv32.setOnClickListener(null);
                }

                // The adapter built earlier from subList replaces whatever adapter the list held
                // before.
                RecyclerView rvList = getMBinding().rvList;
                rvList.setAdapter(rankAdapter);
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rvList.getAdapter();
                if (adapter != null) {
                    // After setAdapter, getAdapter returns that new adapter, which is told to
                    // redraw every row.
                    adapter.notifyDataSetChanged();
                }
            }
            // Function1 must return a value, and Unit.INSTANCE stands for no result on the Kotlin
            // side.
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void observeViewModel() {
        // The first load is issued here. If the observer in setupListeners is registered after
        // this, LiveData still delivers its latest value once that observer becomes active.
        loadData();
    }

    private void loadData() {
        RankViewModel viewModel = this.viewModel.getValue();
        // The initial load and every refresh make this same call with three zero arguments, so
        // both ask for the same list.
        viewModel.loadGuardian(0, 0, 0);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs, at error level through LogUtils; the page is not reloaded when it is shown
        // again.
        LogUtils.e("" + "onHiddenChanged " + hidden);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only logs; resuming does not trigger loadData.
        LogUtils.e("" + "onResume");
    }

    /**
     * The first view, the sender avatar, gets MultiActionClickListener, and the second, the
     * receiver avatar, gets MultiActionClickListener2. Both receive the same entry and the value
     * 3.
     */
    public final void bindItemClicks(ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, GuardianBean.GuardianBeanItem guardianBeanItem) {
        shapeableImageView.setOnClickListener(new MultiActionClickListener(guardianBeanItem, 3));
        shapeableImageView2.setOnClickListener(new MultiActionClickListener2(guardianBeanItem, 3));
    }

    /**
     * Sets both badges VISIBLE first, undoing the INVISIBLE state an earlier result without sender
     * info may have left.
     */
    public final void bindLevelBadges(GuardianBean.GuardianBeanItem.SenderUserInfo senderUserInfo, LevelTextView levelTextView, LevelTextView levelTextView2) {
        levelTextView.setVisibility(View.VISIBLE);
        levelTextView2.setVisibility(View.VISIBLE);
        // The first argument is 0 for the personal badge and 1 for the anchor badge. The second is
        // 1 when the rank is not active and 0 when it is. Example: user_rank_active false with
        // user_level 12 gives setLevel(0, 1, 12).
        levelTextView.setLevel(0, !senderUserInfo.getUser_rank_active() ? 1 : 0, senderUserInfo.getUser_level());
        levelTextView2.setLevel(1, !senderUserInfo.getLive_rank_active() ? 1 : 0, senderUserInfo.getLive_level());
    }
}
