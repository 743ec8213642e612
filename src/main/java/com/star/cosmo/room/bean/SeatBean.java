/*
 * Holds the state of one seat: its position, occupant's id, number, name and avatar, used, closed
 * and mute flags, talking state, scores, an end time and two level pairs. Companion.convert builds
 * a seat from a TRTCVoiceRoomDef.SeatInfo by mapping its status code onto the used and closed
 * flags. copy() makes a new bean with most fields carried over, reset() clears occupant, flags and
 * scores back to the constructor's values, and sEquals treats two seats as the same when their
 * userIds match.
 */
package com.star.cosmo.room.bean;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public class SeatBean implements Serializable {
    public final static Companion Companion = new Companion(null);
    private HashMap<String, byte[]> customInfo;
    private long endTime;
    private int index;
    private boolean isClose;
    private boolean isOffScore;
    private boolean isSeatMute;
    private boolean isTalk;
    private boolean isUsed;
    private boolean isUserMute;
    private int pkSeatScore;
    private int seatScore;
    private String userAvatar;
    private String userId;
    private String userName;
    private String userNum;
    /**
     * Each pair holds a Long and an Integer, both 0 at start; the setters reject null, so these
     * fields are never null.
     */
    private Pair<Long, Integer> userLevel;
    private Pair<Long, Integer> anchorLevel;

    public final Pair<Long, Integer> getAnchorLevel() {
        return anchorLevel;
    }

    public final Pair<Long, Integer> getUserLevel() {
        return userLevel;
    }

    public final void setAnchorLevel(Pair<Long, Integer> anchorLevel) {
        Intrinsics.checkNotNullParameter(anchorLevel, "<set-?>");
        this.anchorLevel = anchorLevel;
    }

    public final void setUserLevel(Pair<Long, Integer> userLevel) {
        Intrinsics.checkNotNullParameter(userLevel, "<set-?>");
        this.userLevel = userLevel;
    }

    /**
     * index -1 and isUserMute true are the starting values, the same ones reset() restores; every
     * other flag and score starts false or 0, and the Strings and customInfo start null.
     */
    public SeatBean() {
        this.index = -1;
        this.isUserMute = true;
        this.userLevel = new Pair<>(0L, 0);
        this.anchorLevel = new Pair<>(0L, 0);
    }

    /**
     * Returns a new bean carrying every field except userLevel and anchorLevel, which stay at (0L,
     * 0) in the copy.
     */
    public final SeatBean copy() {
        SeatBean bean = new SeatBean();

        bean.index = this.index;
        bean.userId = this.userId;
        bean.userNum = this.userNum;
        bean.userName = this.userName;
        bean.userAvatar = this.userAvatar;
        bean.isUsed = this.isUsed;
        bean.isClose = this.isClose;
        bean.isSeatMute = this.isSeatMute;
        bean.isUserMute = this.isUserMute;
        bean.isTalk = this.isTalk;
        bean.endTime = this.endTime;
        bean.seatScore = this.seatScore;
        bean.pkSeatScore = this.pkSeatScore;
        bean.isOffScore = this.isOffScore;
        // Only the map reference is copied, so the original and the copy share one customInfo map.
        bean.customInfo = this.customInfo;

        return bean;
    }

    public final HashMap<String, byte[]> getCustomInfo() {
        return this.customInfo;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getPkSeatScore() {
        return this.pkSeatScore;
    }

    public final int getSeatScore() {
        return this.seatScore;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserNum() {
        return this.userNum;
    }

    public final boolean isClose() {
        return this.isClose;
    }

    public final boolean isOffScore() {
        return this.isOffScore;
    }

    public final boolean isSeatMute() {
        return this.isSeatMute;
    }

    public final boolean isTalk() {
        return this.isTalk;
    }

    public final boolean isUsed() {
        return this.isUsed;
    }

    public final boolean isUserMute() {
        return this.isUserMute;
    }

    /**
     * isOffScore, userLevel and anchorLevel are not touched, so they survive a reset; their
     * setters must be called to change them.
     */
    public final void reset() {
        this.index = -1;
        this.userId = null;
        this.userNum = null;
        this.userName = null;
        this.userAvatar = null;
        this.isUsed = false;
        this.isClose = false;
        this.isSeatMute = false;
        this.isUserMute = true;
        this.isTalk = false;
        this.endTime = 0L;
        this.seatScore = 0;
        this.pkSeatScore = 0;
        this.customInfo = null;
    }

    /**
     * Compares userIds only; two empty seats with null userIds count as equal, and a null argument
     * throws.
     */
    public final boolean sEquals(SeatBean seatBean) {
        Intrinsics.checkNotNullParameter(seatBean, "other");
        return Intrinsics.areEqual(this.userId, seatBean.userId);
    }

    public final void setClose(boolean isClose) {
        this.isClose = isClose;
    }

    public final void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setOffScore(boolean isOffScore) {
        this.isOffScore = isOffScore;
    }

    public final void setPkSeatScore(int pkSeatScore) {
        this.pkSeatScore = pkSeatScore;
    }

    public final void setSeatMute(boolean isSeatMute) {
        this.isSeatMute = isSeatMute;
    }

    public final void setSeatScore(int seatScore) {
        this.seatScore = seatScore;
    }

    public final void setTalk(boolean isTalk) {
        this.isTalk = isTalk;
    }

    public final void setUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    public final void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserMute(boolean isUserMute) {
        this.isUserMute = isUserMute;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * Holds the static convert factory; its marker constructor only forwards to the private one.
     */
    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a fresh seat for position index from a SeatInfo that must not be null; name,
         * avatar and number are not filled in and stay null.
         */
        public final SeatBean convert(TRTCVoiceRoomDef.SeatInfo seatInfo, int index) {
            Intrinsics.checkNotNullParameter(seatInfo, "seat");
            SeatBean bean = new SeatBean();

            bean.setIndex(index);
            bean.setUserId(seatInfo.userId);
            int status = seatInfo.status;
            // Status 0 gives an open empty seat, 1 an occupied open seat and 2 a closed empty
            // seat; any other value falls through and leaves both flags false, the same as 0.
            if (status == 0) {
                bean.setUsed(false);
                bean.setClose(false);
            } else if (status == 1) {
                bean.setUsed(true);
                bean.setClose(false);
            } else if (status == 2) {
                bean.setUsed(false);
                bean.setClose(true);
            }
            // SeatInfo.mute sets the seat mute flag; isUserMute keeps its starting value of true.
            bean.setSeatMute(seatInfo.mute);
            return bean;
        }
    }
}
