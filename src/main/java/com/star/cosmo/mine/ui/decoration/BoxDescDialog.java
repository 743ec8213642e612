/*
 * Shows a box configuration in a borderless dialog: its background image goes into the gift image,
 * its name into the gift text, and the price line reads price times the current quantity.
 * onCreateView inflates the layout. onViewCreated looks up the views, attaches click handlers to
 * the root, close, purchase, price and both diamond views, and then calls updatePrice. The view
 * fields start null and are filled only in onViewCreated, so updatePrice and anything reading
 * those fields must run after it. Every resume also starts BoxDescBalanceCoroutine in the
 * fragment's lifecycle scope.
 */
package com.star.cosmo.mine.ui.decoration;

import app.binding.PlainBaseBinding;
import app.click.ActionClickListener;
import app.level.ClickHandler;
import app.mine.decoration.BoxDescBalanceCoroutine;
import app.mine.decoration.ClickDispatcher;
import app.mine.decoration.RepositoryHolder;
import app.noble.ui.DialogClickHandler;
import app.profile.ClickActionListener;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.bean.ConfigsByCategoryBean;

import coil.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import top.symimi.mycy.R;

import coil.request.ImageRequest;

public final class BoxDescDialog extends DialogFragment {

    public static final int DEFAULT_INDEX =  0;

    /**
     * The box being described; it is fixed at construction and read for the image URL, the name
     * and the price.
     */
    public final ConfigsByCategoryBean.BoxConfig boxConfig;

    /**
     * Count shown after the price. It starts at 1 and is not clamped here, so whoever changes it
     * must call updatePrice for the text to follow.
     */
    public int quantity;

    /**
     * Created again in each onViewCreated from the dialog's context, so it stays null until the
     * view exists.
     */
    public RepositoryHolder helper;
    public ImageView ivClose;
    public TextView tvGift;
    public ImageView ivGift;
    public TextView tvPrice;
    public ImageView ivPurchase;
    public TextView tvDiamond;

    public TextView tvDiamond2;

    /**
     * Callback that takes two integers and the box config; this class never assigns it, so its
     * owner sets it after construction.
     */
    public Function3<? super Integer, ? super Integer, ? super ConfigsByCategoryBean.BoxConfig, Unit> onPurchase;

    /**
     * Takes the box to show; quantity starts at 1, so the first price line reads price x 1.
     */
    public BoxDescDialog(final ConfigsByCategoryBean.BoxConfig boxConfig) {
        this.boxConfig = boxConfig;
        this.quantity = 1;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        PlainBaseBinding plainBaseBinding;

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // requestWindowFeature only works before the dialog's content is added, so it is done
            // here, ahead of inflating the layout. Both getDialog checks skip the work when the
            // fragment is not shown as a dialog.
            dialog.requestWindowFeature(1);
        }
        final Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            final Window window = dialog2.getWindow();
            if (window != null) {
                // A color of 0 is fully transparent in ARGB, so the window shows only the inflated
                // layout's own background.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_desc, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…x_desc, container, false)");
        // The data-binding result is cast, so the layout must produce a PlainBaseBinding or this
        // throws ClassCastException.
        plainBaseBinding = (PlainBaseBinding) binding;
        return plainBaseBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only once, and is cancelled along with the fragment's
        // lifecycle scope; the coroutine receives this dialog as its owner.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BoxDescBalanceCoroutine(this, null));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Each findViewById result below passes through checkNotNullExpressionValue, which throws
        // NullPointerException at once if the id is absent from the layout.
        helper = new RepositoryHolder(requireContext);
        final View diamondView = view.findViewById(R.id.tv_diamond);
        Intrinsics.checkNotNullExpressionValue(diamondView, "view.findViewById(R.id.tv_diamond)");
        this.tvDiamond = (TextView)diamondView;

        View secondDiamondView = view.findViewById(R.id.tv_diamond_2);
        Intrinsics.checkNotNullExpressionValue(secondDiamondView, "view.findViewById(R.id.tv_diamond_2)");
        this.tvDiamond2 = (TextView)secondDiamondView;

        final View priceView = view.findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(priceView, "view.findViewById(R.id.tv_price)");
        this.tvPrice = (TextView)priceView;


        //购买按钮
        final View purchaseView = view.findViewById(R.id.iv_purchase);
        Intrinsics.checkNotNullExpressionValue(purchaseView, "view.findViewById(R.id.iv_purchase)");
        this.ivPurchase = (ImageView)purchaseView;


        //礼物
        final View giftImageView = view.findViewById(R.id.iv_gift);
        Intrinsics.checkNotNullExpressionValue(giftImageView, "view.findViewById(R.id.iv_gift)");
        this.ivGift = (ImageView)giftImageView;
        final View closeView = view.findViewById(R.id.iv_close);
        Intrinsics.checkNotNullExpressionValue(closeView, "view.findViewById(R.id.iv_close)");
        this.ivClose = (ImageView)closeView;
        final View giftTextView = view.findViewById(R.id.tv_gift);
        Intrinsics.checkNotNullExpressionValue(giftTextView, "view.findViewById(R.id.tv_gift)");
        this.tvGift = (TextView)giftTextView;
        final View rootView = view.findViewById(R.id.fl_root);
        Intrinsics.checkNotNullExpressionValue(rootView, "view.findViewById(R.id.fl_root)");
        ((FrameLayout)rootView).setOnClickListener(new ClickDispatcher(this, 0));
        View closeButton = this.ivClose;
        // Each null check throws through Intrinsics.throwUninitializedPropertyAccessException, the Kotlin lateinit failure; a missing
        // field here means a layout id was not found.
        if (closeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        closeButton.setOnClickListener(new ClickHandler(this, 1));
        ImageView imageView = this.ivGift;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivGift");
            throw null;
        }
        final ConfigsByCategoryBean.BoxConfig boxConfig = this.boxConfig;
        String background = boxConfig.getBackground();

        // Coil's shared loader enqueues the request and returns at once; the background URL is
        // fetched asynchronously and set on ivGift when it is ready.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        Context context = imageView.getContext();
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
        imageRequestBuilder.data(background);
        imageLoader.enqueue(imageRequestBuilder.target(imageView).build());
        TextView textView = this.tvGift;
        if (textView != null) {
            textView.setText(boxConfig.getName());
            View purchaseButton = this.ivPurchase;
            if (purchaseButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivPurchase");
                throw null;
            }
            purchaseButton.setOnClickListener(new app.noble.ui.ClickHandler(this, 2));
            View priceText = this.tvPrice;
            if (priceText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
                throw null;
            }
            priceText.setOnClickListener(new ActionClickListener(this, 3));

            View diamondText = this.tvDiamond;
            if (diamondText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDiamond");
                throw null;
            }
            diamondText.setOnClickListener(new DialogClickHandler(this, 1));

            View secondDiamondText = this.tvDiamond2;
            if (secondDiamondText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDiamond2");
                throw null;
            }
            secondDiamondText.setOnClickListener(new ClickActionListener(this, 1));


            // Called last, after tvPrice is assigned, so the first price line is drawn with
            // quantity 1.
            this.updatePrice();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvGift");
            throw null;
        }
    }

    /**
     * 更新
     */
    public final void updatePrice() {
        // Rebuilds the whole price text from the current values: price 100 and quantity 3 give
        // "100 x 3". If called before onViewCreated has set tvPrice, it throws through the
        // lateinit check.
        TextView textView = this.tvPrice;
        if (textView != null) {
            textView.setText(this.boxConfig.getPrice() + " x " + this.quantity);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvPrice");
        throw null;
    }
}
