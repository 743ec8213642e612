// Stand-in for com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom (the TUIKit voice-room module,
// not served; the real one runs on TRTC's native audio engine). A plain replacement with no audio
// device: it logs in through the IM stand-in, keeps each room's seats and users (their profiles'
// custom fields come from the IM stand-in's user profiles), answers callbacks
// on the main looper, and sends room text and custom messages to the room's IM group (the room ID),
// so the room listeners of the other members receive them through onRecvRoomTextMsg and
// onRecvRoomCustomMsg. A user entering a room is told to the delegates of the members already in
// it (onAudienceEnter), as the real module's IM group tells them of a member joining, and one leaving
// (onAudienceExit); the users' names and avatars are their IM profiles' (getUserInfoList); a room the
// app's server ends is told to each member (onRoomDestroy, roomDismissed). A seat taken or left is
// told to every member (onAnchorEnterSeat, onAnchorLeaveSeat, onSeatListChange).
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TRTCVoiceRoom {
    /** Seats of a room: index 0 is the host's seat. */
    static final int SEAT_COUNT = 9;

    private static TRTCVoiceRoom instance;
    /**
     * The room's name and cover as the app's server gave its IM group (the backend stand-in sets
     * this); told to the delegate on entering, as onRoomInfoChange. Null: the group has none.
     */
    public static java.util.function.IntFunction<TRTCVoiceRoomDef.RoomInfo> groupProfiles = id -> null;
    /** Told of a user who took (taken) or left a seat (the backend stand-in listens, as the app's server hears of the group's seat changes). */
    public interface SeatListener {
        void onSeat(int roomId, int seat, String userId, boolean taken);
    }

    public static SeatListener seatChanged = (roomId, seat, userId, taken) -> { };
    // room ID -> seats and users, shared by every instance in the process
    private static final Map<Integer, Room> ROOMS = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final VoiceRoomTRTCService trtcService = new VoiceRoomTRTCService();
    private final AudioEffectManager audioEffectManager = new AudioEffectManager();
    private TRTCVoiceRoomDelegate delegate;
    private String userId;
    private int roomId = -1;
    private boolean microphoneOn;
    private boolean localAudioMuted;
    private boolean audioAvailable;
    private boolean remoteAudioMuted;
    private int audioQuality;

    private final V2TIMAdvancedMsgListener roomListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (roomId < 0 || !String.valueOf(roomId).equals(msg.getGroupID()) || delegate == null) {
                return;
            }
            TRTCVoiceRoomDef.UserInfo sender = new TRTCVoiceRoomDef.UserInfo();
            sender.userId = msg.getSender();
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                delegate.onRecvRoomTextMsg(msg.getTextElem().getText(), sender);
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    JSONObject json = new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
                    delegate.onRecvRoomCustomMsg(json.optString("cmd"), json.optString("message"), sender);
                } catch (JSONException e) {
                    delegate.onError(-1, "bad room custom message: " + e.getMessage());
                }
            }
        }
    };

    static final class Room {
        final List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
        final Set<String> users = new LinkedHashSet<>();
        // the voice rooms (one per phone) now in the room
        final Set<TRTCVoiceRoom> members = new LinkedHashSet<>();

        Room() {
            for (int i = 0; i < SEAT_COUNT; i++) {
                seats.add(new TRTCVoiceRoomDef.SeatInfo());
            }
        }
    }

    TRTCVoiceRoom() {
    }

    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoom();
        }
        return instance;
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    private void answer(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            main.post(() -> callback.onCallback(code, msg));
        }
    }

    private void tell(Runnable call) {
        main.post(() -> {
            if (delegate != null) {
                call.run();
            }
        });
    }

    private static V2TIMCallback imCallback(TRTCVoiceRoomCallback.ActionCallback callback, String what) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onCallback(0, what + " success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        };
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        this.userId = userId;
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(roomListener);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                V2TIMManager.getMessageManager().addAdvancedMsgListener(roomListener);
                if (callback != null) {
                    callback.onCallback(0, "login success");
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    public void logout(TRTCVoiceRoomCallback.ActionCallback callback) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(roomListener);
        userId = null;
        V2TIMManager.getInstance().logout(imCallback(callback, "logout"));
    }

    private TRTCVoiceRoomDef.UserInfo self() {
        TRTCVoiceRoomDef.UserInfo info = new TRTCVoiceRoomDef.UserInfo();
        info.userId = userId;
        return info;
    }

    private Room room() {
        synchronized (ROOMS) {
            return roomId < 0 ? null : ROOMS.get(roomId);
        }
    }

    private List<TRTCVoiceRoomDef.SeatInfo> seatsCopy(Room room) {
        List<TRTCVoiceRoomDef.SeatInfo> copy = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo seat : room.seats) {
            TRTCVoiceRoomDef.SeatInfo c = new TRTCVoiceRoomDef.SeatInfo();
            c.status = seat.status;
            c.mute = seat.mute;
            c.userId = seat.userId;
            copy.add(c);
        }
        return copy;
    }

    /** Joins the room's IM group and the room (made on first entry), then tells its info and seats. */
    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (userId == null) {
            answer(callback, -1, "not logged in");
            return;
        }
        this.roomId = roomId;
        Room room;
        List<TRTCVoiceRoom> present;
        synchronized (ROOMS) {
            room = ROOMS.computeIfAbsent(roomId, k -> new Room());
            room.users.add(userId);
            present = new ArrayList<>(room.members);
            present.remove(this);
            room.members.add(this);
        }
        List<TRTCVoiceRoomDef.SeatInfo> seats = seatsCopy(room);
        TRTCVoiceRoomDef.UserInfo entered = self();
        V2TIMManager.getInstance().joinGroup(String.valueOf(roomId), "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                for (TRTCVoiceRoom member : present) {
                    member.tell(() -> member.delegate.onAudienceEnter(entered));
                }
                if (callback != null) {
                    callback.onCallback(0, "enter room success");
                }
                TRTCVoiceRoomDef.RoomInfo info = groupProfiles.apply(roomId);
                if (delegate != null) {
                    if (info != null) {
                        delegate.onRoomInfoChange(info);
                    }
                    delegate.getSeatInfoList(seats);
                    delegate.onSeatListChange(seats);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onCallback(code, desc);
                }
            }
        });
    }

    /** How long the IM push of a dismissed room's group takes to reach its members, after the server's answer to the call that ended it. */
    static final long DISMISS_PUSH_DELAY_MS = 1000;

    /**
     * The app's server ended the room and dismissed its IM group (the backend stand-in calls this):
     * each voice room in it is told onRoomDestroy, as the real module tells its delegate when the
     * room's group is dismissed (the push comes after the server's answer to the one who ended it).
     * Each then leaves it through exitRoom.
     */
    public static void roomDismissed(int roomId) {
        List<TRTCVoiceRoom> members;
        synchronized (ROOMS) {
            Room room = ROOMS.get(roomId);
            members = room == null ? new ArrayList<>() : new ArrayList<>(room.members);
        }
        for (TRTCVoiceRoom member : members) {
            member.main.postDelayed(() -> {
                if (member.delegate != null) {
                    member.delegate.onRoomDestroy(String.valueOf(roomId));
                }
            }, DISMISS_PUSH_DELAY_MS);
        }
    }

    /** Leaves the seat held, the room and its IM group. */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        Room room = room();
        if (room == null) {
            answer(callback, -1, "not in a room");
            return;
        }
        int seat = seatOf(room, userId);
        if (seat >= 0) {
            clearSeat(room, seat);
        }
        synchronized (ROOMS) {
            room.users.remove(userId);
            room.members.remove(this);
        }
        TRTCVoiceRoomDef.UserInfo left = self();
        for (TRTCVoiceRoom member : members(room)) {
            member.tell(() -> member.delegate.onAudienceExit(left));
        }
        String groupID = String.valueOf(roomId);
        roomId = -1;
        V2TIMManager.getInstance().quitGroup(groupID, imCallback(callback, "exit room"));
    }

    private int seatOf(Room room, String user) {
        synchronized (ROOMS) {
            for (int i = 0; i < room.seats.size(); i++) {
                if (user != null && user.equals(room.seats.get(i).userId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void clearSeat(Room room, int index) {
        TRTCVoiceRoomDef.UserInfo left = new TRTCVoiceRoomDef.UserInfo();
        synchronized (ROOMS) {
            TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
            left.userId = seat.userId;
            seat.userId = null;
            seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        }
        seatChanged.onSeat(roomId, index, left.userId, false);
        List<TRTCVoiceRoomDef.SeatInfo> seats = seatsCopy(room);
        for (TRTCVoiceRoom member : members(room)) {
            member.tell(() -> {
                member.delegate.onAnchorLeaveSeat(index, left);
                member.delegate.onSeatListChange(seats);
            });
        }
    }

    /** The voice rooms (one per phone) in the room: a seat change is told to each, as the real module's seat attributes are. */
    private static List<TRTCVoiceRoom> members(Room room) {
        synchronized (ROOMS) {
            return new ArrayList<>(room.members);
        }
    }

    /** Puts a user on a free seat, taking it off the seat it held before. */
    private void takeSeat(Room room, int index, String user, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (room == null) {
            answer(callback, -1, "not in a room");
            return;
        }
        if (index < 0 || index >= room.seats.size()) {
            answer(callback, -1, "no seat " + index);
            return;
        }
        synchronized (ROOMS) {
            TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
            if (seat.status != TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED) {
                answer(callback, -1, "seat " + index + " is not free");
                return;
            }
        }
        int old = seatOf(room, user);
        if (old >= 0) {
            clearSeat(room, old);
        }
        synchronized (ROOMS) {
            TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
            seat.userId = user;
            seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
        }
        seatChanged.onSeat(roomId, index, user, true);
        TRTCVoiceRoomDef.UserInfo entered = new TRTCVoiceRoomDef.UserInfo();
        entered.userId = user;
        List<TRTCVoiceRoomDef.SeatInfo> seats = seatsCopy(room);
        answer(callback, 0, "enter seat success");
        for (TRTCVoiceRoom member : members(room)) {
            member.tell(() -> {
                member.delegate.onAnchorEnterSeat(index, entered);
                member.delegate.onSeatListChange(seats);
            });
        }
    }

    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        takeSeat(room(), seatIndex, userId, callback);
    }

    public void moveSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        takeSeat(room(), seatIndex, userId, callback);
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        Room room = room();
        int seat = room == null ? -1 : seatOf(room, userId);
        if (seat < 0) {
            answer(callback, -1, "not on a seat");
            return;
        }
        clearSeat(room, seat);
        answer(callback, 0, "leave seat success");
    }

    /** Puts another user on a seat. The leading flag of the app's build of the module changes nothing here. */
    public void pickSeat(boolean flag, int seatIndex, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        takeSeat(room(), seatIndex, userId, callback);
    }

    /** Takes whoever holds a seat off it. The leading flag changes nothing here. */
    public void kickSeat(boolean flag, int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        Room room = room();
        if (room == null || seatIndex < 0 || seatIndex >= room.seats.size()) {
            answer(callback, -1, "no seat " + seatIndex);
            return;
        }
        clearSeat(room, seatIndex);
        answer(callback, 0, "kick seat success");
    }

    /**
     * Tells the delegate the seats of the given room again (getSeatInfoList and onSeatListChange),
     * then answers the callback; -1 when the room is not known.
     */
    public void getSeatInfoList(String roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        Room room;
        synchronized (ROOMS) {
            room = ROOMS.get(Integer.parseInt(roomId));
        }
        if (room == null) {
            answer(callback, -1, "room not found");
            return;
        }
        List<TRTCVoiceRoomDef.SeatInfo> seats = seatsCopy(room);
        tell(() -> {
            delegate.getSeatInfoList(seats);
            delegate.onSeatListChange(seats);
        });
        answer(callback, 0, "get seat info list success");
    }

    /** The given users of the room, or all its users when userIdList is null. */
    public void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback) {
        List<String> ids;
        if (userIdList != null) {
            ids = new ArrayList<>(userIdList);
        } else {
            Room room = room();
            synchronized (ROOMS) {
                ids = room == null ? new ArrayList<>() : new ArrayList<>(room.users);
            }
        }
        // the users' IM profiles, with their custom fields
        V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> profiles) {
                List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
                for (V2TIMUserFullInfo profile : profiles) {
                    TRTCVoiceRoomDef.UserInfo info = new TRTCVoiceRoomDef.UserInfo();
                    info.userId = profile.getUserID();
                    info.userName = profile.getNickName();
                    info.userAvatar = profile.getFaceUrl();
                    info.customInfo = profile.getCustomInfo();
                    list.add(info);
                }
                if (callback != null) callback.onCallback(0, "get user info list success", list);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onCallback(code, desc, new ArrayList<>());
            }
        });
    }

    public void startMicrophone() {
        microphoneOn = true;
        publishAudio();
    }

    public void stopMicrophone() {
        microphoneOn = false;
        publishAudio();
    }

    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
        publishAudio();
    }

    /**
     * Whether the user's audio reaches the room: a user on a seat with the microphone on and not muted. A change is told
     * to the other members of the room (onUserMicrophoneMute), as the real module tells them on TRTC's onUserAudioAvailable.
     */
    private void publishAudio() {
        Room room = room();
        boolean available = room != null && microphoneOn && !localAudioMuted && seatOf(room, userId) >= 0;
        if (available == audioAvailable) {
            return;
        }
        audioAvailable = available;
        if (room == null) {
            return;
        }
        List<TRTCVoiceRoom> others;
        synchronized (ROOMS) {
            others = new ArrayList<>(room.members);
        }
        others.remove(this);
        String user = userId;
        for (TRTCVoiceRoom member : others) {
            member.tell(() -> member.delegate.onUserMicrophoneMute(user, !available));
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public void setVoiceEarMonitorEnable(boolean enable) {
        audioEffectManager.enableVoiceEarMonitor(enable);
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public VoiceRoomTRTCService getVoiceRoomTRTCService() {
        return trtcService;
    }

    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(message);
        sendToRoom(msg, callback);
    }

    /** Sent as the JSON {"cmd": cmd, "message": message}; receivers get both back. */
    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("cmd", cmd);
            json.put("message", message);
        } catch (JSONException e) {
            answer(callback, -1, e.getMessage());
            return;
        }
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8));
        sendToRoom(msg, callback);
    }

    private void sendToRoom(V2TIMMessage msg, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId < 0) {
            answer(callback, -1, "not in a room");
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(msg, null, String.valueOf(roomId), 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        if (callback != null) {
                            callback.onCallback(0, "send room message success");
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onCallback(code, desc);
                        }
                    }
                });
    }
}
