/*
 * Shows a full-screen success dialog after a capsule-toy purchase. The count, the goods name and a
 * remote image are bound into the inflated layout, two icons get click handlers, and the dialog
 * closes itself four seconds after its views are built. The values come in through the
 * constructor; binding is filled in onCreateView and read only in onViewCreated, which the
 * fragment lifecycle calls afterwards.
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

import app.databinding.CardHeaderBinding;
import androidx.fragment.app.DialogFragment;
import app.profile.ViewBindingInflater;
import app.room.api.RoomApi;
import coil.ImageLoader;
import cos.GifFilterCallback;
import kotlin.jvm.internal.Intrinsics;
import mf.ComponentHolder;
import top.symimi.mycy.R;
import coil.request.ImageRequest;

public final class CapsuleToysPurchaseSuccessDialog extends DialogFragment {
    public CardHeaderBinding binding;
    /**
     * Number of items bought; shown in the subtitle and built into the title text.
     */
    public final int goodsCount;
    /**
     * Image source handed to Coil in onViewCreated.
     */
    public final String imgUrl;

    /**
     * Passed to setStyle; 0 is DialogFragment.STYLE_NORMAL, so the theme given with it alone sets
     * the look.
     */
    public static final int defaultStyle = 0;
    public final String goodsName;

    /**
     * Both strings are checked up front, so a null image address or name throws here rather than
     * later, when a view is bound.
     */
    public CapsuleToysPurchaseSuccessDialog(int goodsCount, String imgUrl, String name) {
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.goodsCount = goodsCount;
        this.imgUrl = imgUrl;
        this.goodsName = name;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        setStyle(defaultStyle, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = dagger.hilt.android.EntryPointAccessors.fromApplication(requireContext, ComponentHolder.class).getRetrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Stores the binding that onViewCreated reads; until this runs, binding is null and every
        // access below throws.
        this.binding = (CardHeaderBinding) ViewBindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_capsule_toys_purchase_success, viewGroup, "inflate(inflater, R.layo…uccess, container, false)");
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
        // Each step re-reads binding and throws UninitializedPropertyAccessException if it is
        // null, which happens when onCreateView has not set it.
        CardHeaderBinding cardHeaderBinding = this.binding;
        if (cardHeaderBinding != null) {
            // Click handling for both icons is handed to listener objects that keep a reference to
            // this dialog.
            cardHeaderBinding.iconFirst.setOnClickListener(new DialogClickListener2(this, 0));
            CardHeaderBinding cardHeaderBinding2 = this.binding;
            if (cardHeaderBinding2 != null) {
                cardHeaderBinding2.iconSecond.setOnClickListener(new DialogActionClickListener(this, 0));
                CardHeaderBinding cardHeaderBinding3 = this.binding;
                if (cardHeaderBinding3 != null) {
                    // For example, a count of 3 shows "x 3", with a space after the x.
                    cardHeaderBinding3.subtitleText.setText("x " + this.goodsCount);
                    CardHeaderBinding cardHeaderBinding4 = this.binding;
                    if (cardHeaderBinding4 != null) {
                        ImageView imageView = cardHeaderBinding4.iconThird;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGoods");
                        // Loads the image through Coil's shared loader; enqueue returns at once,
                        // and the view is filled when the request finishes.
                        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
                        imageRequestBuilder.data(this.imgUrl);
                        imageLoader.enqueue(imageRequestBuilder.target(imageView).build());
                        CardHeaderBinding cardHeaderBinding5 = this.binding;
                        if (cardHeaderBinding5 != null) {
                            cardHeaderBinding5.valueText.setText(this.goodsName);
                            CardHeaderBinding cardHeaderBinding6 = this.binding;
                            if (cardHeaderBinding6 != null) {
                                // The title is built by GifFilterCallback.concat from two fixed
                                // text pieces placed around goodsCount.
                                cardHeaderBinding6.titleText.setText(GifFilterCallback.concat("赠送 x", this.goodsCount, " 个 幸运币"));
                                CardHeaderBinding cardHeaderBinding7 = this.binding;
                                if (cardHeaderBinding7 != null) {
                                    // The delayed dismiss is posted on subtitleText, so it runs
                                    // only while that view is attached; 4000 ms after the view is
                                    // built; it is skipped once the state is saved.
                                    cardHeaderBinding7.subtitleText.postDelayed(() -> { if (!isStateSaved()) dismiss(); }, 4000);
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
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
