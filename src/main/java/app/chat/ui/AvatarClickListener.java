/*
 * Opens the sender's personal home page when a chat avatar is tapped, passing the sender id as the
 * int extra "extraCommon"; a tap on a message whose sender is null or not all digits does nothing.
 */
package app.chat.ui;

import android.view.View;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.common.view.CommonFrameView;
import com.tencent.imsdk.v2.V2TIMMessage;

import router.RouterBuilder;

public final class AvatarClickListener implements View.OnClickListener {

    public AvatarClickListener(V2TIMMessage item, CommonFrameView avatar) {
        this.item = item;
        this.avatar = avatar;
    }

    @Override
    public final void onClick(View view) {
        V2TIMMessage item = this.item;
        View avatar = this.avatar;
        String sender = item.getSender();
        // The digit check is what allows Integer.parseInt to read the sender id, and the avatar
        // view is used only for the Context that navigation needs.
        if (sender != null && StringKt.isAllDigits(sender)) {
            RouterBuilder.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", Integer.parseInt(sender)).navigation(avatar.getContext());
        }
    }

    public final V2TIMMessage item;
    public final CommonFrameView avatar;
}
