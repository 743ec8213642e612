/*
 * Shows the result of a decompose as a grid of gifts taken from the DecomposesBean handed to the
 * constructor. onCreateView removes the title, makes the window background transparent and
 * inflates the layout. onViewCreated wires the close button and builds the grid only when the gift
 * list has entries.
 */
package app.room.listeners;

import com.blankj.utilcode.util.SizeUtils;
import app.mine.adapter.DecomposesAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.common.view.GridSpacingDecoration;
import com.star.cosmo.mine.bean.DecomposesBean;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.binding.GiftListBaseBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.symimi.mycy.R;

public final class DecomposeSuccessDialog extends DialogFragment {
    public static final int NO_VALUE = 0;

    public GiftListBaseBinding binding;

    /**
     * Read once in onViewCreated without a null check, so it must be non-null by then.
     */
    public final DecomposesBean decomposes;

    public DecomposeSuccessDialog(DecomposesBean decomposes) {
        super();
        this.decomposes = decomposes;
    }

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same window setup as the decompose dialog: no title, and a transparent background
        // (colour 0), applied before the content view is attached.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        final Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        final GiftListBaseBinding viewBinding = (GiftListBaseBinding) DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_decomposes_success, container, false);
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(v -> dismiss());
        List<DecomposesBean.Gift> list = decomposes.getGift_list();
        // A null or empty gift list leaves the RecyclerView without a layout manager or adapter,
        // so only the close button is active.
        if (!(list == null || list.isEmpty())) {
            // Worked example: 2 gifts give 2 columns in one row; 7 gifts give 3 columns with rows
            // of 3, 3 and 1.
            int spanCount = list.size() < 3 ? list.size() : 3; // 动态调整列数
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            binding.rvList.setLayoutManager(layoutManager);

            // 注册间距装饰类
            GridSpacingDecoration itemDecoration = new GridSpacingDecoration(
                    spanCount,
                    SizeUtils.dp2px(15.0F),
                    SizeUtils.dp2px(15.0F),
                    SizeUtils.dp2px(4.0F)
            );
            // The decoration receives the same spanCount as the layout manager, so its spacing
            // follows the same columns.
            binding.rvList.addItemDecoration(itemDecoration);

            GiftListBaseBinding giftListBaseBinding = binding;
            // Copying into a new ArrayList gives the adapter its own list, so changes to its data
            // leave the bean's list untouched.
            DecomposesAdapter adapter = new DecomposesAdapter(new ArrayList(list));
            giftListBaseBinding.rvList.setAdapter(adapter);
        }
    }
}
