/*
 * Turns one float-screen message into UI calls, with its type choosing the payload (gift,
 * loudspeaker, box or common flutter) and the callbacks to fire. showBanner and addMsgAndRefresh
 * each take eleven positional arguments, and onBusinessEvent receives a gift gif, a priority and a
 * no-op completion. The gift, type 3 box and type 6 flutter branches gate each call on a notify
 * flag matched against getAllServerMsgType. A flag of 1 fires only when that type is not 1 (null
 * included), and 2 fires only when it is 1. The class holds no state, and only case 5 reads shared
 * state: the current room id from RoomManager.holder.
 */
package app.room;

import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.star.cosmo.base.task.TaskPriority;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function3;

public final class FloatScreenDispatcher {
    /**
     * Handles one message per call and returns nothing. Branches that find their payload missing
     * return early. showBanner arguments run: avatar, room id, type code, sender name, second
     * text, count, image, diamond value, remark, gift or effect name, optional flutter object.
     */
    public static void dispatchFloatScreen(
            FloatScreen floatScreen,
            Function11 showBanner,
            Function11 addMsgAndRefresh,
            Function3 onBusinessEvent
    ) {
        switch (floatScreen.getType()) {
            case 0:
            {
                GiftMsg giftMsg = floatScreen.getGiftMsg();
                // A gift message needs both the message and its extra config; without either, no
                // banner, chat entry or gif event happens.
                if (giftMsg == null) return;
                GiftMsg.GiftExtraCfg cfg = giftMsg.getGift_extra_cfg();
                if (cfg == null) return;
                int banner = cfg.getRoom_banner_notify();
                Integer serverType = floatScreen.getAllServerMsgType();
                // Only an all-server type of exactly 1 counts as server-wide; null and 0 both take
                // the local path.
                boolean isServer = serverType != null && serverType == 1;

                // Example: banner flag 1 with all-server type 0 shows; flag 2 with type 0 shows
                // nothing; flag 2 with type 1 shows. One banner is raised per recipient seat, each
                // with type code 0 and the same sender and gift data.
                if ((banner == 1 && !isServer) || (banner == 2 && isServer)) {
                    for (GiftMsg.UserSeat userSeat : giftMsg.getUser_seat_list()) {
                        showBanner.invoke(
                                giftMsg.getForm_avatar(),
                                giftMsg.getRoom_id(),
                                0,
                                giftMsg.getForm_nickname(),
                                userSeat.getTo_nickname(),
                                giftMsg.getGift_number(),
                                giftMsg.getGift_img(),
                                giftMsg.getGift_diamond(),
                                "",
                                "",
                                null
                        );
                    }
                }

                int addMsg = cfg.getRoom_middle_notify();
                // The middle flag is checked independently of the banner flag, so one gift can
                // produce both a banner and chat entries.
                if ((addMsg == 1 && !isServer) || (addMsg == 2 && isServer)) {
                    for (GiftMsg.UserSeat userSeat : giftMsg.getUser_seat_list()) {
                        // addMsgAndRefresh arguments run: avatar, image or text, count, sender
                        // name, type code, room id, sender user id, recipient name, diamond value,
                        // remark, gift name. One entry is added per recipient seat.
                        addMsgAndRefresh.invoke(
                                giftMsg.getForm_avatar(),
                                giftMsg.getGift_img(),
                                giftMsg.getGift_number(),
                                giftMsg.getForm_nickname(),
                                0,
                                giftMsg.getRoom_id(),
                                giftMsg.getForm_user_id(),
                                userSeat.getTo_nickname(),
                                giftMsg.getGift_diamond(),
                                "",
                                ""
                        );
                    }
                }

                // The gif goes to onBusinessEvent only when the all-server type is exactly 0; null
                // or 1 skip it.
                if (Objects.equals(floatScreen.getAllServerMsgType(), 0)) {
                    onBusinessEvent.invoke(giftMsg.getGift_gif(), TaskPriority.DEFAULT, IgnoreStringActionA.INSTANCE);
                }
            }
                break;
            case 1:
                LoudSpeaker loudSpeaker = floatScreen.getLoudSpeaker();
                if (loudSpeaker == null) return;
                // Loudspeaker type 1 only adds a chat entry, passing the spoken content in the
                // image slot and 2 as both count and type code, with no recipient, diamond or
                // remark.
                addMsgAndRefresh.invoke(
                        loudSpeaker.getForm_avatar(),
                        loudSpeaker.getContent(),
                        2,
                        loudSpeaker.getForm_nickname(),
                        2,
                        loudSpeaker.getRoom_id(),
                        loudSpeaker.getForm_user_id(),
                        "",
                        0,
                        "",
                        ""
                );
                break;
            case 2:
                LoudSpeaker loudSpeaker2 = floatScreen.getLoudSpeaker();
                if (loudSpeaker2 == null) return;
                // Loudspeaker type 2 only raises a banner, with the content as the second text and
                // no image.
                showBanner.invoke(
                        loudSpeaker2.getForm_avatar(),
                        loudSpeaker2.getRoom_id(),
                        2,
                        loudSpeaker2.getForm_nickname(),
                        loudSpeaker2.getContent(),
                        0,
                        null,
                        0,
                        "",
                        "",
                        null
                );
                break;
            case 3:
            {
                BoxGift box = floatScreen.getBox();
                List<BoxGift.ToUser> toUserList = box != null ? box.getTo_user() : null;
                Integer boxType = floatScreen.getSubType();
                // Sub-type 20 marks a free box. Free boxes read only the lottery flags and skip
                // the gif event; other boxes route by getBoxType below.
                boolean isFreeBox = boxType != null && boxType == 20;

                // One gif event per gift in the box's event list, only for non-free boxes whose
                // all-server type is exactly 0.
                if (box != null && Objects.equals(floatScreen.getAllServerMsgType(), 0) && !isFreeBox) {
                    for (BoxGift.BoxEvent.Gift gift : box.getBox_event().getGiftList()) {
                        onBusinessEvent.invoke(gift.getGift_gif(), TaskPriority.DEFAULT, IgnoreStringActionB.INSTANCE);
                    }
                }

                // Gifts are keyed by id so each recipient's gift content can find its gift; a
                // repeated id keeps the last gift in list order.
                Map<Object, BoxGift.BoxEvent.Gift> giftMap = new LinkedHashMap<>();
                // From here case 3 needs a non-null box, since iterating the null branch of this
                // conditional throws NullPointerException; the recipient loop likewise needs a
                // non-null list.
                for (BoxGift.BoxEvent.Gift gift : box != null ? box.getBox_event().getGiftList() : null) {
                    giftMap.put(gift.getId(), gift);
                }

                // Each recipient and each of their gift contents is handled separately, so two
                // recipients with three contents each can raise up to six banners and six chat
                // entries. Within one content the branches are exclusive, giving at most one
                // banner and one chat entry.
                for (BoxGift.ToUser user : toUserList) {
                    for (BoxGift.ToUser.GiftContent gc : user.getGiftContents()) {
                        BoxGift.BoxEvent.Gift gift = giftMap.get(gc.getGiftId());
                        // A content whose gift id is not in the box gets no config. The banner,
                        // lottery and middle flags then default to 0 and show nothing.
                        BoxGift.BoxEvent.GiftExtraCfg cfg2 = gift != null ? gift.getGift_extra_cfg() : null;

                        int _banner2 = cfg2 != null ? cfg2.getRoom_banner_notify() : 0;
                        int _bannerNewGift2 = cfg2 != null ? cfg2.getLottery_room_banner_notify() : 0;

                        Integer toServer2 = floatScreen.getAllServerMsgType();
                        boolean isServer2 = toServer2 != null && toServer2 == 1;
                        boolean isEasterEgg = cfg2 != null && cfg2.is_easter_egg() == 2;

                        // Easter-egg config (is_easter_egg 2) switches the free-box type code from
                        // 3 to 2001; it affects only the free-box banner and chat entry.
                        int typeFrom = isEasterEgg ? 2001 : 3;
                        // Free-box banner: lottery banner flag 1 fires for local messages and 2
                        // for server-wide ones. The nickname goes through String.valueOf, so a
                        // null nickname shows as the text "null".
                        if ((isServer2 && _bannerNewGift2 == 2 && isFreeBox) || (!isServer2 && _bannerNewGift2 == 1 && isFreeBox)) {
                            showBanner.invoke(
                                    box.getAvatar(),
                                    box.getRoom_id(),
                                    typeFrom,
                                    String.valueOf(box.getNickname()),
                                    gift != null && gift.getName() != null ? gift.getName() : "",
                                    gc.getGiftNum(),
                                    gift != null ? gift.getGift_img() : null,
                                    gift != null ? gift.getGift_diamond() : null,
                                    floatScreen.getRemark(),
                                    "",
                                    null
                            );
                        }

                        // Non-free boxes: box type 1 uses the lottery banner flag with type code 3
                        // and the gift name as tenth argument; any other box type uses the room
                        // banner flag with type code 1.
                        int typeTo = floatScreen.getBoxType();
                        if (typeTo == 1) {
                            if ((isServer2 && _bannerNewGift2 == 2 && !isFreeBox) || (!isServer2 && _bannerNewGift2 == 1 && !isFreeBox)) {
                                showBanner.invoke(
                                        box.getAvatar(),
                                        box.getRoom_id(),
                                        3,
                                        box.getNickname(),
                                        gift != null && gift.getName() != null ? gift.getName() : "",
                                        gc.getGiftNum(),
                                        gift != null ? gift.getGift_img() : null,
                                        gift != null ? gift.getGift_diamond() : null,
                                        floatScreen.getRemark(),
                                        gift != null ? gift.getName() : null,
                                        null
                                );
                            }
                        } else {
                            if ((isServer2 && _banner2 == 2 && !isFreeBox) || (!isServer2 && _banner2 == 1 && !isFreeBox)) {
                                String boxName2 = box.getNickname();
                                // In this branch the second text is the recipient's nickname
                                // rather than the gift name.
                                String giftName2 = user.getNickname();
                                Integer num2 = gc.getGiftNum();
                                String giftImg2 = gift != null ? gift.getGift_img() : null;
                                Integer diamond2 = gift != null ? gift.getGift_diamond() : null;
                                String extra2 = floatScreen.getRemark();
                                String effect2 = gift != null ? gift.getName() : null;
                                showBanner.invoke(box.getAvatar(), box.getRoom_id(), 1, boxName2, giftName2, num2, giftImg2, diamond2, extra2, effect2, null);
                            }
                        }

                        // With no config, the middle flag defaults to 1 when the gift is present
                        // and to 0 when the gift is missing.
                        int _middle = cfg2 != null ? cfg2.getRoom_middle_notify() : (gift != null ? 1 : 0);
                        // The lottery middle flag also defaults to 0, so a missing config never
                        // adds a free-box or box-type-1 chat entry.
                        int _middleNewGift = cfg2 != null ? cfg2.getLottery_room_middle_notify() : 0;

                        // The free-box chat entry uses the same type code as the free-box banner,
                        // 3 or 2001.
                        if ((isServer2 && _middleNewGift == 2 && isFreeBox) || (!isServer2 && _middleNewGift == 1 && isFreeBox)) {
                            // Every chat entry in this case requires the gift image: a missing
                            // gift or image makes Objects.requireNonNull throw
                            // NullPointerException before the later gift.getGift_diamond() and
                            // getName() calls run.
                            addMsgAndRefresh.invoke(
                                    box.getAvatar(),
                                    Objects.requireNonNull(gift != null ? gift.getGift_img() : null),
                                    gc.getGiftNum(),
                                    box.getNickname(),
                                    typeFrom,
                                    box.getRoom_id(),
                                    box.getUser_id(),
                                    user.getNickname(),
                                    gift.getGift_diamond(),
                                    floatScreen.getRemark(),
                                    gift.getName()
                            );
                        }

                        // Non-free chat entries use type code 1; box type 1 reads the lottery
                        // middle flag, other box types the room middle flag.
                        if (floatScreen.getBoxType() == 1) {
                            if ((isServer2 && _middleNewGift == 2 && !isFreeBox)
                                    || (!isServer2 && _middleNewGift == 1 && !isFreeBox)) {
                                addMsgAndRefresh.invoke(
                                        box.getAvatar(),
                                        Objects.requireNonNull(gift != null ? gift.getGift_img() : null),
                                        gc.getGiftNum(),
                                        box.getNickname(),
                                        1,
                                        box.getRoom_id(),
                                        box.getUser_id(),
                                        user.getNickname(),
                                        gift.getGift_diamond(),
                                        floatScreen.getRemark(),
                                        gift.getName()
                                );
                            }
                        } else {
                            // Example: with no config but the gift found, middle is 1, so a local
                            // message (all-server type not 1) adds the entry and a server-wide one
                            // does not.
                            if ((isServer2 && _middle == 2 && !isFreeBox) || (!isServer2 && _middle == 1 && !isFreeBox)) {
                                addMsgAndRefresh.invoke(
                                        box.getAvatar(),
                                        Objects.requireNonNull(gift != null ? gift.getGift_img() : null),
                                        gc.getGiftNum(),
                                        box.getNickname(),
                                        1,
                                        box.getRoom_id(),
                                        box.getUser_id(),
                                        user.getNickname(),
                                        gift.getGift_diamond(),
                                        floatScreen.getRemark(),
                                        gift.getName()
                                );
                            }
                        }
                    }

                }

            }
            break;
            case 4:
            {
                // Case 4 has no flag checks: every gift content of every recipient raises a type 1
                // banner. Like case 3, it needs a non-null box and recipient list.
                BoxGift box = floatScreen.getBox();
                List<BoxGift.ToUser> toUserList = box != null ? box.getTo_user() : null;

                Map<Object, BoxGift.BoxEvent.Gift> giftMap = new LinkedHashMap<>();

                for (BoxGift.BoxEvent.Gift g : box != null ? box.getBox_event().getGiftList() : null) {
                    giftMap.put(g.getId(), g);
                }

                for (BoxGift.ToUser user : toUserList) {
                    for (BoxGift.ToUser.GiftContent gc : user.getGiftContents()) {
                        BoxGift.BoxEvent.Gift gift = giftMap.get(gc.getGiftId());
                        // The second text puts a fixed label before the recipient nickname; a
                        // missing gift leaves the image null.
                        String extra3 = "送给 " + user.getNickname();

                        // The eighth argument is the content's amount rather than the gift's
                        // diamond value.
                        showBanner.invoke(
                                box.getAvatar(),
                                box.getRoom_id(),
                                1,
                                box.getNickname(),
                                extra3,
                                gc.getGiftNum(),
                                gift != null ? gift.getGift_img() : null,
                                gc.getAmount(),
                                "",
                                "",
                                null
                        );

                    }
                }
            }
            break;
            case 5:

                BoxGift box = floatScreen.getBox();
                List<BoxGift.ToUser> toUserList = box != null ? box.getTo_user() : null;
                // Only the first recipient is used; a non-null but empty list makes get(0) throw
                // IndexOutOfBoundsException.
                BoxGift.ToUser user = toUserList != null ? toUserList.get(0) : null;
                Map<Object, BoxGift.BoxEvent.Gift> giftMap = new LinkedHashMap<>();

                for (BoxGift.BoxEvent.Gift g : (box != null ? box.getBox_event().getGiftList() : null)) {
                    giftMap.put(g.getId(), g);
                }

                List<BoxGift.ToUser.GiftContent> giftContents = user != null ? user.getGiftContents() : null;
                // No recipient or no contents ends the dispatch with nothing shown; the gift-map
                // loop before this still needs a non-null box.
                if (giftContents == null) return;

                for (BoxGift.ToUser.GiftContent gc : giftContents) {

                    // Thresholds on the content amount: 18800 or more raises a type 3 banner in
                    // any room, while 5200 up to 18799 adds a chat entry only when the box's room
                    // id matches the current room. Example: amount 6000 from another room shows
                    // nothing; 20000 shows a banner.
                    if (gc.getAmount() >= 18800) {
                        BoxGift.BoxEvent.Gift gift = giftMap.get(gc.getGiftId());
                        // A gift missing from the map, or one without a name, leaves the gift
                        // name empty in the text.
                        String extra = "恭喜" + box.getNickname() + "在音律歌会获得" + (gift != null && gift.getName() != null ? gift.getName() : "");

                        showBanner.invoke(
                                box.getAvatar(),
                                box.getRoom_id(),
                                3,
                                box.getNickname(),
                                extra,
                                gc.getGiftNum(),
                                gift != null ? gift.getGift_img() : null,
                                0,
                                "",
                                "",
                                null
                        );

                    } else if (gc.getAmount() >= 5200 && box.getRoom_id() == RoomManager.holder.getInstance().getRoomInfo().getRoom_id()) {
                        // 仅当前房间显示
                        BoxGift.BoxEvent.Gift gift = giftMap.get(gc.getGiftId());

                        // This entry passes 0 as the room id and a fixed phrase in the recipient
                        // slot. The gift must be found and have an image, or requireNonNull
                        // throws.
                        addMsgAndRefresh.invoke(
                                box.getAvatar(),
                                Objects.requireNonNull(gift != null ? gift.getGift_img() : null),
                                gc.getGiftNum(),
                                box.getNickname(),
                                3,
                                0,
                                box.getUser_id(),
                                "在音律歌会获得 ",
                                gift.getGift_diamond(),
                                floatScreen.getRemark(),
                                gift.getName()
                        );


                    }


                }
                break;
            case 6:
            {
                // Common flutter uses the same 1/2 flag rule as gifts, read from the flutter
                // itself, and passes 0 as the room id to both callbacks.
                boolean toServerFlag = floatScreen.getAllServerMsgType() != null && floatScreen.getAllServerMsgType() == 1;
                CommonFlutter flutter = floatScreen.getCommonFlutter();
                if (flutter == null) return;

                int middle = flutter.getRoom_middle_notify();
                int banner = flutter.getRoom_banner_notify();
                if ((toServerFlag && middle == 2) || (!toServerFlag && middle == 1)) {

                    addMsgAndRefresh.invoke(
                            flutter.getFrom_avatar(),
                            flutter.getGoods_img(),
                            flutter.getGoods_num(),
                            flutter.getFrom_name(),
                            3,
                            0,
                            flutter.getFrom_id(),
                            "",
                            flutter.getGoods_price(),
                            floatScreen.getRemark(),
                            flutter.getGoods_name()
                    );

                }

                if ((toServerFlag && banner == 2) || (!toServerFlag && banner == 1)) {

                    // The banner gets the flutter object as its last argument, with an empty
                    // second text.
                    showBanner.invoke(
                            flutter.getFrom_avatar(),
                            0,
                            3,
                            flutter.getFrom_name(),
                            "",
                            flutter.getGoods_num(),
                            flutter.getGoods_img(),
                            flutter.getGoods_price(),
                            floatScreen.getRemark(),
                            flutter.getGoods_name(),
                            flutter
                    );
                }
            }
                break;
            case 7:
                // Case 7 needs a box with at least one gift: a null box throws
                // NullPointerException in the loop, and first throws NoSuchElementException on an
                // empty list.
                BoxGift boxAny = floatScreen.getBox();

                Map<Object, BoxGift.BoxEvent.Gift> dd = new LinkedHashMap<>();
                for (BoxGift.BoxEvent.Gift g : (boxAny != null ? boxAny.getBox_event().getGiftList() : null)) {
                    dd.put(g.getId(), g);
                }

                // The banner uses the first gift's image, diamond value and name.
                BoxGift.BoxEvent.Gift g = CollectionsKt.first(boxAny.getBox_event().getGiftList());
                Integer subType = floatScreen.getSubType();
                // Sub-type 101 passes 101 in the count slot; any other sub-type, null included,
                // passes 102. Both banners use type code 4 and the nickname in both name slots.
                if (subType == null || subType != 101) {
                    showBanner.invoke(
                            boxAny.getAvatar(),
                            boxAny.getRoom_id(),
                            4,
                            boxAny.getNickname(),
                            boxAny.getNickname(),
                            102,
                            g.getGift_img(),
                            g.getGift_diamond(),
                            floatScreen.getRemark(),
                            g.getName(),
                            null
                    );
                } else {
                    showBanner.invoke(
                            boxAny.getAvatar(),
                            boxAny.getRoom_id(),
                            4,
                            boxAny.getNickname(),
                            boxAny.getNickname(),
                            101,
                            g.getGift_img(),
                            g.getGift_diamond(),
                            floatScreen.getRemark(),
                            g.getName(),
                            null
                    );
                }

                break;
            case 8:

                CommonFlutter flutter8 = floatScreen.getCommonFlutter();
                // Case 8 raises one type 5 banner with the flutter object and room id 0, with no
                // flag check; a missing flutter does nothing.
                if (flutter8 != null) {
                    String avatar8 = flutter8.getFrom_avatar();
                    String name8 = flutter8.getFrom_name();
                    Integer num8 = flutter8.getGoods_num();
                    String img8 = flutter8.getGoods_img();
                    Integer diamond8 = flutter8.getGoods_price();
                    String remark8 = floatScreen.getRemark();
                    String effect8 = flutter8.getGoods_name();

                    showBanner.invoke(
                            avatar8,
                            0,
                            5,
                            name8,
                            "",
                            num8,
                            img8,
                            diamond8,
                            remark8,
                            effect8,
                            flutter8
                    );
                }
                break;
            default:
                // 未知或未处理的类型忽略
                return;
        }
    }
}
