/*
 * Sets this frame's background to a nine-patch built from a goods icon bitmap, which is loaded
 * asynchronously from the item's icon URL. The view's R.id.view_common tag must equal the item's
 * userId both when the request starts and when the bitmap arrives. A mismatch at either point
 * leaves the background unchanged, so a view retagged for another user in the meantime keeps its
 * own look.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.ktx.ImageViewExKt;
import com.star.cosmo.common.ktx.StringKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.symimi.mycy.R;

public final class BubbleFrameLayout extends FrameLayout {

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 以商品图标生成背景；tag 中的 userId 与 item 不一致时不处理
    public final void setBlurredBackground(GoodsItem goodsItem) {
        // Any exception from the tag check, URL conversion or loader call is printed and
        // swallowed, which leaves the previous background in place.
        try {
            Object tag = this.getTag(R.id.view_common);
            // A null item passes this check only when the tag is also null, and even then nothing
            // is loaded.
            if (!Objects.equals(tag, goodsItem != null ? goodsItem.getUserId() : null)) {
                LogUtils.i("play failure, userId has change .tag:" + tag);
                return;
            }

            if (goodsItem != null) {
                Context context = this.getContext();
                Function1 callback = new Function1() {
                    @Override
                    public final Object invoke(Object result) {
                        Bitmap it = (Bitmap) result;

                        // The tag is checked again here because it may have changed while the
                        // bitmap was loading. A null result is ignored.
                        if (it != null && Objects.equals(BubbleFrameLayout.this.getTag(R.id.view_common), goodsItem.getUserId())) {
                            // Both divisions sit at the bitmap's centre; for example, a 120x80
                            // icon is divided at x=60 and y=40.
                            int rectLeft = it.getWidth() / 2;
                            int rectTop = it.getHeight() / 2;

                            app.room2.NinePatchBuilder builder = new app.room2.NinePatchBuilder(BubbleFrameLayout.this.getContext().getResources(), it);
                            builder.addXDivision(rectLeft);
                            builder.addYDivision(rectTop);


                            Drawable drawable = builder.toDrawable();

                            BubbleFrameLayout.this.setBackgroundDrawable(drawable);
                        }

                        return Unit.INSTANCE;
                    }
                };
                // The icon URL goes through cosUrl2cdn before loading. The callback receives its
                // result as an untyped Object and casts it to Bitmap.
                ImageViewExKt.getBitmap(context, StringKt.cosUrl2cdn(goodsItem.getGoodsIcon()), callback);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
