/*
 * Shows a full-screen success dialog after buying wish coins. A remote image, the goods name and
 * the count, shown twice, are bound into the inflated layout, and two views get click handlers
 * that keep a reference to this dialog. Values arrive through the constructor; binding is set in
 * onCreateView and read in onViewCreated, which the fragment lifecycle calls afterwards.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import app.account.ToggleClickHandler;
import app.databinding.GoodsBase;
import app.profile.ViewBindingInflater;
import app.room.api.RoomApi;
import app.ui.ClickListener;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import mf.ComponentHolder;
import top.symimi.mycy.R;
import coil.request.ImageRequest;

public final class WishCoinPurchaseSuccessDialog extends DialogFragment {
    public GoodsBase binding;
    /**
     * Number of coins bought; shown in both textNum and textCount.
     */
    public final int goodsCount;
    public final String imgUrl;

    /**
     * 0 is DialogFragment.STYLE_NORMAL, so the theme passed with it alone sets the look.
     */
    public static final int defaultStyle = 0;
    public final String goodsName;

    /**
     * A null url or name throws here, before any view work.
     */
    public WishCoinPurchaseSuccessDialog(int goodsCount, String url, String name) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        this.goodsCount = goodsCount;
        this.imgUrl = url;
        this.goodsName = name;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(defaultStyle, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = dagger.hilt.android.EntryPointAccessors.fromApplication(requireContext, ComponentHolder.class).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Stores the binding that every step of onViewCreated reads; it stays null until this
        // runs.
        this.binding = (GoodsBase) ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_wish_coin_purchase_success, viewGroup, "inflate(inflater, R.layo…uccess, container, false)");
        View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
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
        // Each later step re-reads binding and throws UninitializedPropertyAccessException when it
        // is null.
        GoodsBase goodsBase = this.binding;
        if (goodsBase != null) {
            ImageView imageView = goodsBase.imageSecond;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGoods");
            ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(this.imgUrl);
            // enqueue returns at once, and Coil fills the image view when the load finishes.
            imageLoader.enqueue(imageRequestBuilder.target(imageView).build());
            GoodsBase goodsBase2 = this.binding;
            if (goodsBase2 != null) {
                // For example, a count of 12 shows x12 here and again in textCount.
                goodsBase2.textNum.setText("x" + this.goodsCount);
                GoodsBase goodsBase3 = this.binding;
                if (goodsBase3 != null) {
                    goodsBase3.textName.setText(this.goodsName);
                    GoodsBase goodsBase4 = this.binding;
                    if (goodsBase4 != null) {
                        goodsBase4.textCount.setText("x" + this.goodsCount);
                        GoodsBase goodsBase5 = this.binding;
                        if (goodsBase5 != null) {
                            // The value 2 is passed, along with this dialog, to the handler
                            // classes; what each click does is decided there.
                            goodsBase5.imageFirst.setOnClickListener(new ToggleClickHandler(this, 2));
                            GoodsBase goodsBase6 = this.binding;
                            if (goodsBase6 != null) {
                                goodsBase6.frameView.setOnClickListener(new ClickListener(this, 2));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
