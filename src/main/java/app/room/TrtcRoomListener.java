/*
 * Callbacks that a voice room implementation uses to report seat changes, custom signals, room
 * reset and destruction, errors and logs, audience entry and exit, mute and close state, and
 * invitations.
 */
package app.room;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;

import org.json.JSONException;

/**
 * Receives voice room events.
 */
public interface TrtcRoomListener {
    void onSeatListUpdated(List<SeatBean> seatInfoList);

    /**
     * Implementations may throw JSONException while handling a signal, so callers must catch or
     * propagate it.
     */
    void onSignalReceived(int index, int roomId, DataSignal signal, TRTCVoiceRoomDef.UserInfo ui) throws JSONException;

    void onRoomReset();

    /**
     * Delivers the SDK's own seat list, while onSeatListUpdated receives app-level SeatBean
     * objects.
     */
    void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    void onError(int errorCode, String errorMsg);

    void onWarning(int warningCode, String warningMsg);

    void onDebugLog(String msg);

    void onUserMicrophoneMute(String userId, boolean muted);

    /**
     * Takes a raw List, so the element type is not checked here.
     */
    void onSeatsChanged(List seatInfoList);

    void onSeatUpdated(SeatBean o);

    void onSeatsParsed();

    void onRoomDestroy(String roomId);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onSeatClose(int index, boolean isClose);

    void onSeatMute(int mIndex, boolean isMute);

    /**
     * Passes a RoomManager.RoomState to the implementation.
     */
    void setListener(RoomManager.RoomState roomState);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    /**
     * An invitation carries its ID, the inviter, a command string and content; the accepted,
     * rejected and cancelled callbacks refer back to it by the same ID.
     */
    void onReceiveNewInvitation(String inviteID, String inviter, String cmd, String content);

    void onInviteeAccepted(String inviteID, String invitee);

    void onInviteeRejected(String inviteID, String invitee);

    void onInvitationCancelled(String inviteID, String inviter);
}
