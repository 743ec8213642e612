package room.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.TextView;

import app.room2.NinePatchBuilder;

import com.star.cosmo.common.ktx.ImageViewExKt;
import com.star.cosmo.room.bean.DecorationBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.symimi.mycy.R;

/**
 * Applies the user's bubble decoration to a chat text message: the shared default shape when the
 * user has no bubble, otherwise the bubble bitmap, stretched around its centre, once it is loaded.
 */
public final class MsgBubbleCallback implements Function1<DecorationBean.DecorationBeanItem, Unit> {

    public final TextView msgView;

    public final TextView nameView;

    public MsgBubbleCallback(TextView msgView, TextView nameView) {
        this.msgView = msgView;
        this.nameView = nameView;
    }

    @Override
    public Unit invoke(DecorationBean.DecorationBeanItem item) {
        if (item == null) {
            msgView.setBackgroundResource(R.drawable.room_shape_msg_item_default_bg);
        } else {
            Context context = nameView.getContext();
            ImageViewExKt.getBitmap(context, item.getGoods_image(), bitmap -> {
                // A null bitmap leaves the default background that the provider set.
                if (bitmap != null) {
                    NinePatchBuilder builder = new NinePatchBuilder(context.getResources(), bitmap);
                    builder.addXDivision(bitmap.getWidth() / 2);
                    builder.addYDivision(bitmap.getHeight() / 2);
                    NinePatchDrawable drawable = builder.toDrawable();
                    msgView.setBackground(drawable);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
