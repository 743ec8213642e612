/*
 * A one-argument callback that, given a decoration item, posts a room banner event on the default
 * EventBus. The event carries the item's animation path, the captured user and the captured extras
 * map. A null item posts nothing, and so does a profile for which isHideEnterRoom returns true;
 * every path returns Unit.INSTANCE.
 */
package app.room;

import com.star.cosmo.common.event.RoomBannerEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecorationBannerHandler extends Lambda implements Function1 {
    public final Map<Integer, Long> extras;
    public final String profile;
    public final TRTCVoiceRoomDef.UserInfo userInfo;

    public DecorationBannerHandler(String profile, TRTCVoiceRoomDef.UserInfo userInfo, Map<Integer, Long> map) {
        super(1);
        this.profile = profile;
        this.userInfo = userInfo;
        this.extras = map;
    }

    @Override
    public final Object invoke(Object o) {
        DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) o;
        if (decorationBeanItem != null) {
            String profile = this.profile;
            TRTCVoiceRoomDef.UserInfo userInfo = this.userInfo;
            Map<Integer, Long> map = this.extras;
            // This is checked only after the null test, so a hidden profile matters only when an
            // item has arrived.
            if (ExtraFunctionKt.isHideEnterRoom(profile)) {
                return Unit.INSTANCE;
            }
            EventBus.getDefault().post(new RoomBannerEvent(decorationBeanItem.getAnimation_path(), userInfo, map));
        }
        return Unit.INSTANCE;
    }
}
