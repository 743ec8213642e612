/*
 * Shows a dialog for composing one box item into its exchange result: the item on the left, the
 * exchange target on the right, and a count field in the middle. onCreateView inflates the layout
 * and stores the binding; onViewCreated then wires the buttons to the shared click listener
 * classes with kind 0, loads both images with Coil, and fills the labels. A text watcher on the
 * count field keeps the count field and the two total labels in sync. A runnable posted 50 ms
 * later writes "1" into the field, which runs the watcher once and fills the labels. The confirm
 * handler reads the count and passes it to onCountChanged.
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
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import app.binding.BaseNumberBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.mine.bean.BoxItemBean;

import app.mine.decoration.ComposeCountCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.symimi.mycy.R;

public final class BoxComposeDialog extends DialogFragment {
    /**
     * Set only in onCreateView. Every listener, the watcher and the delayed runnable read it, so
     * none of them may run before the view is created.
     */
    public BaseNumberBinding binding;
    public final BoxItemBean.Item item;
    public final Function1<Integer, Unit> onCountChanged;
    /**
     * Starts at 1 and is overwritten by the watcher. The confirm click rejects values of 0 or
     * less.
     */
    public int count;

    public BoxComposeDialog(BoxItemBean.Item item, ComposeCountCallback onCountChanged) {
        this.item = item;
        this.onCountChanged = onCountChanged;
        this.count = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before content is added,
            // which is why it comes before inflation.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background is visible.
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        }
        ViewDataBinding d = DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_composes, container, false);
        this.binding = (BaseNumberBinding) d;
        View e = d.getRoot();
        return e;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each listener takes (target, kind), and kind 0 selects this dialog's branch. Confirm
        // validates and reports the count, and max fills in the largest affordable count.
        binding.ivClose.setOnClickListener(new RoomDialogClickListener(this, 0));
        binding.ivConfirm.setOnClickListener(new ActionClickListener(this, 0));
        binding.ivMinus.setOnClickListener(new RoomMiscClickListener(this, 0));
        binding.ivAdd.setOnClickListener(new RoomSettingsClickListener(this, 0));
        binding.tvMax.setOnClickListener(new GiftClickListener(this, 0));

        ImageView imageView = binding.ivGoodsLeft;
        BoxItemBean.Item item = this.item;
        // With no item, Coil is handed null data for the left image.
        String itemImg = item != null ? item.getItem_img() : null;
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(imageView.getContext());
        imageRequest.data(itemImg);
        imageLoader.enqueue(imageRequest.target(imageView).build());

        ImageView imageView2 = binding.ivGoodsRight;
        BoxItemBean.Item.ItemMergeCfg cfg;
        String exchange_img;
        if (item != null && (cfg = item.getItem_merge_cfg()) != null) {
            exchange_img = cfg.getExchange_img();
        } else {
            exchange_img = null;
        }
        ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
        ImageRequest.Builder imageRequest2 = new ImageRequest.Builder(imageView2.getContext());
        imageRequest2.data(exchange_img);
        imageLoader2.enqueue(imageRequest2.target(imageView2).build());

        binding.ivNumTagLeft.setText(String.valueOf(item != null ? Integer.valueOf(item.getItem_num()) : null));
        // INVISIBLE hides the right-hand tag but keeps its space in the layout.
        binding.ivNumTagRight.setVisibility(View.INVISIBLE);
        TextView textView = binding.tvNameLeft;
        textView.setText(item != null ? item.getItem_name() : null);
        TextView textView2 = binding.tvPriceLeft;
        textView2.setText(String.valueOf(item != null ? Integer.valueOf(item.getItem_price()) : null));

        BoxItemBean.Item.ItemMergeCfg cfg1;
        String exchange_name;
        if (item != null && (cfg1 = item.getItem_merge_cfg()) != null) {
            exchange_name = cfg1.getExchange_name();
        } else {
            exchange_name = null;
        }
        TextView textView3 = binding.tvNameRight;
        textView3.setText(exchange_name);

        BoxItemBean.Item.ItemMergeCfg cfg2;
        // Boxed type, because the value is null when there is no item or merge config.
        Integer exchange_price;
        if (item != null && (cfg2 = item.getItem_merge_cfg()) != null) {
            exchange_price = cfg2.getExchange_price();
        } else {
            exchange_price = null;
        }
        TextView textView4 = binding.tvPriceRight;
        textView4.setText(String.valueOf(exchange_price));

        TextView inputNum = binding.etInputNum;
        inputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Stays 0 unless the required total fits within the owned quantity.
                int shouldMax = 0;
                // An empty field counts as 1; text too long for an int leaves the count as it was.
                Integer typed = s != null && s.length() != 0 ? kotlin.text.StringsKt.toIntOrNull(s.toString()) : Integer.valueOf(1);
                if (typed != null) {
                    BoxComposeDialog.this.count = typed;
                }
                BoxItemBean.Item item = BoxComposeDialog.this.item;
                BoxItemBean.Item.ItemMergeCfg cfg;
                int num1;
                if (item != null && (cfg = item.getItem_merge_cfg()) != null) {
                    // Number of items consumed per single compose. It is 0 when there is no merge
                    // config.
                    num1 = cfg.getExchange_number();
                } else {
                    num1 = 0;
                }
                int count = BoxComposeDialog.this.count;
                // Total items needed is exchange_number × count; for example, 3 × 4 = 12. If that
                // product is 0 or below (no config, zero count, or an int overflow to a negative),
                // the label falls back to the owned quantity.
                int total = num1 * count > 0 ? num1 * count : item != null ? item.getItem_num() : 0;
                int item_num = item != null ? item.getItem_num() : 0;
                // Example: with item_num 10, count 4 needs 12 and the right label shows x0, while
                // count 3 needs 9 and the right label shows x3.
                if (total <= item_num) {
                    shouldMax = BoxComposeDialog.this.count;
                }
                BoxComposeDialog.this.binding.tvNumLeft.setText("x" + total);
                BoxComposeDialog.this.binding.tvNumRight.setText("x" + shouldMax);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count2, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count2) {
            }
        });
        // Posted after the watcher is attached, so setting "1" passes through it and fills both
        // labels on first display.
        binding.etInputNum.postDelayed(new DeferredRunnable(this, 0), 50L);
    }
}
