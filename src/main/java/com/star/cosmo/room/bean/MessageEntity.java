/*
 * Carries one chat-room message on top of the sender fields it inherits from
 * TRTCVoiceRoomDef.UserInfo: type selects the kind of message, and the other fields hold text,
 * gift name and image, counts, target user, room and box data. Each constructor first sets every
 * own String field to "", then writes the passed String values, each of which is null-checked, so
 * those fields are non-null after construction. The String setters apply the same check, keeping
 * that rule for the object's whole life, while the int and boolean fields take any value. The
 * sender data comes either from separate strings or from a given UserInfo.
 */
package com.star.cosmo.room.bean;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity extends TRTCVoiceRoomDef.UserInfo {
    /**
     * Message kinds for type. Several share a value with the GIFT_* codes (SYSTEM_NOTICE and
     * GIFT_CURRENT_ROOM are 1, ON_SEAT and GIFT_ALL_ROOM are 2, DEFAULT and GIFT_DISABLE are 0),
     * so a number alone cannot tell the two groups apart.
     */
    public static final int BOX_SIGNAL = 7;
    public final static Companion Companion = new Companion(null);
    public static final int Bonus = 12;
    public static final int CLEAN_MSG = -100;
    public static final int COLLECT = 5;
    public static final int CUSTOM_NOTICE = 3;
    public static final int DEFAULT = 0;
    public static final int ENTER_ROOM = 4;
    public static final int GAME_SIGNAL = 8;
    public static final int GIFT = 6;
    public static final int GIFT_ALL_ROOM = 2;
    public static final int GIFT_CURRENT_ROOM = 1;
    public static final int GIFT_DISABLE = 0;
    public static final int LOUDER_SPEAKER = 10;
    public static final int MAKE_WISH = 11;
    public static final int ON_SEAT = 2;
    public static final int STICKER = 9;
    public static final int SYSTEM_NOTICE = 1;
    /**
     * amount, count and num default to 0 and isAllServer to false whenever a constructor does not
     * take them.
     */
    private int amount;
    private int count;
    private String giftName;
    private String giftUrl;
    private boolean isAllServer;
    private String msg;
    private int num;
    private String remark;
    private int subType;
    private String toUserId;
    private int type;
    /**
     * fromRoomId is set only by the 13- and 14-argument constructors and boxType only by the
     * 14-argument one; elsewhere both stay 0 unless their setters are called.
     */
    private int fromRoomId;
    private int boxType;

    /**
     * Sets only the type; all own String fields are "" and numbers 0, and the inherited sender
     * fields stay as UserInfo leaves them.
     */
    public MessageEntity(int type) {
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        this.type = type;
    }

    /**
     * Builds a plain text message from separate sender strings; a null in any of the four strings
     * throws before the fields are written, and the gift, remark and target fields stay "".
     */
    public MessageEntity(int type, String userId, String userName, String avatar, String msg) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        this.type = type;
        super.userId = userId;
        super.userName = userName;
        super.userAvatar = avatar;
        this.msg = msg;
    }

    /**
     * Adds a gift image and count to the text form; userLevel and customInfo are left unset.
     */
    public MessageEntity(int type, String userId, String userName, String avatar, String msg, String giftUrl, int count) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(giftUrl, "giftUrl");
        // msg is blanked here and overwritten below, so the "" never survives.
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        this.type = type;
        super.userId = userId;
        super.userName = userName;
        super.userAvatar = avatar;
        this.msg = msg;
        this.giftUrl = giftUrl;
        this.count = count;
    }

    /**
     * Like the text form but with level and extra data; customInfo is not null-checked and its map
     * is stored by reference, so later changes to it appear here. count stays 0 in this form.
     */
    public MessageEntity(int type, String userId, String userName, String avatar, String msg, String giftUrl, int userLevel, HashMap<String, byte[]> customInfo) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(giftUrl, "giftUrl");
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        this.type = type;
        super.userId = userId;
        super.userName = userName;
        super.userAvatar = avatar;
        this.msg = msg;
        this.giftUrl = giftUrl;
        super.userLevel = userLevel;
        super.customInfo = customInfo;
    }

    /**
     * Copies id, avatar, name and customInfo out of a UserInfo that must not be null, but not
     * userLevel or gender, which keep their UserInfo defaults. Type comes second here and last in
     * the next form, so argument order picks the overload.
     */
    public MessageEntity(TRTCVoiceRoomDef.UserInfo userInfo, int type, String msg, String giftUrl, int count) {
        Intrinsics.checkNotNullParameter(userInfo, "userinfo");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(giftUrl, "giftUrl");
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        super.userId = userInfo.userId;
        super.userAvatar = userInfo.userAvatar;
        super.userName = userInfo.userName;
        // customInfo is the same map object as userInfo.customInfo, so changes through either are
        // seen by both.
        super.customInfo = userInfo.customInfo;
        this.type = type;
        this.msg = msg;
        this.giftUrl = giftUrl;
        this.count = count;
    }

    /**
     * Accepts a null userInfo: the four sender references become null, userLevel 1 and gender 0.
     * For example, passing null with msg "hi" yields userId null, userLevel 1, gender 0 and msg
     * "hi".
     */
    public MessageEntity(TRTCVoiceRoomDef.UserInfo userInfo, String msg, String giftUrl, int count, int type) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(giftUrl, "giftUrl");
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        super.userId = userInfo != null ? userInfo.userId : null;
        super.userAvatar = userInfo != null ? userInfo.userAvatar : null;
        super.userName = userInfo != null ? userInfo.userName : null;
        super.customInfo = userInfo != null ? userInfo.customInfo : null;
        // 1 and 0 are the fallbacks used by every constructor that accepts a null userInfo.
        super.userLevel = userInfo != null ? userInfo.userLevel : 1;
        super.gender = userInfo != null ? userInfo.gender : 0;
        this.msg = msg;
        this.giftUrl = giftUrl;
        this.count = count;
        this.type = type;
    }

    /**
     * Full gift form adding amount, num, giftName, remark, subType and toUserId; the three new
     * Strings are null-checked like msg and giftUrl, and isAllServer stays false.
     */
    public MessageEntity(TRTCVoiceRoomDef.UserInfo userInfo, String msg, String giftUrl, int count, int type, int amount, int num, String giftName, String remark, int subType, String toUserId) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(giftUrl, "giftUrl");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        super.userId = userInfo != null ? userInfo.userId : null;
        super.userAvatar = userInfo != null ? userInfo.userAvatar : null;
        super.userName = userInfo != null ? userInfo.userName : null;
        super.customInfo = userInfo != null ? userInfo.customInfo : null;
        super.userLevel = userInfo != null ? userInfo.userLevel : 1;
        super.gender = userInfo != null ? userInfo.gender : 0;
        this.msg = msg;
        this.giftUrl = giftUrl;
        this.count = count;
        this.type = type;
        this.amount = amount;
        this.num = num;
        this.giftName = giftName;
        this.remark = remark;
        this.subType = subType;
        this.toUserId = toUserId;
    }

    /**
     * Same as the previous form plus isAllServer; fromRoomId and boxType stay 0.
     */
    public MessageEntity(TRTCVoiceRoomDef.UserInfo userInfo, String msg, String giftUrl, int count, int type, int amount, int num, String giftName, String remark, int subType, String toUserId, boolean isAllServer) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(giftUrl, "giftUrl");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        super.userId = userInfo != null ? userInfo.userId : null;
        super.userAvatar = userInfo != null ? userInfo.userAvatar : null;
        super.userName = userInfo != null ? userInfo.userName : null;
        super.customInfo = userInfo != null ? userInfo.customInfo : null;
        super.userLevel = userInfo != null ? userInfo.userLevel : 1;
        super.gender = userInfo != null ? userInfo.gender : 0;
        this.msg = msg;
        this.giftUrl = giftUrl;
        this.count = count;
        this.type = type;
        this.amount = amount;
        this.num = num;
        this.giftName = giftName;
        this.remark = remark;
        this.subType = subType;
        this.toUserId = toUserId;
        this.isAllServer = isAllServer;
    }

    /**
     * Adds fromRoomId to the previous form; boxType stays 0.
     */
    public MessageEntity(TRTCVoiceRoomDef.UserInfo userInfo, String msg, String giftUrl, int count, int type, int amount, int num, String giftName, String remark, int subType, String toUserId, boolean isAllServer, int fromRoomId) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(giftUrl, "giftUrl");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        super.userId = userInfo != null ? userInfo.userId : null;
        super.userAvatar = userInfo != null ? userInfo.userAvatar : null;
        super.userName = userInfo != null ? userInfo.userName : null;
        super.customInfo = userInfo != null ? userInfo.customInfo : null;
        super.userLevel = userInfo != null ? userInfo.userLevel : 1;
        super.gender = userInfo != null ? userInfo.gender : 0;
        this.msg = msg;
        this.giftUrl = giftUrl;
        this.count = count;
        this.type = type;
        this.amount = amount;
        this.num = num;
        this.giftName = giftName;
        this.remark = remark;
        this.subType = subType;
        this.toUserId = toUserId;
        this.isAllServer = isAllServer;
        this.fromRoomId = fromRoomId;
    }

    /**
     * Longest form, filling every own field including boxType; the customInfo map is shared with
     * userInfo, not copied.
     */
    public MessageEntity(TRTCVoiceRoomDef.UserInfo userInfo, String msg, String giftUrl, int count, int type, int amount, int num, String giftName, String remark, int subType, String toUserId, boolean isAllServer, int fromRoomId, int boxType) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(giftUrl, "giftUrl");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        Intrinsics.checkNotNullParameter(remark, "remark");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.msg = "";
        this.giftUrl = "";
        this.giftName = "";
        this.remark = "";
        this.toUserId = "";
        super.userId = userInfo != null ? userInfo.userId : null;
        super.userAvatar = userInfo != null ? userInfo.userAvatar : null;
        super.userName = userInfo != null ? userInfo.userName : null;
        super.customInfo = userInfo != null ? userInfo.customInfo : null;
        super.userLevel = userInfo != null ? userInfo.userLevel : 1;
        super.gender = userInfo != null ? userInfo.gender : 0;
        this.msg = msg;
        this.giftUrl = giftUrl;
        this.count = count;
        this.type = type;
        this.amount = amount;
        this.num = num;
        this.giftName = giftName;
        this.remark = remark;
        this.subType = subType;
        this.toUserId = toUserId;
        this.isAllServer = isAllServer;
        this.fromRoomId = fromRoomId;
        this.boxType = boxType;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final int getBoxType() {
        return this.boxType;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getFromRoomId() {
        return this.fromRoomId;
    }

    /**
     * String getters never return null, given the constructor and setter checks.
     */
    public final String getGiftName() {
        return this.giftName;
    }

    public final String getGiftUrl() {
        return this.giftUrl;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final int getNum() {
        return this.num;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final int getSubType() {
        return this.subType;
    }

    public final String getToUserId() {
        return this.toUserId;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isAllServer() {
        return this.isAllServer;
    }

    public final void setAllServer(boolean isAllServer) {
        this.isAllServer = isAllServer;
    }

    /**
     * Number setters store any int, including negatives; nothing ties count, num and amount to
     * each other.
     */
    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setFromRoomId(int fromRoomId) {
        this.fromRoomId = fromRoomId;
    }

    /**
     * Throws on null, so giftName stays non-null as the constructors leave it.
     */
    public final void setGiftName(String giftName) {
        Intrinsics.checkNotNullParameter(giftName, "<set-?>");
        this.giftName = giftName;
    }

    public final void setGiftUrl(String giftUrl) {
        Intrinsics.checkNotNullParameter(giftUrl, "<set-?>");
        this.giftUrl = giftUrl;
    }

    /**
     * Same null check as the other String setters; pass "" to clear the text.
     */
    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setRemark(String remark) {
        Intrinsics.checkNotNullParameter(remark, "<set-?>");
        this.remark = remark;
    }

    public final void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * toUserId defaults to "" in every constructor that does not take it, and this setter keeps it
     * non-null.
     */
    public final void setToUserId(String toUserId) {
        Intrinsics.checkNotNullParameter(toUserId, "<set-?>");
        this.toUserId = toUserId;
    }

    /**
     * Type is stored without checking it against the codes above.
     */
    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Has no fields or methods; the public constructor only forwards to the private one so the
     * static Companion field can be built with a null marker.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
