/*
 * Shows the gifts of a Redemption as a grid in a dialog styled with room_emoji_AppBottomSheet,
 * plus an image with an enlarged touch area that gets a ClickListener. The Redemption comes in
 * through the one-argument constructor, which also stores it as JSON in the arguments.
 * onViewCreated uses the field when it is set and otherwise decodes the arguments. onCreateView
 * must run before onViewCreated, because onViewCreated reads the binding that onCreateView
 * assigns. The grid's column count is derived from the gift count before the grid is configured.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ListBase;
import dagger.hilt.android.EntryPointAccessors;
import mf.ComponentHolder;
import app.profile.ViewBindingInflater;
import app.room.api.RoomApi;
import app.room.ui.RedemptionAdapter;
import utils.ClickAreaUtils;
import app.ui.ClickListener;

import com.star.cosmo.common.view.GridSpacingDecoration;
import com.star.cosmo.room.bean.Redemption;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class CapsuleToysObtainDialog extends DialogFragment {

    /**
     * Set only by the one-argument constructor. It is null when the fragment is built through the
     * no-argument constructor, as happens on re-creation from saved state.
     */
    public final Redemption redemption;
    /**
     * Assigned in onCreateView. Each later read checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ListBase binding;

    /**
     * The public no-argument constructor lets the fragment manager re-create the dialog; the gifts
     * then come only from the arguments.
     */
    public CapsuleToysObtainDialog() {
        this.redemption = null;
    }

    public CapsuleToysObtainDialog(Redemption redemption) {
        this.redemption = redemption;
        // Kept in the arguments too, so a dialog the system re-creates shows the same prizes.
        Bundle args = new Bundle();
        // Stored under the key "redemption", the same key onViewCreated decodes.
        args.putString("redemption", GsonUtils.toJson(redemption));
        setArguments(args);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        // The room API is resolved here but not kept.
        EntryPointAccessors.fromApplication(contextRequireContext, ComponentHolder.class).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ListBase listBaseInflate = (ListBase) ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_capsule_toys_obtain_layout, viewGroup,
                "inflate(inflater, R.layo\u2026layout, container, false)");
        this.binding = listBaseInflate;
        View root = listBaseInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // requireArguments throws IllegalStateException if no arguments were set, which is the
        // case for a dialog built with the no-argument constructor and never given any.
        Redemption redemption = this.redemption != null ? this.redemption : GsonUtils.fromJson(requireArguments().getString("redemption"), Redemption.class);
        List<Redemption.Gift> gift_list = redemption != null ? redemption.getGift_list() : null;
        int size = 3;
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(3, SizeUtils.dp2px(12.0f), SizeUtils.dp2px(14.0f), SizeUtils.dp2px(0.0f));
        // A null gift list, or a null Redemption, ends here with a NullPointerException.
        Intrinsics.checkNotNull(gift_list);
        List<Redemption.Gift> list = gift_list;
        // One or two gifts use one column per gift; no gifts keep the three columns.
        if (CollectionsKt.toMutableList(list).size() <= 2 && !list.isEmpty()) {
            // For example, 2 gifts give 2 columns, while 7 gifts stay at 3.
            size = CollectionsKt.toMutableList(list).size();
        }
        ListBase listBase = this.binding;
        if (listBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBase = null;
        }
        listBase.listView.setLayoutManager(new GridLayoutManager(getContext(), size));
        ListBase listBase2 = this.binding;
        if (listBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBase2 = null;
        }
        listBase2.listView.addItemDecoration(gridSpacingDecoration);
        // With no gifts the list gets no adapter and stays empty, still laid out in three columns.
        if (!list.isEmpty()) {
            ListBase listBase3 = this.binding;
            if (listBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                listBase3 = null;
            }
            listBase3.listView.setAdapter(new RedemptionAdapter(new java.util.ArrayList<>(list)));
        }
        ListBase listBase4 = this.binding;
        if (listBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBase4 = null;
        }
        // The 30dp is converted to pixels before the image's click area is expanded.
        ClickAreaUtils.expand(SizeUtils.dp2px(30.0f), listBase4.imageView);
        ListBase listBase5 = this.binding;
        if (listBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listBase5 = null;
        }
        listBase5.imageView.setOnClickListener(new ClickListener(this, 1));
    }
}
