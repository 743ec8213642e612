/*
 * For a box-gift signal, builds a chat line for every gift content of every receiver and posts
 * each line as a RoomMsgEvent on the RxBus. A line is posted only when the logged-in user's user
 * and live levels reach the gift's minimums and the gift's notify settings match how it was sent.
 * invoke receives a map of user infos keyed by id, and only the entry for the first id in userIds
 * is read; it supplies the sender's custom info and level. Gift details come from the gifts map
 * keyed by gift id, and the sub type and remark come from the signal.
 */
package app.room;

import android.util.Log;

import app.user.LoginManager;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bus.RxBusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Box gift message callback: takes the sender's custom info from the given
 * map and, for each receiver and gift content, posts a RoomMsgEvent when the
 * current user's levels meet the gift's minimums and the gift's notify
 * settings allow it.
 */
public final class BoxGiftMsgHandler extends Lambda<Unit> implements Function1<Map<String, ? extends TRTCVoiceRoomDef.UserInfo>, Unit> {

    /**
     * The first element is the key looked up in the map passed to invoke. Kotlin's first throws if
     * the list is empty.
     */
    public final List<String> userIds;
    public final BoxGift boxGift;
    /**
     * Gift definitions keyed by gift id. A content whose id is missing yields null gift info, so
     * both notify settings read as 0 and the image, name and diamond go out as null.
     */
    public final Map<Integer, BoxGift.BoxEvent.Gift> gifts;
    public final DataSignal signal;
    /**
     * 1 marks an all-server send; any other value is treated as a room send.
     */
    public final int sendType;

    public BoxGiftMsgHandler(List<String> userIds, BoxGift boxGift, LinkedHashMap<Integer, BoxGift.BoxEvent.Gift> gifts, DataSignal signal, int sendType) {
        super(1);
        this.userIds = userIds;
        this.boxGift = boxGift;
        this.gifts = gifts;
        this.signal = signal;
        this.sendType = sendType;
    }

