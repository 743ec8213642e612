/*
 * Binds the join-room notice row, view type 4. convert puts all of its work in one try.
 * showJoinMessage writes the localized join text with the user name coloured and makes the row
 * open the user through MessageClickListener kind 0. Then the level label is filled from
 * customInfo, and the custom label is cleared and filled later on the main thread by
 * DecorationLabelSetter. Any exception, including a null message or name, resets the level and
 * custom labels and logs the exception message.
 */
package room.chat;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.CommonKt;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.room.bean.MessageEntity;

import java.util.HashMap;
import java.util.Map;

import app.room.DecorationManager;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import top.symimi.mycy.R;

public final class JoinRoomMsgProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {
    /**
     * The colour span covers characters 0 to userName.length(), so it matches the name only when
     * room_join_msg places the name first; for "Ann" that is characters 0 to 3. A null name throws
     * at length() before any text is set.
     */
    public static void showJoinMessage(BaseViewHolder baseViewHolder, MessageEntity messageEntity) {
        String str = messageEntity.userName;
        String string = baseViewHolder.itemView.getContext().getString(R.string.room_join_msg, str);
        Intrinsics.checkNotNullExpressionValue(string, "helper.itemView.context.…g.room_join_msg,username)");
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0CFFE8")), 0, str.length(), 18);
        ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(spannableString);
        // MessageClickListener kind 0 requires a non-null userId and submits it only when it
        // parses as an Int.
        baseViewHolder.itemView.setOnClickListener(new MessageClickListener(messageEntity, 0));
    }

    @Override
    public final int getItemViewType() {
        return 4;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.room_item_chat_join_room_msg;
    }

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
        MessageEntity messageEntity = (MessageEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        GenderLevelLabel genderLevelLabel = (GenderLevelLabel) baseViewHolder.getView(R.id.gl_label);
        try {
            // Throws NullPointerException for a null message. The catch then resets the label.
            Intrinsics.checkNotNull(messageEntity);
            // This runs before the level parsing, so a failure in it skips all label setup and
            // goes straight to the reset.
            showJoinMessage(baseViewHolder, messageEntity);
            String stringFromByte, stringFromByte2, stringFromByte4, stringFromByte5, stringFromByte6, stringFromByte7;
            HashMap hashMap0 = messageEntity.customInfo;
            // IsActive defaults to 0 through j rather than through a "0" string, with the same
            // outcome as the other fields.
            long j = 0;
            long parseLong = Long.parseLong((hashMap0 == null || (stringFromByte2 = ExtraFunctionKt.getStringFromByte(hashMap0, "UserAct")) == null) ? "0" : stringFromByte2);
            int i = messageEntity.userLevel;
            HashMap hashMap1 = messageEntity.customInfo;
            if (!(hashMap1 == null || (stringFromByte = ExtraFunctionKt.getStringFromByte(hashMap1, "IsActive")) == null)) {
                j = Long.parseLong(stringFromByte);
            }
            long j2 = j;
            HashMap hashMap = messageEntity.customInfo;
            int parseInt = Integer.parseInt((hashMap == null || (stringFromByte7 = ExtraFunctionKt.getStringFromByte(hashMap, "level")) == null) ? "0" : stringFromByte7);
            HashMap hashMap2 = messageEntity.customInfo;
            int parseInt2 = Integer.parseInt((hashMap2 == null || (stringFromByte6 = ExtraFunctionKt.getStringFromByte(hashMap2, "NobleLv")) == null) ? "0" : stringFromByte6);
            HashMap hashMap3 = messageEntity.customInfo;
            int parseInt3 = Integer.parseInt((hashMap3 == null || (stringFromByte5 = ExtraFunctionKt.getStringFromByte(hashMap3, "NoblTime")) == null) ? "0" : stringFromByte5);
            HashMap hashMap4 = messageEntity.customInfo;
            // With now at 1,000,000 seconds, a Ctime of 950,000 gives true, and a Ctime of 900,000
            // gives false because 986,400 is not greater.
            int parseInt4 = Integer.parseInt((hashMap4 == null || (stringFromByte4 = ExtraFunctionKt.getStringFromByte(hashMap4, "Ctime")) == null) ? "0" : stringFromByte4);
            // first flag: Ctime lies within the last 24 hours
            boolean z = parseInt4 + 86400 > System.currentTimeMillis() / 1000;
            genderLevelLabel.setLevelsWithoutGender(z, parseInt, i, j2, parseLong, parseInt2, parseInt3);
            // Here the activity label loads inside the try, after the levels, so its failures are
            // caught too.
            CommonKt.loadActLab(messageEntity.userId, genderLevelLabel);
            HashMap hashMap5 = messageEntity.customInfo;
            Map<Integer, Long> convertMap = hashMap5 != null ? ExtraFunctionKt.convertMap(hashMap5, "UserMall") : null;
            genderLevelLabel.setCustomLab("");
            DecorationManager.Companion.getInstance().getCustomLab(convertMap, new DecorationLabelSetter(genderLevelLabel));
        } catch (Exception e) {
            // Resets the seven slots passed in the try, in the same order, to false and zeros.
            genderLevelLabel.setLevelsWithoutGender(false, 0, 0, 0L, 0L, 0, 0);
            genderLevelLabel.setCustomLab("");
            e.printStackTrace();
            // Logs Unit and the exception message. String.valueOf turns a missing message into
            // "null".
            Object[] objArr = new Object[2];
            e.printStackTrace();
            objArr[0] = Unit.INSTANCE;
            objArr[1] = String.valueOf(e.getMessage());
            LogUtils.i(objArr);
        }
    }
}
