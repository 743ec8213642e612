/*
 * Binds chat rows of view type 10, which use the room_item_chat_louder_msg layout, from a
 * MessageEntity. convert loads the avatar thumbnail and sets the name and message text. It then
 * asks DecorationManager for the sender's bubble, which LinearDecorationBinder applies, and for
 * the custom label, which LabelUpdateCallback applies. Both lookups use one map converted from the
 * UserMall entry of customInfo. Level fields are parsed from customInfo into the gender-level
 * label. A null message is tolerated: each read falls back to null or 0.
 */
package room.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.CommonKt;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.MessageEntity;

import room.chat.ActionClickListener;
import app.room.DecorationManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

import top.symimi.mycy.R;

/**
 * Holds no fields, so everything convert sets lives on the view holder's views.
 */
public final class LouderMsgProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    @Override // BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String userAvatar;
        String avatarUrl;
        HashMap<String, byte[]> customInfo;
        String stringFromByte;
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_msg_content);
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.fl_frame);
        GenderLevelLabel genderLevelLabel = (GenderLevelLabel) baseViewHolder.getView(R.id.gl_label);
        // A null message or avatar gives null request data, and the placeholder and error images
        // are both the default avatar.
        if (messageEntity != null && (userAvatar = messageEntity.userAvatar) != null) {
            avatarUrl = StringKt.avatarGifOrJpgThumbnail(userAvatar);
        } else {
            avatarUrl = null;
        }
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(avatarUrl);
        imageLoader.enqueue(requestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        textView.setText(messageEntity != null ? messageEntity.userName : null);
        // Null when the message or its customInfo is null, and this same map feeds both the bubble
        // lookup and the custom-label lookup below.
        Map<Integer, Long> convertMap = (messageEntity == null || (customInfo = messageEntity.customInfo) == null) ? null : ExtraFunctionKt.convertMap(customInfo, "UserMall");
        DecorationManager.Companion companion = DecorationManager.Companion;
        companion.getInstance().getUserBubble(convertMap, new LinearDecorationBinder(linearLayout, textView));
        textView2.setText(messageEntity != null ? messageEntity.getMsg() : null);
        // Row clicks go to ActionClickListener with the message, possibly null, and 0.
        baseViewHolder.itemView.setOnClickListener(new ActionClickListener(messageEntity, 0));
        CommonKt.loadActLab(messageEntity != null ? messageEntity.userId : null, genderLevelLabel);
        // Stays 0 when there is no IsActive entry.
        long isActive = 0L;
        // Any missing key defaults to 0, but a value that does not parse throws, and then the label
        // levels are reset and the custom label is cleared.
        try {
            long userAct;
            if (messageEntity != null && (customInfo = messageEntity.customInfo) != null && (stringFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "UserAct")) != null) {
                // Long.parseLong throws NumberFormatException on text that is not a whole number,
                // such as "12a", which sends control to the catch.
                userAct = Long.parseLong(stringFromByte);
            } else {
                userAct = 0L;
            }
            int userLevel = messageEntity != null ? messageEntity.userLevel : 0;
            if (messageEntity != null && (customInfo = messageEntity.customInfo) != null && (stringFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "IsActive")) != null) {
                isActive = Long.parseLong(stringFromByte);
            }
            int level;
            if (messageEntity != null && (customInfo = messageEntity.customInfo) != null && (stringFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "level")) != null) {
                // parseInt also throws for numbers beyond int range, such as 3000000000, and that
                // too ends in the catch.
                level = Integer.parseInt(stringFromByte);
            } else {
                level = 0;
            }
            int nobleLevel;
            if (messageEntity != null && (customInfo = messageEntity.customInfo) != null && (stringFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "NobleLv")) != null) {
                nobleLevel = Integer.parseInt(stringFromByte);
            } else {
                nobleLevel = 0;
            }
            int nobleTime;
            if (messageEntity != null && (customInfo = messageEntity.customInfo) != null && (stringFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "NoblTime")) != null) {
                nobleTime = Integer.parseInt(stringFromByte);
            } else {
                nobleTime = 0;
            }
            int createTime;
            if (messageEntity != null && (customInfo = messageEntity.customInfo) != null && (stringFromByte = ExtraFunctionKt.getStringFromByte(customInfo, "Ctime")) != null) {
                createTime = Integer.parseInt(stringFromByte);
            } else {
                createTime = 0;
            }
            // first argument: Ctime (seconds) lies within the last 24 hours
            genderLevelLabel.setLevelsWithoutGender(createTime + 86400 > System.currentTimeMillis() / 1000, level, userLevel, isActive, userAct, nobleLevel, nobleTime);
            // Cleared first, so the label shows no custom image until the lookup's callback,
            // posted to the main thread, sets one.
            genderLevelLabel.setCustomLab("");
            companion.getInstance().getCustomLab(convertMap, new LabelUpdateCallback(genderLevelLabel));
        } catch (Exception exception) {
            // Any exception in the block, whether from parsing, the label calls or the lookup,
            // resets the flag to false and every level to zero.
            genderLevelLabel.setLevelsWithoutGender(false, 0, 0, 0L, 0L, 0, 0);
            genderLevelLabel.setCustomLab("");
            exception.printStackTrace();
            Object[] objArr = new Object[1];
            exception.printStackTrace();
            objArr[0] = Unit.INSTANCE;
            com.blankj.utilcode.util.LogUtils.i(objArr);
        }
    }

    @Override // BaseItemProvider
    public final int getItemViewType() {
        // The multi-type adapter routes items of type 10 to this provider.
        return 10;
    }

    @Override // BaseItemProvider
    public final int getLayoutId() {
        return R.layout.room_item_chat_louder_msg;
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
        return true;
    }
}
