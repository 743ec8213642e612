/*
 * Runs a dialog where the user picks how many of one box item to decompose. The left panel is
 * filled from the item's image, price, name and count, and the chosen count lives in quantity,
 * which edits to the input field update. The minus, plus, max, confirm and close buttons each get
 * a listener that is handed this dialog. When the no-argument constructor is used, the callback is
 * null, so onCreate dismisses the dialog straight away.
 */
package app.room.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;
import com.blankj.utilcode.util.SizeUtils;

import com.star.cosmo.mine.bean.BoxItemBean;

import app.mine.decoration.DecomposeCountCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listeners.CloseClickListener;
import listeners.ConfirmClickListener;
import listeners.MaxClickListener;
import listeners.MinusClickListener;
import listeners.PlusClickListener;

import app.binding.WishNumDialogBaseBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.symimi.mycy.R;

public final class BoxDecomposeDialog extends DialogFragment {
    public static final int NO_VALUE = 0;
    public WishNumDialogBaseBinding binding;

    /**
     * Starts at 1, the same value an emptied input field maps to. The text watcher only overwrites
     * it when the typed text parses as an int.
     */
    public int quantity = 1;

    /**
     * Null when built through the no-argument constructor, which is why every read in
     * onViewCreated checks it first.
     */
    public final BoxItemBean.Item item;

    /**
     * Takes an Integer and returns Unit. It is null only through the no-argument constructor, and
     * onCreate treats that null as the signal to close.
     */
    public final Function1<Integer, Unit> onConfirm;

    /**
     * The system re-creates the dialog through this one; it has neither the item nor the
     * callback, so onCreate closes it.
     */
    public BoxDecomposeDialog() {
        this(null, null);
    }

    public BoxDecomposeDialog(
            BoxItemBean.Item item, DecomposeCountCallback onConfirm) {
        super();
        this.item = item;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The box list that asked for the count went with the screen the system re-created.
        if (this.onConfirm == null) {
            dismiss();
        }
    }

    @Override
    @NotNull
    public final View onCreateView(@NotNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both window tweaks run here, before the content view is attached, because
        // requestWindowFeature must precede that. Colour 0 is fully transparent ARGB, so only the
        // layout's own background shows.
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
        // Inflated with attachToRoot false because DialogFragment attaches the returned root
        // itself. The binding is kept so onViewCreated can wire the views.
        final WishNumDialogBaseBinding viewBinding = (WishNumDialogBaseBinding) DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_decomposes, container, false);
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each listener receives the dialog itself, so it can reach quantity, onConfirm and
        // dismiss.
        binding.ivConfirm.setOnClickListener(new ConfirmClickListener(this, 1));

        // Enlarge the touch area of the small minus and plus buttons
        util.ImageTransform.apply(SizeUtils.dp2px(30.0F), binding.ivMinus);
        ImageView addButton = binding.ivAdd;
        util.ImageTransform.apply(SizeUtils.dp2px(30.0F), addButton);

        binding.ivMinus.setOnClickListener(new MinusClickListener(this, 1));
        binding.ivAdd.setOnClickListener(new PlusClickListener(this, 1));
        binding.tvMax.setOnClickListener(new MaxClickListener(this, 1));
        binding.ivClose.setOnClickListener(new CloseClickListener(this, 1));

        ImageView imageView = binding.ivGoodsLeft;
        // Coil loads the image asynchronously into ivGoodsLeft. Without an item, the request
        // carries null data.
        String itemImagUrl = item != null ? item.getItem_img() : null;
        coil.ImageLoader imageL = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imgBuilder_ = new coil.request.ImageRequest.Builder(imageView.getContext());
        imgBuilder_.data(itemImagUrl);
        imageL.enqueue(imgBuilder_.target(imageView).build());

        // The ternary has type Integer, so String.valueOf(Object) is used. A price of 30 shows as
        // "30", and a missing item shows the text "null".
        String itemPriceStr = String.valueOf(item != null ? Integer.valueOf(item.getItem_price()) : null);
        binding.tvPriceLeft.setText(itemPriceStr);

        String itemNameStr = item != null ? item.getItem_name() : null;
        binding.tvNameLeft.setText(itemNameStr);

        // Same pattern as the price: an item count of 5 shows as "5" on the tag.
        String itemNumStr = String.valueOf(item != null ? Integer.valueOf(item.getItem_num()) : null);
        binding.ivNumTagLeft.setText(itemNumStr);

        final TextView textView = binding.etInputNum;
        textView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // An empty field counts as 1; text too long for an int leaves the quantity as it was.
                Integer value = !(s == null || s.length() == 0) ? kotlin.text.StringsKt.toIntOrNull(s.toString()) : Integer.valueOf(1);
                if (value != null) {
                    quantity = value;
                }
            }
        });
    }
}