    @Override
    public Unit invoke(Map<String, ? extends TRTCVoiceRoomDef.UserInfo> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        // A missing key gives a null profile, which leaves customInfo null and userLevel 0 on
        // every sender built below.
        TRTCVoiceRoomDef.UserInfo newUserInfo = (TRTCVoiceRoomDef.UserInfo) map.get(kotlin.collections.CollectionsKt.first(userIds));
        BoxGift gift = boxGift;
        for (BoxGift.ToUser toUser : gift.getTo_user()) {
            for (BoxGift.ToUser.GiftContent giftContent : toUser.getGiftContents()) {
                BoxGift.BoxEvent.Gift giftInfo = gifts.get(giftContent.getGiftId());
                BoxGift.BoxEvent.GiftExtraCfg showCfg = giftInfo != null ? giftInfo.getGift_extra_cfg() : null;
                // Room-chat notify and lottery notify both default to 0 when the config is absent.
                // 0 never matches 1 or 2, so such gifts produce no line.
                int showStatus = showCfg != null ? showCfg.getRoom_chat_notify() : 0;
                BoxGift.BoxEvent.GiftExtraCfg gameCfg = giftInfo != null ? giftInfo.getGift_extra_cfg() : null;
                int gameShowStatus = gameCfg != null ? gameCfg.getLottery_room_chat_notify() : 0;
                boolean isGameType = signal.getSub_type() == 20;
                boolean isAllServer = sendType == 1;
                // A fresh sender object is built for each content from the signal's user fields
                // plus the looked-up profile, so each posted event gets its own instance.
                TRTCVoiceRoomDef.UserInfo sendUserInfo = new TRTCVoiceRoomDef.UserInfo();
                sendUserInfo.userId = String.valueOf(gift.getUser_id());
                sendUserInfo.userName = gift.getNickname();
                sendUserInfo.userAvatar = gift.getAvatar();
                sendUserInfo.customInfo = newUserInfo != null ? newUserInfo.customInfo : null;
                sendUserInfo.userLevel = newUserInfo != null ? newUserInfo.userLevel : 0;
                LoginManager.Companion store = LoginManager.Companion;
                // The session is read twice, once for each level. Without a logged-in user both
                // levels fall back to 0, which passes only when the gift's minimums are 0 or
                // below.
                LoginUserInfoBean loginUser = store.getSession().getLoginUserInfo();
                UserInfoBean levelInfo = loginUser != null ? loginUser.getUserInfo() : null;
                int userLevel = levelInfo != null ? levelInfo.getUser_level() : 0;
                LoginUserInfoBean loginUserInfo = store.getSession().getLoginUserInfo();
                UserInfoBean liveInfo = loginUserInfo != null ? loginUserInfo.getUserInfo() : null;
                int liveLevel = liveInfo != null ? liveInfo.getLive_level() : 0;
                // Example: user level 10 and live level 3 against minimums 5 and 3 passes; live
                // level 2 would skip every post for this content.
                if (userLevel >= gift.getMini_user_level() && liveLevel >= gift.getMini_live_level()) {
                    int mini_user_level = gift.getMini_user_level();
                    int mini_live_level = gift.getMini_live_level();
                    Log.d("RoomManager", "level low current userLevel: " + userLevel + ", liveLeve " + liveLevel + " ,gameShowStatus " + gameShowStatus + ",showStatus " + showStatus + ",isAllServer " + isAllServer + ",isGameType " + isGameType + ", config " + mini_user_level + "," + mini_live_level);
                    // Game sub type: posts when the lottery notify is 2 for an all-server send or
                    // 1 for a room send. The genre is decided just below from the easter-egg flag
                    // (value 2).
                    if ((isAllServer && gameShowStatus == 2 && isGameType) || (!isAllServer && gameShowStatus == 1 && isGameType)) {
                        BoxGift.BoxEvent.GiftExtraCfg eggCfg;
                        boolean isEasterEgg = giftInfo != null && (eggCfg = giftInfo.getGift_extra_cfg()) != null
                                && eggCfg.is_easter_egg() == 2;
                        // easter-egg gifts are sent with genre 2001
                        int giftGenre = isEasterEgg ? 2001 : gift.getGenre();
                        String nickname = toUser.getNickname();
                        String gift_img = giftInfo != null ? giftInfo.getGift_img() : null;
                        Integer giftNum = giftContent.getGiftNum();
                        String name = giftInfo != null ? giftInfo.getName() : null;
                        Integer diamond = giftInfo != null ? Integer.valueOf(giftInfo.getGift_diamond()) : null;
                        String remark = signal.getRemark();
                        int sub_type = signal.getSub_type();
                        String toUserId = String.valueOf(toUser.getUserId());
                        RxBusKt.sendEvent(new RoomMsgEvent(nickname, 7, gift_img, giftNum, sendUserInfo, name, diamond, remark, sub_type, toUserId, isAllServer, gift.getRoom_id(), giftGenre));
                    }
                    // Genre 1 uses the lottery notify for non-game sub types, while other genres
                    // use the room-chat notify. Both require a non-game sub type, so a game signal
                    // can only post through the branch above.
                    if (gift.getGenre() == 1) {
                        if ((isAllServer && gameShowStatus == 2 && !isGameType) || (!isAllServer && gameShowStatus == 1 && !isGameType)) {
                            String nickname = toUser.getNickname();
                            String gift_img = giftInfo != null ? giftInfo.getGift_img() : null;
                            Integer giftNum = giftContent.getGiftNum();
                            String name = giftInfo != null ? giftInfo.getName() : null;
                            Integer diamond = giftInfo != null ? Integer.valueOf(giftInfo.getGift_diamond()) : null;
                            String remark = signal.getRemark();
                            int sub_type = signal.getSub_type();
                            String toUserId = String.valueOf(toUser.getUserId());
                            RxBusKt.sendEvent(new RoomMsgEvent(nickname, 7, gift_img, giftNum, sendUserInfo, name, diamond, remark, sub_type, toUserId, isAllServer, gift.getRoom_id(), gift.getGenre()));
                        }
                    } else {
                        // Example: genre 3, a room send (sendType 0), room-chat notify 1 and sub
                        // type 5 post one line. Notify 2 would need sendType 1.
                        if ((isAllServer && showStatus == 2 && !isGameType) || (!isAllServer && showStatus == 1 && !isGameType)) {
                            String nickname2 = toUser.getNickname();
                            String gift_img2 = giftInfo != null ? giftInfo.getGift_img() : null;
                            Integer giftNum2 = giftContent.getGiftNum();
                            String name2 = giftInfo != null ? giftInfo.getName() : null;
                            Integer diamond2 = giftInfo != null ? Integer.valueOf(giftInfo.getGift_diamond()) : null;
                            String remark2 = signal.getRemark();
                            int sub_type2 = signal.getSub_type();
                            String toUserId2 = String.valueOf(toUser.getUserId());
                            RxBusKt.sendEvent(new RoomMsgEvent(nickname2, 7, gift_img2, giftNum2, sendUserInfo, name2, diamond2, remark2, sub_type2, toUserId2, isAllServer, gift.getRoom_id(), gift.getGenre()));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
