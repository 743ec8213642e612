/*
 * A one-argument callback that, given a decoration item, posts an enter-room animation event on
 * the default EventBus. The event holds the captured user's gender and name and the item's
 * animation path. Unlike the banner callback, it sends single user fields rather than the whole
 * user object, and it takes no extras map.
 */
package app.room;

import com.star.cosmo.common.event.RoomEnterAnimEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomEnterAnimHandler extends Lambda implements Function1 {
    public final String profile;
    public final TRTCVoiceRoomDef.UserInfo userInfo;

    public RoomEnterAnimHandler(String profile, TRTCVoiceRoomDef.UserInfo userInfo) {
        super(1);
        this.profile = profile;
        this.userInfo = userInfo;
    }

    @Override
    public final Object invoke(Object o) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) o;
        if (decorationBeanItem != null) {
            String profile = this.profile;
            TRTCVoiceRoomDef.UserInfo userInfo = this.userInfo;
            if (ExtraFunctionKt.isHideEnterRoom(profile)) {
                return Unit.INSTANCE;
            }
            int sex = userInfo.gender;
            String userName = userInfo.userName;
            // A null user name becomes the empty string, so the event always gets a non-null name.
            if (userName == null) {
                userName = "";
            }
            EventBus.getDefault().post(new RoomEnterAnimEvent(sex, userName, decorationBeanItem.getAnimation_path()));
        }
        return Unit.INSTANCE;
    }
}
