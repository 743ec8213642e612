/*
 * Binds one plain chat message row, view type 0, in a multi-type list adapter. convert loads the
 * avatar through Coil, sets the name and text, and passes the UserMall map from customInfo to
 * DecorationManager for the bubble and the custom label. It then fills the level label from
 * customInfo fields. The custom label is cleared first and filled later by DecorationLabelPoster,
 * which posts the result to the main thread. A click anywhere on the row goes to
 * ActionClickListener kind 0 with this message.
 */
package room.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.CommonKt;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.MessageEntity;

import java.util.HashMap;
import java.util.Map;

import app.room.DecorationManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class ChatUserMsgProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    @Override
    public final int getItemViewType() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.room_item_chat_user_msg;
    }

    /**
     * Child clicks are accepted and ignored, and only the row listener set in convert acts.
     */
    @Override
    public final void onChildClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Long presses on child views are reported as handled, though nothing is done with them.
     */
    @Override
    public final boolean onChildLongClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        return true;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_msg_content);
        GenderLevelLabel genderLevelLabel = (GenderLevelLabel) baseViewHolder.getView(R.id.gl_label);
        String str = null;
        // The default avatar serves as both the placeholder and the error image for this request.
        String avatarGifOrJpgThumbnail = (messageEntity != null && messageEntity.userAvatar != null) ? StringKt.avatarGifOrJpgThumbnail(messageEntity.userAvatar) : null;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(avatarGifOrJpgThumbnail);
        imageLoader.enqueue(imageRequestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        textView.setText(messageEntity != null ? messageEntity.userName : null);
        // A null message or customInfo passes null to both DecorationManager lookups below.
        Map<Integer, Long> convertMap = (messageEntity != null && messageEntity.customInfo != null) ? ExtraFunctionKt.convertMap(messageEntity.customInfo, "UserMall") : null;
        // The default background is set before the bubble lookup, so a reused row view starts from
        // it rather than from an earlier item's background.
        textView2.setBackgroundResource(R.drawable.room_shape_msg_item_default_bg);
        DecorationManager.Companion.getInstance().getUserBubble(convertMap, new MsgBubbleCallback(textView2, textView));
        // This runs outside the try, so an exception here is not covered by the reset in the
        // catch.
        CommonKt.loadActLab(messageEntity != null ? messageEntity.userId : null, genderLevelLabel);
        textView2.setText(messageEntity != null ? messageEntity.getMsg() : str);
        // This replaces any listener a reused row view held, and the message is handed over even
        // when it is null.
        baseViewHolder.itemView.setOnClickListener(new ActionClickListener(messageEntity, 0));
        try {
            HashMap hashMap, hashMap2, hashMap4, hashMap5, hashMap6, hashMap7;
            String stringFromByte, stringFromByte2, stringFromByte4, stringFromByte5, stringFromByte6, stringFromByte7;
            // A missing message, map, key or value all read as "0". A non-numeric value throws
            // NumberFormatException, and the catch below resets the levels and the custom label.
            long parseLong = Long.parseLong((messageEntity == null || (hashMap2 = messageEntity.customInfo) == null || (stringFromByte2 = ExtraFunctionKt.getStringFromByte(hashMap2, "UserAct")) == null) ? "0" : stringFromByte2);
            // userLevel comes straight from the entity, not from customInfo.
            int i = messageEntity != null ? messageEntity.userLevel : 0;
            long parseLong2 = Long.parseLong((messageEntity == null || (hashMap = messageEntity.customInfo) == null || (stringFromByte = ExtraFunctionKt.getStringFromByte(hashMap, "IsActive")) == null) ? "0" : stringFromByte);
            int parseInt = Integer.parseInt((messageEntity == null || (hashMap7 = messageEntity.customInfo) == null || (stringFromByte7 = ExtraFunctionKt.getStringFromByte(hashMap7, "level")) == null) ? "0" : stringFromByte7);
            int parseInt2 = Integer.parseInt((messageEntity == null || (hashMap6 = messageEntity.customInfo) == null || (stringFromByte6 = ExtraFunctionKt.getStringFromByte(hashMap6, "NobleLv")) == null) ? "0" : stringFromByte6);
            int parseInt3 = Integer.parseInt((messageEntity == null || (hashMap5 = messageEntity.customInfo) == null || (stringFromByte5 = ExtraFunctionKt.getStringFromByte(hashMap5, "NoblTime")) == null) ? "0" : stringFromByte5);
            // Ctime is compared as seconds with the current time in seconds. With now at
            // 1,000,000, a Ctime of 950,000 gives a true flag (1,036,400 > 1,000,000), while a
            // missing Ctime (0) or 900,000 gives false.
            int parseInt4 = Integer.parseInt((messageEntity == null || (hashMap4 = messageEntity.customInfo) == null || (stringFromByte4 = ExtraFunctionKt.getStringFromByte(hashMap4, "Ctime")) == null) ? "0" : stringFromByte4);
            // first flag: Ctime lies within the last 24 hours
            genderLevelLabel.setLevelsWithoutGender(parseInt4 + 86400 > System.currentTimeMillis() / 1000, parseInt, i, parseLong2, parseLong, parseInt2, parseInt3);
            // Clearing first keeps a reused row from showing an earlier item's label until
            // DecorationLabelPoster posts this item's result to the main thread.
            genderLevelLabel.setCustomLab("");
            DecorationManager.Companion.getInstance().getCustomLab(convertMap, new DecorationLabelPoster(genderLevelLabel));
        } catch (Exception e) {
            // Resets the same seven slots the try passes, in order (recent flag, level, userLevel,
            // IsActive, UserAct, NobleLv, NoblTime), here to false and zeros.
            genderLevelLabel.setLevelsWithoutGender(false, 0, 0, 0L, 0L, 0, 0);
            genderLevelLabel.setCustomLab("");
            e.printStackTrace();
            Object[] objArr = new Object[1];
            e.printStackTrace();
            objArr[0] = Unit.INSTANCE;
            LogUtils.i(objArr);
        }
    }
}
