/*
 * Supplies the room_item_chat_on_seat_msg layout for rows of view type 2. convert only checks that
 * the holder is non-null and reads nothing from the message. Child clicks do nothing, and child
 * long clicks are consumed by returning true.
 */
package room.chat;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.MessageEntity;

import kotlin.jvm.internal.Intrinsics;

import top.symimi.mycy.R;

public final class OnSeatMsgProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    @Override // BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MessageEntity messageEntity = (MessageEntity) obj;
        // Throws NullPointerException for a null holder, while a null message is accepted.
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
    }

    @Override // BaseItemProvider
    public final int getItemViewType() {
        // The multi-type adapter routes items of type 2 to this provider.
        return 2;
    }

    @Override // BaseItemProvider
    public final int getLayoutId() {
        return R.layout.room_item_chat_on_seat_msg;
    }

    @Override // BaseItemProvider
    public final void onChildClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // BaseItemProvider
    public final boolean onChildLongClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        // True marks the long click as consumed.
        return true;
    }
}
