/*
 * Full-screen dialog that reports a finished purchase: it shows the bought quantity, the goods
 * name and image, and a line offering the same count of play chances. The constructor fixes
 * amount, image URL and name; onCreate sets the style, onCreateView inflates the layout into
 * binding, and onViewCreated reads that binding to wire the close and continue buttons, fill the
 * texts, start the Coil image load and post a DeferredRunnable two seconds later. Any read of
 * binding before onCreateView has assigned it throws UninitializedPropertyAccessException.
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

import app.databinding.ImageTextBaseBinding;

import top.symimi.mycy.R;

import mf.ComponentHolder;
import app.room.api.RoomApi;
import app.room.listeners.RoomSettingsClickListener;
import app.room.listeners.GiftClickListener;
import app.room.listeners.DeferredRunnable;
import dagger.hilt.android.EntryPointAccessors;
import cos.GifFilterCallback;
import app.profile.ViewBindingInflater;

public final class GamePurchaseSuccessDialog extends DialogFragment {
    public static final int defaultStyle;
    /**
     * Null until onCreateView runs; onViewCreated checks it before every use and throws naming
     * "binding" if it is still null.
     */
    public ImageTextBaseBinding binding;
    /**
     * Shown twice: as "x " + amount on tvTimes and inside the play-chance line, so amount 3 reads
     * "x 3" on tvTimes.
     */
    public final int amount;

    public final String goodsName;
    public final String imageUrl;

    static {
        defaultStyle = 0;
    }

    /**
     * 构造 GamePurchaseSuccessDialog 实例。
     * @param amount 代码: 购买数量
     * @param imageUrl 代码: 商品图片 URL
     * @param goodsName 代码: 商品名称
     */
    public GamePurchaseSuccessDialog(int amount, String imageUrl, String goodsName) {
        super();
        // Both strings must be non-null; a null throws at once with imgUrl or name as the reported
        // parameter, while amount, a primitive, needs no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imgUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsName, "name");
        this.amount = amount;
        this.imageUrl = imageUrl;
        this.goodsName = goodsName;
    }

    /**
     * 创建 Dialog 时执行初始化逻辑。
     * @param savedInstanceState 代码: 恢复状态 Bundle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which onCreate ensures; 0 is
        // DialogFragment.STYLE_NORMAL, so only the theme changes the look.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = EntryPointAccessors.fromApplication(requireContext, ComponentHolder.class).getRetrofit().create(RoomApi.class);
    }

    /**
     * 创建 Dialog View。
     * @param inflater 代码: LayoutInflater
     * @param container 代码: 父容器
     * @param savedInstanceState 代码: 恢复状态 Bundle
     * @return 代码: Dialog 根 View
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageTextBaseBinding imageTextBaseBinding = (ImageTextBaseBinding) ViewBindingInflater.inflateBinding(inflater, "inflater", inflater,
                R.layout.room_dialog_game_purchase_success, container,
                "inflate(inflater, R.layo\u2026uccess, container, false)");
        // Stored before the root is returned because onViewCreated, which follows, reaches every
        // view through this field.
        this.binding = imageTextBaseBinding;
        View root = imageTextBaseBinding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * 处理 Dialog 关闭事件。
     * @param dialog 代码: 当前 Dialog
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Adds only a non-null check on dialog before the DialogFragment default runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    /**
     * Fragment/View 创建完成后的初始化逻辑。
     * @param view 代码: 当前 View
     * @param savedInstanceState 代码: 恢复状态 Bundle
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ImageTextBaseBinding binding = this.binding;
        if (binding != null) {
            // Each button gets a listener object holding this dialog and an int code; what the
            // code selects lives in that listener class.
            binding.ivClose.setOnClickListener(new RoomSettingsClickListener(this, 3));
            ImageTextBaseBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.ivContinue.setOnClickListener(new GiftClickListener(this, 2));
                ImageTextBaseBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.tvTimes.setText("x " + this.amount);
                    ImageTextBaseBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // GifFilterCallback.concat receives "赠送 x", amount and " 次弹奏机会" to build
                        // the play-chance line.
                        binding4.tvSingingTimes.setText(GifFilterCallback.concat("赠送 x", this.amount, " 次弹奏机会"));
                        ImageTextBaseBinding binding5 = this.binding;
                        if (binding5 != null) {
                            ImageView ivGoods = binding5.ivGoods;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivGoods, "binding.ivGoods");
                            // Coil's enqueue loads imageUrl off the main thread and sets it into
                            // ivGoods when done, so the image can appear after the dialog is
                            // already on screen.
                            coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivGoods.getContext());
                            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(ivGoods.getContext());
                            builder.data(this.imageUrl);
                            imageLoader.enqueue(builder.target(ivGoods).build());
                            ImageTextBaseBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.tvGoods.setText(this.goodsName);
                                ImageTextBaseBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    binding7.tvSingingTimes.setText(GifFilterCallback.concat("赠送 x", this.amount, " 次弹奏机会"));
                                    ImageTextBaseBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        // Runs DeferredRunnable with code 2 on tvTimes's message
                                        // queue 2000 ms after the view is set up.
                                        binding8.tvTimes.postDelayed(new DeferredRunnable(this, 2), 2000L);
                                        return;
                                    } else {
                                        // Reached only if binding is null; the throw null after it
                                        // just ends the branch, since the call above never returns
                                        // normally.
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
