/*
 * Dialog that lists the prizes of a Redemption in a grid. The one-argument constructor keeps the
 * Redemption in a field and also stores it as JSON under the "redemption" argument; onViewCreated
 * uses the field when set and otherwise parses that argument. The grid uses 3 columns, or the gift
 * count when there are one or two gifts, gets an adapter only for a non-empty list, and the image
 * view gets an ImageTransform and a ClickHandler with code 5.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.common.view.GridSpacingDecoration;
import com.star.cosmo.room.bean.Redemption;

import java.util.Collection;
import java.util.List;

import top.symimi.mycy.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import util.ImageTransform;
import dagger.hilt.android.EntryPointAccessors;
import app.noble.ui.ClickHandler;
import mf.ComponentHolder;
import app.room.ui.WishObtainAdapter;
import app.profile.ViewBindingInflater;
import app.databinding.ListPageBase;
import app.room.api.RoomApi;

public final class WishObtainFragment extends DialogFragment {
    public static final int defaultStyle;
    public ListPageBase binding;
    /**
     * Null after the no-argument constructor, which the system uses when it re-creates the
     * fragment; onViewCreated then reads the argument instead.
     */
    public final Redemption redemption;

    static {
        defaultStyle = 0;
    }

    /**
     * Sets no arguments itself, so a dialog created directly this way throws from requireArguments
     * in onViewCreated.
     */
    public WishObtainFragment() {
        this.redemption = null;
    }

    public WishObtainFragment(Redemption redemption) {
        super();
        this.redemption = redemption;
        // Kept in the arguments too, so a dialog the system re-creates shows the same prizes.
        Bundle args = new Bundle();
        args.putString("redemption", GsonUtils.toJson(redemption));
        setArguments(args);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is set in onCreate, before the dialog is built, as setStyle requires.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = EntryPointAccessors.fromApplication(requireContext, ComponentHolder.class).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ListPageBase binding = (ListPageBase) ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater,
                R.layout.room_wish_obtain_layout, viewGroup, "inflate(inflater, R.layo\u2026layout, container, false)");
        // Set before returning the root, since onViewCreated reaches every view through it.
        this.binding = binding;
        View root = binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A Redemption serialized as null comes back null, and a null gift list passes the next
        // line but stops at checkNotNull below.
        Redemption redemption = this.redemption != null ? this.redemption : GsonUtils.fromJson(requireArguments().getString("redemption"), Redemption.class);
        List<Redemption.Gift> giftList = redemption != null ? redemption.getGift_list() : null;
        int spanCount = 3;
        // Spacing gets 3 and 4, 14 and 0 dp converted to pixels.
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(3, SizeUtils.dp2px(4.0f), SizeUtils.dp2px(14.0f), SizeUtils.dp2px(0.0f));
        kotlin.jvm.internal.Intrinsics.checkNotNull(giftList);
        Collection<Redemption.Gift> gifts = giftList;
        // 礼物少于三个时按实际数量分列，至少一列
        if (kotlin.collections.CollectionsKt.toMutableList(gifts).size() <= 2 && !gifts.isEmpty()) {
            // Worked cases: 1 gift gives 1 column, 2 give 2, while 0 and 5 both keep 3.
            spanCount = kotlin.collections.CollectionsKt.toMutableList(gifts).size();
        }
        ListPageBase binding = this.binding;
        if (binding != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            binding.listView.setLayoutManager(gridLayoutManager);
            ListPageBase binding2 = this.binding;
            if (binding2 != null) {
                binding2.listView.addItemDecoration(gridSpacingDecoration);
                // An empty list gets no adapter, so the grid stays blank while the image and its
                // click handler are still set.
                if (!gifts.isEmpty()) {
                    ListPageBase binding3 = this.binding;
                    if (binding3 != null) {
                        // The adapter gets its own ArrayList copy of the gifts.
                        WishObtainAdapter wishObtainAdapter = new WishObtainAdapter(new java.util.ArrayList<>(gifts));
                        binding3.listView.setAdapter(wishObtainAdapter);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ListPageBase binding4 = this.binding;
                if (binding4 != null) {
                    // ImageTransform.apply receives 30 dp converted to pixels and the image view.
                    ImageTransform.apply(com.blankj.utilcode.util.SizeUtils.dp2px(30.0f), binding4.imageView);
                    ListPageBase binding5 = this.binding;
                    if (binding5 != null) {
                        // ClickHandler holds this fragment and code 5; its behaviour lives in that
                        // class.
                        ClickHandler clickHandler = new ClickHandler(this, 5);
                        binding5.imageView.setOnClickListener(clickHandler);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
