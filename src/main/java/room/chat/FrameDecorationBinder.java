/*
 * Receives the bubble decoration item found for the sender, or null. For null it sets the default
 * message background at once. Otherwise it starts a bitmap load of the item's goods image, and the
 * FrameBackgroundSetter passed with it applies the loaded bitmap to the same frame later.
 */
package room.chat;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.star.cosmo.common.ktx.ImageViewExKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import top.symimi.mycy.R;

/**
 * Applies the user's bubble decoration to a sticker message, or the default background when there is none.
 */
public final class FrameDecorationBinder extends Lambda implements Function1 {

    public final FrameLayout layout;

    public final TextView textView;

    public FrameDecorationBinder(FrameLayout frameLayout, TextView textView) {
        super(1);
        this.layout = frameLayout;
        this.textView = textView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) obj;
        FrameLayout frameLayout = this.layout;
        if (decorationBeanItem == null) {
            // Covers the case where the sender has no bubble, so the frame never keeps an earlier
            // background from this path.
            frameLayout.setBackgroundResource(R.drawable.room_shape_msg_item_default_bg);
        } else {
            TextView textView = this.textView;
            Context context = textView.getContext();
            // Throws NullPointerException if the text view has no context, before any load starts.
            Intrinsics.checkNotNullExpressionValue(context, "tvName.context");
            // The text view travels along only so the setter can reach resources once the bitmap
            // arrives.
            ImageViewExKt.getBitmap(context, decorationBeanItem.getGoods_image(), new FrameBackgroundSetter(frameLayout, textView));
        }
        return Unit.INSTANCE;
    }
}
