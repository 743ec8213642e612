/*
 * Binds gift-style chat rows whose view type is supplied at construction, so one class serves more
 * than one row type. convert loads the sender avatar and the gift image through Coil, sets the
 * name, the text and an xN count, wires two click targets, and fills the level label from
 * customInfo fields. The custom label is cleared, then filled later by DecorationLabelUpdater,
 * which posts the looked-up item to the main thread. Any exception inside the try resets the level
 * label to zeros and the custom label to empty.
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

import app.mine.settings.MultiClickListener;
import app.room.DecorationManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class GiftMsgProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    /** The row type: 6 for a gift sent, 7 for a prize a box held (RoomManager's box message), drawn alike. */
    private final int type;

    /**
     * Nothing here checks that the type differs from the types of other providers registered in
     * the same adapter.
     */
    public GiftMsgProvider(int type) {
        this.type = type;
    }

    @Override
    public final int getItemViewType() {
        // 6 or 7, distinct from the other providers here (0 and 4).
        return type;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.room_item_chat_gift_msg;
    }

    /**
     * Child clicks and long presses are ignored here. The listeners set in convert handle taps,
     * and long presses report as consumed.
     */
    @Override
    public final void onChildClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final boolean onChildLongClick(BaseViewHolder baseViewHolder, View view, Object obj, int position) {
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
        return true;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Stays null when the message or its customInfo is missing, and getCustomLab then receives
        // null.
        Map<Integer, Long> map = null;
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_gift);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_count);
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.tv_msg_content);
        View view = baseViewHolder.getView(R.id.cl_lt);
        GenderLevelLabel genderLevelLabel = (GenderLevelLabel) baseViewHolder.getView(R.id.gl_label);
        // The avatar request uses the default avatar as both placeholder and error image.
        String avatarGifOrJpgThumbnail = (messageEntity != null && messageEntity.userAvatar != null) ? StringKt.avatarGifOrJpgThumbnail(messageEntity.userAvatar) : null;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(avatarGifOrJpgThumbnail);
        imageLoader.enqueue(imageRequestBuilder.placeholder(R.mipmap.common_default_avatar).error(R.mipmap.common_default_avatar).target(imageView).build());
        String giftUrl = messageEntity != null ? messageEntity.getGiftUrl() : null;
        coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
        imageRequestBuilder2.data(giftUrl);
        imageRequestBuilder2.target(imageView2);
        // Unlike the avatar, the gift image has no placeholder or error drawable, and it fades in
        // over 100 ms.
        imageRequestBuilder2.transitionFactory(new coil.transition.CrossfadeTransition.Factory(100));
        imageLoader2.enqueue(imageRequestBuilder2.build());
        textView.setText(messageEntity != null ? messageEntity.userName : null);
        textView3.setText(messageEntity != null ? messageEntity.getMsg() : null);
        // A count of 3 shows as "x3". With a null message, string concatenation gives "xnull".
        textView2.setText("x" + (messageEntity != null ? Integer.valueOf(messageEntity.getCount()) : null));
        // The cl_lt area opens the sender through ActionClickListener kind 0, while taps on the
        // message text go to MultiClickListener kind 1.
        view.setOnClickListener(new ActionClickListener(messageEntity, 0));
        textView3.setOnClickListener(new MultiClickListener(messageEntity, 1));
        // This is called outside the try, so the reset in the catch does not cover it.
        CommonKt.loadActLab(messageEntity != null ? messageEntity.userId : null, genderLevelLabel);
        try {
            HashMap hashMap, hashMap2, hashMap4, hashMap5, hashMap6, hashMap7;
            String stringFromByte, stringFromByte2, stringFromByte4, stringFromByte5, stringFromByte6, stringFromByte7;
            // Each customInfo field falls back to "0" when the message, the map or the key is
            // missing. A non-numeric value throws into the catch.
            long parseLong = Long.parseLong((messageEntity == null || (hashMap2 = messageEntity.customInfo) == null || (stringFromByte2 = ExtraFunctionKt.getStringFromByte(hashMap2, "UserAct")) == null) ? "0" : stringFromByte2);
            int i = messageEntity != null ? messageEntity.userLevel : 0;
            long parseLong2 = Long.parseLong((messageEntity == null || (hashMap = messageEntity.customInfo) == null || (stringFromByte = ExtraFunctionKt.getStringFromByte(hashMap, "IsActive")) == null) ? "0" : stringFromByte);
            int parseInt = Integer.parseInt((messageEntity == null || (hashMap7 = messageEntity.customInfo) == null || (stringFromByte7 = ExtraFunctionKt.getStringFromByte(hashMap7, "level")) == null) ? "0" : stringFromByte7);
            int parseInt2 = Integer.parseInt((messageEntity == null || (hashMap6 = messageEntity.customInfo) == null || (stringFromByte6 = ExtraFunctionKt.getStringFromByte(hashMap6, "NobleLv")) == null) ? "0" : stringFromByte6);
            int parseInt3 = Integer.parseInt((messageEntity == null || (hashMap5 = messageEntity.customInfo) == null || (stringFromByte5 = ExtraFunctionKt.getStringFromByte(hashMap5, "NoblTime")) == null) ? "0" : stringFromByte5);
            // Ctime is in seconds. With now at 1,000,000, a Ctime of 950,000 makes the flag true
            // (1,036,400 > 1,000,000), while a missing Ctime reads 0 and gives false.
            int parseInt4 = Integer.parseInt((messageEntity == null || (hashMap4 = messageEntity.customInfo) == null || (stringFromByte4 = ExtraFunctionKt.getStringFromByte(hashMap4, "Ctime")) == null) ? "0" : stringFromByte4);
            // first flag: Ctime lies within the last 24 hours
            genderLevelLabel.setLevelsWithoutGender(parseInt4 + 86400 > System.currentTimeMillis() / 1000, parseInt, i, parseLong2, parseLong, parseInt2, parseInt3);
            // Unlike ChatUserMsgProvider, the UserMall map is built inside the try, so a failure
            // while converting it also triggers the reset.
            if (messageEntity != null) {
                HashMap hashMap3 = messageEntity.customInfo;
                if (hashMap3 != null) {
                    map = ExtraFunctionKt.convertMap(hashMap3, "UserMall");
                }
            }
            // Clearing before the async lookup keeps a reused row from showing an earlier item's
            // label in the meantime.
            genderLevelLabel.setCustomLab("");
            DecorationManager.Companion.getInstance().getCustomLab(map, new DecorationLabelUpdater(genderLevelLabel));
        } catch (Exception e) {
            // The slots match the try: recent flag, level, userLevel, IsActive, UserAct, NobleLv,
            // NoblTime.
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
