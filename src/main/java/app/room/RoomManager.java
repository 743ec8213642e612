/*
 * Keeps one app-wide voice-room session. It wraps the shared TRTCVoiceRoom, receives its delegate
 * callbacks, holds mutable session state (RoomState, the index-0 seat in selfSeat, the remaining
 * seats in seatList, the score maps) and forwards most events to one optional TrtcRoomListener,
 * which is null-checked before each call. enterTRTCRoom resets state before joining, and errors,
 * room destruction and a removal signal for the local user go back through resetRoomState. Seat
 * changes flow from onSeatListChange or getSeatInfoList into handleSeatListChange, which fetches
 * user profiles in a batch and only then rebuilds seats and notifies the listener. Custom room
 * messages are parsed as one JSON object or an array of them and dispatched by business_type in
 * handleCustomMsg, mostly to user-data lookups or EventBus posts.
 */
package app.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import app.base.AppContext;
import callbacks.UserListCallbackAdapter;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import app.room2.EnterRoomHelper;
import org.greenrobot.eventbus.EventBus;
import app.lifecycle.FloatViewDismisser;
import app.lifecycle.FloatWindowCallbacks;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import android.util.Log;
import app.profile.ProfileMapper;
import retry.SameRoomRetryRunnable;
import tasks.FloatWindowTimeoutTask;
import java.lang.StringBuilder;
import toast.ToastUtils;
import app.user.LoginManager;
import app.user.UserDataManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.bean.UserProfileChange;
import com.star.cosmo.common.event.FootMarkEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.NewUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BonusResult;
import com.star.cosmo.room.bean.signalling.BonusTimeChange;
import com.star.cosmo.room.bean.signalling.BonusUserChange;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;
import com.star.cosmo.room.bean.signalling.MicStatus;
import com.star.cosmo.room.bean.signalling.RemoveUser;
import com.star.cosmo.room.bean.signalling.UpdateRoom;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.mmkv.MMKV;
import com.tencent.trtc.TRTCCloudDef;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RoomManager - Singleton managing TRTC Voice Room state, seat lists, and signaling events.
 * Implements TRTCVoiceRoomDelegate to receive callbacks from TRTC SDK.
 */
public final class RoomManager implements TRTCVoiceRoomDelegate {
    /**
     * Shared instance, created lazily by InstanceHolder.getInstance; volatile so a thread that
     * skips the lock still sees a fully constructed object.
     */
    public static volatile RoomManager instance;
    /**
     * holder, Companion and INSTANCE refer to the same object, so every static path locks on one
     * monitor and reaches one RoomManager.
     */
    public static final Companion holder = new Companion();
    public static final Companion Companion = holder;
    public static final Companion INSTANCE = holder;
    public static RoomManager getInstance() { return holder.getInstance(); }
    /** The instance holder, under the name most callers give its type. */
    public static final class Companion extends InstanceHolder { }

    /**
     * Double-checked locking: the first unsynchronized read avoids locking once the instance
     * exists, and the second read inside the lock stops two threads that both saw null from each
     * constructing a RoomManager.
     */
    public static class InstanceHolder {
        public final RoomManager getInstance() {
            RoomManager temp = instance;
            if (temp == null) {
                synchronized (this) {
                    temp = instance;
                    if (temp == null) {
                        temp = new RoomManager();
                        instance = temp;
                    }
                }
            }
            return temp;
        }
    }

    private static final String TAG = "RoomManager";

    public boolean active;
    /**
     * Created once in the constructor from the application context; every microphone, enter-room
     * and user-lookup call in this class goes through it.
     */
    public final TRTCVoiceRoom voiceRoom;
    public boolean inRoom;
    /**
     * Seats after the first SDK seat. handleSeatListChange replaces it with a subList view of the
     * parsed list, and resetRoomState replaces it with a new empty list.
     */
    public List<SeatBean> seatList;
    /**
     * Holds the seat at index 0 of the SDK seat list, not necessarily the local user's seat;
     * getSeatIndexByUserId and getSeatNumber report it as position 0.
     */
    public SeatBean selfSeat;
    /**
     * True when the last room-update signal had a seat_score_status other than 1; it is copied
     * onto every seat bean as it is built or refreshed.
     */
    public boolean offScore;
    /**
     * Replaced with a new object on reset, so a reference handed to the listener earlier stops
     * reflecting later changes.
     */
    public RoomState roomState;
    /**
     * Both score maps are null until the first enterTRTCRoom. They are then created empty on each
     * room entry, and again when a room update carries neither map.
     */
    public Map<String, Integer> redScoreMap;
    public Map<String, Integer> blueScoreMap;
    public TrtcRoomListener listener;
    /**
     * Seat list from the previous change callback, used to skip refreshes when no occupant
     * changed. It starts empty, so the first non-empty list always counts as a change.
     */
    public List<TRTCVoiceRoomDef.SeatInfo> lastSeatInfoList;
    /**
     * Latest create_time accepted for bonus user-change and time-change signals. Both start at 0,
     * and signals older than the stored value are dropped.
     */
    public int lastUserChangeTime;
    public int lastTimeChangeTime;

    /**
     * Assigned outside the code shown here; getRoomInfo throws while it is null.
     */
    public RoomInfoBean roomInfo;

    public RoomManager() {
        this.roomState = new RoomState();
        Context appContext = AppContext.context;
        TRTCVoiceRoom sharedInstance = TRTCVoiceRoom.sharedInstance(AppContext.Companion.getContext());
        this.voiceRoom = sharedInstance;
        this.seatList = new ArrayList<>();
        this.selfSeat = new SeatBean();
        this.lastSeatInfoList = new ArrayList<>();
    }

    /**
     * Per-room flags. seatState becomes 1 in becomeAnchor and 0 when the local user leaves a seat.
     * micState switches between 3 and 2 in toggleMicrophone, and 3 is also the starting value.
     * micStatus takes mike_status from signal 15. roomId -1 means no room, so any real id differs
     * from it in enterTRTCRoom.
     */
    public final static class RoomState {
        public int seatState;
        public boolean pending;
        public boolean micOn;
        public int micStatus = 3;
        public int micState = 3;
        public int roomId = -1;
    }

    // Loads the user's mall items (from the "UserMall" custom info) in the background.
    public static final void preloadUserMall(RoomManager manager, TRTCVoiceRoomDef.UserInfo info, String key) {
        // customInfo may be null; mallMap is then null, and both jobs below are still launched
        // with it.
        HashMap customInfo = info.customInfo;
        Map<Integer, Long> mallMap;
        if (customInfo != null) {
            mallMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            mallMap = null;
        }
        DecorationManager.Companion companion = DecorationManager.Companion;
        DecorationManager loader = companion.getInstance();
        DecorationBannerHandler loadedCallback = new DecorationBannerHandler(key, info, mallMap);
        // Two independent coroutines are launched on fresh IO-dispatcher scopes. One loads assets
        // for the mall map and reports through DecorationBannerHandler; the other checks them and
        // reports through RoomEnterAnimHandler. Neither waits for the other, so their callbacks
        // can arrive in either order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new MallAssetLoadJob(mallMap, loader, loadedCallback, null));
        DecorationManager checker = companion.getInstance();
        RoomEnterAnimHandler checkedCallback = new RoomEnterAnimHandler(key, info);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new MallAssetCheckJob(mallMap, checker, checkedCallback, null));
    }

    // Copies the user number and a deep copy of the custom info into the seat.
    public static void copyCustomInfo(TRTCVoiceRoomDef.UserInfo info, SeatBean bean) {
        // info.customInfo must be non-null, because the loop below dereferences it without a
        // check.
        HashMap customInfo = info.customInfo;
        bean.setUserNum(ExtraFunctionKt.getStringFromByte(customInfo, "UserNum"));
        HashMap copy = new HashMap();
        for (Object item : info.customInfo.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            byte[] value = (byte[]) entry.getValue();
            byte[] bytes;
            // Each byte array is copied, so later changes to the contents of the user's arrays do
            // not alter the seat's map. Null values stay as null entries.
            if (value != null) {
                bytes = Arrays.copyOf(value, value.length);
            } else {
                bytes = null;
            }
            copy.put(key, bytes);
        }
        bean.setCustomInfo(copy);
    }

    /**
     * Forwards to the listener exactly as the delegate method onWarning does.
     */
    public final void onWarningInternal(int warningCode, String warningMsg) {
        TrtcRoomListener l = this.listener;
        if (l != null) l.onWarning(warningCode, warningMsg);
    }

    @Override
    public final void onWarning(int warningCode, String warningMsg) {
        TrtcRoomListener l = this.listener;
        if (l != null) l.onWarning(warningCode, warningMsg);
    }

    @Override
    public final void onDebugLog(String msg) {
        LogUtils.a("onDebugLog ");
        TrtcRoomListener l = this.listener;
        if (l != null) l.onDebugLog(msg);
    }

    @Override
    public final void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo info) {
        LogUtils.a("{" + info + "}");
        // Each room-info change is rebroadcast on the default EventBus as a FootMarkEvent with id,
        // name and cover; the roomInfo field is not updated here.
        EventBus.getDefault().post(new FootMarkEvent(info.roomId, info.roomName, info.coverUrl, false));
    }

    /**
     * Writes the flag into offScore, into every bean in seatList and into selfSeat. The listener
     * is then notified twice: once with the whole list and once with the index-0 seat.
     */
    public final void updateOffScore(boolean n) {
        this.offScore = n;
        List<SeatBean> seats = this.seatList;
        int size = seats.size();
        for (int i = 0; i < size; i++) {
            seats.get(i).setOffScore(n);
        }
        this.seatList = seats;
        TrtcRoomListener l = this.listener;
        if (l != null) l.onSeatListUpdated(seats);
        Log.i("oooooo", "updateSeatScoreSeatList");

        SeatBean self = this.selfSeat;
        self.setOffScore(n);
        TrtcRoomListener l2 = this.listener;
        if (l2 != null) l2.onSeatUpdated(self);
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        LogUtils.a("onError ", errorMsg, errorCode);
        // Error -1317 is logged and then ignored: no listener call, no exit and no reset.
        if (errorCode == -1317) return;

        TrtcRoomListener l = this.listener;
        if (l != null) l.onError(errorCode, errorMsg);

        // Leaves the room with false as the second argument (onRoomDestroy passes true), resets
        // local state, and only then dismisses the floating window.
        EnterRoomHelper.Companion.getInstance().exitLastRoom(NoOpStringHandler.INSTANCE, false);
        resetRoomState();

        // Tear down the floating room window.
        FloatWindowCallbacks floatCallbacks = FloatWindowCallbacks.instance;
        // Unregisters the lifecycle callbacks, dismisses the view on the UI thread and clears the
        // shown-activity record. The static instance is then dropped, so a later call finds null
        // and skips this block.
        if (floatCallbacks != null) {
            floatCallbacks.application.unregisterActivityLifecycleCallbacks(floatCallbacks);
            ThreadUtils.runOnUiThread(new FloatViewDismisser());
            floatCallbacks.shownActivities.clear();
        }
        FloatWindowCallbacks.instance = null;
    }

    @Override
    public final void onRoomDestroy(String roomId) {
        LogUtils.a("onRoomDestroy ");
        // Same teardown as onError, except that the exit passes true and the listener is told
        // last, after state has been reset.
        EnterRoomHelper.Companion.getInstance().exitLastRoom(RoomDestroyLogger.INSTANCE, true);

        // Tear down the floating room window.
        FloatWindowCallbacks floatCallbacks = FloatWindowCallbacks.instance;
        if (floatCallbacks != null) {
            floatCallbacks.application.unregisterActivityLifecycleCallbacks(floatCallbacks);
            ThreadUtils.runOnUiThread(new FloatViewDismisser());
            floatCallbacks.shownActivities.clear();
        }
        FloatWindowCallbacks.instance = null;

        resetRoomState();

        TrtcRoomListener l = this.listener;
        if (l != null) l.onRoomDestroy(roomId);
    }

    public final void toggleMicrophone() {
        RoomState st = this.roomState;
        // micStatus 2 is set by a mic-status signal for the local user. While it holds, the toggle
        // is refused with a toast and no state changes.
        if (st.micStatus == 2) {
            ToastUtils.show("\u4f60\u5df2\u88ab\u7981\u9ea6");
            return;
        }

        // micState 3 is the stopped value and also the initial one. Starting sets 2 and unmutes
        // local audio; any other value stops and mutes.
        if (st.micState == 3) {
            st.micState = 2;
            this.voiceRoom.startMicrophone();
            this.voiceRoom.muteLocalAudio(false);
        } else {
            st.micState = 3;
            this.voiceRoom.stopMicrophone();
            this.voiceRoom.muteLocalAudio(true);
        }

        TrtcRoomListener l = this.listener;
        if (l != null) l.setListener(this.roomState);

        // Posts FloatWindowTimeoutTask with 2 one second later. new Handler() binds to the calling
        // thread's Looper, so this method must run on the main thread or another Looper thread, or
        // the constructor throws.
        new Handler().postDelayed(new FloatWindowTimeoutTask(this, 2), 1000L);
    }

    @Override
    public final void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a("onRecvRoomTextMsg", message);
        // A null sender or null id becomes an empty id. The text goes with that id to
        // TextMsgHandler, which receives the batch lookup result.
        String uid = userInfo != null ? userInfo.userId : null;
        if (uid == null) uid = "";
        List<String> ids = CollectionsKt.listOf(uid);
        UserDataManager.Companion.getInstance().getBatchUsersData(ids, new TextMsgHandler(uid, message, this), false);
    }

    public final static boolean isGiftEffectEnabled() {
        MMKV kv = MMKV.mmkvWithID("room_map");
        // Reads gift_effect from the room_map MMKV store and defaults to true when the key is
        // absent or the store is null.
        if (kv != null) return kv.decodeBool("gift_effect", true);
        return true;
    }

    public final static void toggleGiftEffect() {
        MMKV kv = MMKV.mmkvWithID("room_map");
        // Writes the negation of the current value, so a store that was never written goes from
        // the default true to false.
        if (kv != null) kv.encode("gift_effect", !isGiftEffectEnabled());
    }

    public final void resetRoomState() {
        LogUtils.e(this.roomState);
        // Evicts every cached user profile. roomState, seatList and selfSeat are replaced with
        // fresh objects, which puts roomId back to -1, so a later enterTRTCRoom with the old id is
        // no longer treated as the same room.
        UserDataManager.Companion.getInstance().userCache.evictAll();
        this.roomState = new RoomState();
        this.seatList = new ArrayList<>();
        this.voiceRoom.stopMicrophone();
        this.voiceRoom.muteLocalAudio(true);
        this.selfSeat = new SeatBean();

        MusicPlayerManager mgr = MusicPlayerManager.Companion.getInstance();
        // currentIndex -1 means no track is playing. The audio-effect manager may be null, in
        // which case nothing is stopped.
        if (mgr.currentIndex > -1) {
            TXAudioEffectManager manager = MusicPlayerManager.Companion.getAudioEffectManager2();
            if (manager != null) {
                manager.stopPlayMusic(mgr.currentIndex);
            }
        }

        List<SeatBean> list = this.seatList;
        for (SeatBean sb : list) {
            sb.reset();
        }
    }

    @Override
    public final void onAnchorEnterSeat(int i, TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a("onAnchorEnterSeat", i + " " + userInfo);
        // Only the local user's seating is handled. Integer.parseInt throws NumberFormatException
        // for a non-numeric user id, and that exception propagates out of this callback.
        if (userInfo != null && userInfo.userId != null && Integer.parseInt(userInfo.userId) == getSelfUserId()) {
            RoomState st = this.roomState;
            // If the microphone is in the stopped state (3), it is stopped and muted again so that
            // taking the seat does not open it; becomeAnchor then switches the role.
            if (st.micState == 3) {
                this.voiceRoom.stopMicrophone();
                this.voiceRoom.muteLocalAudio(true);
            }
            becomeAnchor();
            TrtcRoomListener l = this.listener;
            if (l != null) l.setListener(this.roomState);
        }
    }

    public final void becomeAnchor() {
        RoomState st = this.roomState;
        // Guarded so that switchToAnchor, called with a null callback, runs only on the transition
        // to seatState 1; repeated calls do nothing.
        if (st.seatState != 1) {
            st.seatState = 1;
            LogUtils.a("userOnSeat ", String.valueOf(MainKt.toJson(st)));
            this.voiceRoom.getVoiceRoomTRTCService().switchToAnchor(null);
            TrtcRoomListener l = this.listener;
            if (l != null) l.setListener(this.roomState);
        }
    }

    /**
     * Returns 0 when there is no login info or user info, so callers compare against 0 in that
     * case.
     */
    public final static int getSelfUserId() {
        LoginUserInfoBean info = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
        if (info != null) {
            UserInfoBean ui = info.getUserInfo();
            if (ui != null) return ui.getUser_id();
            return 0;
        }
        return 0;
    }

    @Override
    public final void onAnchorLeaveSeat(int i, TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a("onAnchorLeaveSeat", i + " " + userInfo);

        // seatState is reset to 0 and the listener notified only when the leaving user is the
        // local one and the state was not already 0. The microphone is not touched here.
        boolean v = false;
        int id = 0;
        if (userInfo != null) {
            String uid = userInfo.userId;
            if (uid != null) {
                id = Integer.parseInt(uid);
                if (id == getSelfUserId()) v = true;
            }
        }

        if (v) {
            RoomState st = this.roomState;
            if (st.seatState != 0) {
                st.seatState = 0;
                TrtcRoomListener l = this.listener;
                if (l != null) l.setListener(st);
            }
        }
    }

    @Override
    public final void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a(" " + userInfo);
        String uid = userInfo != null ? userInfo.userId : null;
        if (uid != null) {
            // Entries by other users trigger a profile fetch with true as the third argument,
            // handled by UserJoinHandler; the local user's own entry skips the fetch.
            if (!Intrinsics.areEqual(userInfo.userId, String.valueOf(getSelfUserId()))) {
                List<String> ids = CollectionsKt.listOf(userInfo.userId);
                UserDataManager.Companion.getInstance().getBatchUsersData(ids,
                        new UserJoinHandler(userInfo, ids, this), true);
            }
        }
        // The listener hears about every entry, including the local user's own and those with a
        // null id.
        TrtcRoomListener l = this.listener;
        if (l != null) l.onAudienceEnter(userInfo);

        // Every entry schedules AnchorSwitchRunnable half a second later on the main Looper,
        // whoever entered.
        new Handler(Looper.getMainLooper()).postDelayed(new AnchorSwitchRunnable(this), 500L);
    }

    @Override
    public final void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        LogUtils.a(" " + userInfo);
        TrtcRoomListener l = this.listener;
        if (l != null) l.onAudienceExit(userInfo);
    }

    public final void enterTRTCRoom(int roomId,
                                     Function3<? super Integer, ? super String, ? super RoomState, Unit> callback) {
        LogUtils.e(roomId);
        LogUtils.e(roomId, MainKt.toJson(this.roomState));
        // Entering the current room does not rejoin. A SameRoomRetryRunnable is posted after 100
        // ms on the calling thread's Handler, and the callback immediately gets -999, sameRoom and
        // the existing state.
        if (roomId == this.roomState.roomId) {
            new Handler().postDelayed(new SameRoomRetryRunnable(this, 1), 100L);
            callback.invoke(-999, "sameRoom", this.roomState);
            return;
        }

        // Reset happens before the new id is written. Because roomId is set before the SDK call
        // finishes, a second call with the same id while entering is still in progress takes the
        // sameRoom path.
        resetRoomState();

        this.redScoreMap = new LinkedHashMap<>();
        this.blueScoreMap = new LinkedHashMap<>();

        LogUtils.e(roomId);
        this.roomState.roomId = roomId;
        // The id is stored as last_room_id before the SDK call, so it is saved even if entering
        // later fails.
        MMKV kv = MMKV.mmkvWithID("room_map");
        if (kv != null) kv.encode("last_room_id", roomId);

        LogUtils.a("enterTRTCRoom : " + roomId);

        // EnterRoomCallback receives the SDK result together with the caller's callback.
        EnterRoomCallback cb = new EnterRoomCallback(this, callback);
        this.voiceRoom.enterRoom(roomId, cb);
    }

    @Override
    public final void onSeatMute(int i, boolean z) {
        LogUtils.a(i + " " + z);
        TrtcRoomListener l = this.listener;
        if (l != null) l.onSeatMute(i, z);
    }

    @Override
    public final void onSeatClose(int i, boolean z) {
        LogUtils.a(i + " " + z);
        TrtcRoomListener l = this.listener;
        if (l != null) l.onSeatClose(i, z);
    }

    @Override
    public final void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> list, int i) {
        // Forwards the volume list as onSeatsChanged; the second argument is not used.
        TrtcRoomListener l = this.listener;
        if (l != null) l.onSeatsChanged(list);
    }

    @Override
    public final void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        Log.d("onRecvRoomCustomMsg", cmd + message);
        if (cmd != null) {
            // cmd is tried as a JSON object first. The catch also covers handleCustomMsg, so an
            // exception thrown while handling a valid object falls through to the array attempt,
            // which then fails to parse and is only logged.
            try {
                JSONObject jsonObject = new JSONObject(cmd);
                handleCustomMsg(jsonObject, message, userInfo, false);
                Log.d("onRecvRoomCustomMsg", "---------------------------------------- cmd is a JSON object ------------------------------------------");
            } catch (Exception e) {
                try {
                    JSONArray jsonArray = new JSONArray(cmd);
                    int len = jsonArray.length();
                    // Elements are handled in order with fromArray true. An exception on one
                    // element stops the rest, while the elements already handled keep their
                    // effects.
                    for (int i = 0; i < len; i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        handleCustomMsg(jsonObject2, message, userInfo, true);
                    }
                    Log.d("onRecvRoomCustomMsg", "---------------------------------------- cmd is a JSON array " + jsonArray.length() + " ----------------------------------------");
                } catch (Exception e2) {
                    Log.e("onRecvRoomCustomMsg", "Invalid JSON format", e2);
                }
            }
        } else {
            Log.w("onRecvRoomCustomMsg", "cmd is null");
        }
    }

    public final void handleCustomMsg(JSONObject jsonObj, String message, TRTCVoiceRoomDef.UserInfo userInfo, boolean fromArray) throws JSONException {
        Log.d("onRecvRoomCustomMsg", MainKt.toJson(jsonObj) + message);

        // business_type, type and data are required; a missing key throws JSONException to the
        // caller. data is a JSON string parsed into DataSignal, and most branches parse its attach
        // string again into a branch-specific bean.
        final int businessType = jsonObj.getInt("business_type");
        final int type = jsonObj.getInt("type");
        final String data = jsonObj.getString("data");
        final DataSignal dataSignal = GsonUtils.fromJson(data, DataSignal.class);

        TrtcRoomListener l = this.listener;
        // The listener sees every signal before the type-specific handling, including types that
        // have no branch below.
        if (l != null) l.onSignalReceived(businessType, type, dataSignal, userInfo);

        if (businessType == 1) {
            UpdateRoom ur = GsonUtils.fromJson(dataSignal.getAttach(), UpdateRoom.class);

            // Score maps are cleared only when both are absent from the update; if only one is
            // present, both are kept.
            if (ur.getRed_user_pk_score_map() == null && ur.getBlue_user_pk_score_map() == null) {
                this.redScoreMap = new LinkedHashMap<>();
                this.blueScoreMap = new LinkedHashMap<>();
            }

            // Any seat_score_status other than 1 means offScore true. For example, status 0 while
            // offScore is false triggers updateOffScore(true) and refreshes all seats; an
            // unchanged value skips the refresh.
            boolean r12 = ur.getSeat_score_status() != 1;
            if (r12 != this.offScore) updateOffScore(r12);

            // getRoomInfo throws if roomInfo was never set. A changed notice is stored and then
            // posted on EventBus as a RoomMsgEvent carrying the notice text.
            if (!Intrinsics.areEqual(getRoomInfo().getNotice(), ur.getNotice())) {
                getRoomInfo().setNotice(ur.getNotice());
                EventBus.getDefault().post(new RoomMsgEvent(
                        ur.getNotice(), 3, null, null, null, null,
                        null, null, 0, null, false, 0, 0));
            }
        } else {
            if (businessType == 6) {
                RemoveUser ru = GsonUtils.fromJson(dataSignal.getAttach(), RemoveUser.class);
                // Acts only when the removed user is the local one: toast, reset, then exit
                // through EnterRoomHelper.
                if (getSelfUserId() == ru.getTo_user_id()) {
                    ToastUtils.show("\u4f60\u88ab\u623f\u4e3b\u8e22\u51fa\u623f\u95f4");
                    resetRoomState();
                    EnterRoomHelper.Companion.getInstance().exitLastRoom(RoomDestroyCleaner.INSTANCE, false);
                }
            } else if (businessType == 15) {
                MicStatus ms = GsonUtils.fromJson(dataSignal.getAttach(), MicStatus.class);
                // mike_status 2 mutes the matching beans in seatList and any other value unmutes
                // them. bl is never null here, and selfSeat is not touched by this loop.
                Boolean bl = Boolean.valueOf(ms.getMike_status() == 2);
                int uid = ms.getTo_user_id();
                List<SeatBean> seats = this.seatList;
                int size = seats.size();
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(seats.get(i).getUserId(), String.valueOf(uid)) && bl != null) {
                        seats.get(i).setSeatMute(bl.booleanValue());
                    }
                }
                this.seatList = seats;

                TrtcRoomListener l3 = this.listener;
                if (l3 != null) l3.onSeatListUpdated(seats);
                Log.i("oooooo", "updateSeatList");

                // For the local user the status is stored. Status 2 also stops and mutes the
                // microphone and sets micState to 3, and toggleMicrophone refuses while micStatus
                // stays 2.
                if (ms.getTo_user_id() == getSelfUserId()) {
                    this.roomState.micStatus = ms.getMike_status();
                    if (this.roomState.micStatus == 2) {
                        this.voiceRoom.stopMicrophone();
                        this.voiceRoom.muteLocalAudio(true);
                        this.roomState.micState = 3;
                    }
                    TrtcRoomListener l4 = this.listener;
                    if (l4 != null) l4.setListener(this.roomState);
                }
            } else if (businessType == 26) {
                int fromId = dataSignal.getFromId();
                CommonFlutter cf = GsonUtils.fromJson(dataSignal.getAttach(), CommonFlutter.class);
                // room_chat_notify defaults to 0 when attach parses to null. type == 1 is passed
                // as roomOpen, and the sender's profile is fetched before FlutterGoodsMsgHandler
                // runs.
                int msgNotify = cf != null ? cf.getRoom_chat_notify() : 0;
                boolean roomOpen = type == 1;
                List<String> ids = CollectionsKt.listOf(String.valueOf(fromId));
                UserDataManager.Companion.getInstance().getBatchUsersData(ids,
                        new FlutterGoodsMsgHandler(fromId, roomOpen, msgNotify, cf), false);
            } else if (businessType == 31) {
                BoxGift bg = GsonUtils.fromJson(dataSignal.getAttach(), BoxGift.class);
                // first throws if the gift list is empty. When userInfo is present, its name,
                // avatar and id are overwritten with the box sender's, and that same object goes
                // into the event.
                BoxGift.BoxEvent.Gift gift = CollectionsKt.first(bg.getBox_event().getGiftList());

                if (userInfo != null) userInfo.userName = bg.getNickname();
                if (userInfo != null) userInfo.userAvatar = bg.getAvatar();
                if (userInfo != null) userInfo.userId = String.valueOf(bg.getUser_id());

                RoomMsgEvent rme = new RoomMsgEvent(
                        bg.getNickname(), 11, gift.getGift_img(), 1, userInfo,
                        gift.getName(), gift.getGift_diamond(), dataSignal.getRemark(), dataSignal.getSub_type(),
                        String.valueOf(bg.getUser_id()), true, bg.getRoom_id(), dataSignal.getSub_type());
                EventBus.getDefault().post(rme);
                return;
            } else if (businessType == 35) {
                NewUserBean.NewUser nu = GsonUtils.fromJson(dataSignal.getAttach(), NewUserBean.NewUser.class);
                // The parsed bean is posted directly, with no profile lookup.
                EventBus.getDefault().post(nu);
                return;
            } else if (businessType == 135) {
                if (dataSignal.getSub_type() == 2) {
                    // Sub-types 2 and 1 are ordered separately by create_time. A signal older than
                    // the last accepted one returns, and an equal time passes: after accepting
                    // 100, a sub_type 2 signal at 99 is dropped and one at 100 is posted again.
                    if (this.lastUserChangeTime > dataSignal.getCreate_time()) return;
                    this.lastUserChangeTime = dataSignal.getCreate_time();
                    BonusUserChange buc = GsonUtils.fromJson(dataSignal.getAttach(), BonusUserChange.class);
                    EventBus.getDefault().post(buc);
                }
                if (dataSignal.getSub_type() == 1) {
                    if (this.lastTimeChangeTime > dataSignal.getCreate_time()) return;
                    this.lastTimeChangeTime = dataSignal.getCreate_time();
                    BonusTimeChange btc = GsonUtils.fromJson(dataSignal.getAttach(), BonusTimeChange.class);
                    EventBus.getDefault().post(btc);
                }
                if (dataSignal.getSub_type() == 3) {
                    BonusResult br = GsonUtils.fromJson(dataSignal.getAttach(), BonusResult.class);
                    LoginUserInfoBean info = LoginManager.UserInfoStore.getInstance().getLoginUserInfo();
                    if (info != null) {
                        UserInfoBean ui = info.getUserInfo();
                        if (ui != null) {
                            // The result is shown only if the local user meets both minimum levels
                            // in event_config; the profile of the user named in the result is then
                            // fetched for BonusResultHandler.
                            if (ui.getLive_level() < br.getEvent_config().getMini_live_level()) return;
                            if (ui.getUser_level() < br.getEvent_config().getMini_user_level()) return;
                            List<String> ids = CollectionsKt.listOf(String.valueOf(br.getUser_id()));
                            UserDataManager.Companion.getInstance().getBatchUsersData(ids,
                                    new BonusResultHandler(br), false);
                        }
                    }
                }
            } else if (businessType == 200) {
                // The sticker is parsed from the whole data string rather than from attach, and it
                // is processed only when the sender has a non-empty id.
                Stickers.Sticker stk = GsonUtils.fromJson(data, Stickers.Sticker.class);
                boolean valid = userInfo != null && userInfo.userId != null && userInfo.userId.length() > 0;
                if (valid) {
                    List<String> ids = new ArrayList<>();
                    ids.add(userInfo.userId);
                    UserDataManager.Companion.getInstance().getBatchUsersData(ids,
                            new StickerMsgHandler(userInfo, stk), false);
                }
            } else if (businessType == 24) {
                // Applies a profile change directly to the sender's cached UserInfo. If the sender
                // is not in userCache, nothing happens: neither the seats nor the cache change.
                UserProfileChange upc = GsonUtils.fromJson(dataSignal.getAttach(), UserProfileChange.class);
                UserDataManager userDataManager = UserDataManager.Companion.getInstance();
                String fromUserId = String.valueOf(dataSignal.getFromId());
                // Applies the refreshed profile to the seat the user occupies, if any.
                Function1<TRTCVoiceRoomDef.UserInfo, Unit> onProfileUpdated = updated -> {
                    String seatUserId = String.valueOf(dataSignal.getFromId());
                    // 0 means the index-0 seat. Any other seat returns its bean's own index, and
                    // -1 means not seated. For a positive index the list is searched again by id,
                    // the first match is updated in place, and the whole list is sent.
                    int index = getSeatIndexByUserId(seatUserId);
                    if (index == 0) {
                        SeatBean seat = this.selfSeat;
                        seat.setUserName(updated.userName);
                        seat.setUserAvatar(updated.userAvatar);
                        seat.setOffScore(this.offScore);
                        copyCustomInfo(updated, seat);
                        this.selfSeat = seat;
                        TrtcRoomListener seatListener = this.listener;
                        if (seatListener != null) seatListener.onSeatUpdated(seat);
                    } else if (index > 0) {
                        int count = this.seatList.size();
                        for (int k = 0; k < count; k++) {
                            if (Intrinsics.areEqual(this.seatList.get(k).getUserId(), seatUserId)) {
                                List<SeatBean> seats = this.seatList;
                                SeatBean seat = seats.get(k);
                                seat.setUserName(updated.userName);
                                seat.setUserAvatar(updated.userAvatar);
                                seat.setOffScore(this.offScore);
                                copyCustomInfo(updated, seat);
                                seats.set(k, seat);
                                TrtcRoomListener seatListener = this.listener;
                                if (seatListener != null) seatListener.onSeatListUpdated(this.seatList);
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                };
                androidx.lifecycle.MutableLiveData profileData = new androidx.lifecycle.MutableLiveData<>();
                LruCache cache = userDataManager.userCache;
                TRTCVoiceRoomDef.UserInfo cached = (TRTCVoiceRoomDef.UserInfo) cache.get(fromUserId);
                if (cached != null) {
                    // A negative enter_room_hide is skipped. Otherwise it is stored under profile
                    // as a small JSON object: value 1 becomes {"enter_room_status":1}.
                    if (upc.getEnter_room_hide() >= 0) {
                        JSONObject profileJson = new JSONObject();
                        profileJson.put("enter_room_status", upc.getEnter_room_hide());
                        Map customInfo = cached.customInfo;
                        customInfo.put("profile", profileJson.toString().getBytes(Charsets.UTF_8));
                        Log.d("UserDataManager", "enter_room_hide has data: " + upc.getEnter_room_hide());
                    }
                    if (ExtraFunctionKt.isNotNullOrNotEmpty(upc.getUser_name())) {
                        cached.userName = upc.getUser_name();
                        android.util.Log.d("UserDataManager", "user_name has data: " + upc.getUser_name());
                    }
                    // The marker is epoch seconds plus 3600, written as UTF-8 text: at
                    // 1,700,000,000 seconds the stored text is 1700003600.
                    if (ExtraFunctionKt.isNotNullOrNotEmpty(upc.getLive_level())) {
                        Map customInfo = cached.customInfo;
                        customInfo.put("level", upc.getLive_level().getBytes(Charsets.UTF_8));
                        // Marks the level as active for the next hour.
                        customInfo.put("IsActive",
                                String.valueOf(System.currentTimeMillis() / 1000 + 3600).getBytes(Charsets.UTF_8));
                        android.util.Log.d("UserDataManager", "live_level has data: " + upc.getLive_level());
                    }
                    // user_level must parse as an int. Integer.parseInt throws otherwise, which
                    // ends the handler before any seat or cache update.
                    if (ExtraFunctionKt.isNotNullOrNotEmpty(upc.getUser_level())) {
                        cached.userLevel = Integer.parseInt(upc.getUser_level());
                        Map customInfo = cached.customInfo;
                        customInfo.put("UserAct",
                                String.valueOf(System.currentTimeMillis() / 1000 + 3600).getBytes(Charsets.UTF_8));
                        android.util.Log.d("UserDataManager", "user_level has data: " + upc.getUser_level());
                    }
                    if (ExtraFunctionKt.isNotNullOrNotEmpty(upc.getUser_avatar())) {
                        cached.userAvatar = upc.getUser_avatar();
                        android.util.Log.d("UserDataManager", "live_level has data: " + upc.getUser_avatar());
                    }
                    // A present but empty mall map is stored as the JSON of an empty map;
                    // otherwise the raw user_mall string is stored as it is.
                    if (upc.getUserMallMap() != null) {
                        Map<String, Long> userMallMap = upc.getUserMallMap();
                        Map customInfo = cached.customInfo;
                        if (userMallMap.isEmpty()) {
                            customInfo.put("UserMall", MainKt.toJson(new HashMap<>()).getBytes(Charsets.UTF_8));
                        } else {
                            customInfo.put("UserMall", upc.getUser_mall().getBytes(Charsets.UTF_8));
                        }
                        android.util.Log.d("UserDataManager", "user_mall has data: " + MainKt.toJson(upc.getUser_mall())
                                );
                    }
                    // The matching entry in the LiveData's list is replaced in place without
                    // setValue, so observers are not notified by this step. A null list becomes a
                    // local empty list that is then discarded.
                    List<TRTCVoiceRoomDef.UserInfo> users = userDataManager.getUserInfoLiveData().getValue();
                    if (users == null) {
                        users = new ArrayList<>();
                    }
                    int userCount = users.size();
                    for (int i = 0; i < userCount; i++) {
                        if (Intrinsics.areEqual(users.get(i).userId, fromUserId)) {
                            users.set(i, cached);
                            break;
                        }
                    }
                    profileData.setValue(cached);
                    // Seats are refreshed from the modified object, and it is then put back under
                    // the same key, which also refreshes its recency in the LruCache.
                    onProfileUpdated.invoke(cached);
                    cache.put(fromUserId, cached);
                    return;
                }
            } else if (businessType == 9) {
                GiftMsg gm = GsonUtils.fromJson(dataSignal.getAttach(), GiftMsg.class);
                // Only gifts with a non-empty name and a positive id are handled; getGift_name
                // must be non-null or length() throws. A sender UserInfo is built from the
                // signal's own fields and wrapped in a Ref for GiftMsgHandler.
                boolean valid = gm.getGift_name().length() != 0;
                if (valid && gm.getGift_id() > 0) {
                    Ref.ObjectRef<TRTCVoiceRoomDef.UserInfo> sender = new Ref.ObjectRef<>();
                    TRTCVoiceRoomDef.UserInfo senderInfo = new TRTCVoiceRoomDef.UserInfo();
                    sender.element = senderInfo;
                    senderInfo.userId = String.valueOf(gm.getForm_user_id());
                    sender.element.userName = gm.getForm_nickname();
                    sender.element.userAvatar = gm.getForm_avatar();
                    List<String> ids = CollectionsKt.listOf(sender.element.userId);
                    UserDataManager.Companion.getInstance().getBatchUsersData(ids,
                            new GiftMsgHandler(sender, gm, dataSignal, type), false);
                }
            } else if (businessType == 101) {
                BoxGift bg = GsonUtils.fromJson(dataSignal.getAttach(), BoxGift.class);
                List<BoxGift.BoxEvent.Gift> gifts = bg.getBox_event().getGiftList();
                LinkedHashMap<Integer, BoxGift.BoxEvent.Gift> giftMap = new LinkedHashMap<>();
                // Gifts are keyed by id in a LinkedHashMap, so a later gift with a repeated id
                // replaces the earlier one but keeps its first position.
                for (BoxGift.BoxEvent.Gift g : gifts) {
                    Log.d("onRecvRoomCustomMsg", "box " + g.getName() + " " + g.getGift_diamond() + " " + fromArray);
                    giftMap.put(g.getId(), g);
                }

                List<String> ids = CollectionsKt.listOf(String.valueOf(bg.getUser_id()));
                BoxGiftMsgHandler handler = new BoxGiftMsgHandler(ids, bg, giftMap, dataSignal, type);
                // Profiles here come from the SDK's getUserInfoList through
                // UserListCallbackAdapter rather than from UserDataManager.
                this.voiceRoom.getUserInfoList(ids, new UserListCallbackAdapter(handler));
            } else if (businessType == 10) {
                // Types 10 and 11 parse the same LoudSpeaker bean and differ only in the handler
                // that receives the sender's profile.
                LoudSpeaker ls = GsonUtils.fromJson(dataSignal.getAttach(), LoudSpeaker.class);
                List<String> ids = new ArrayList<>();
                ids.add(String.valueOf(ls.getForm_user_id()));
                UserDataManager.Companion.getInstance().getBatchUsersData(ids, new LoudSpeakerSilentHandler(ls), false);
            } else if (businessType == 11) {
                LoudSpeaker ls = GsonUtils.fromJson(dataSignal.getAttach(), LoudSpeaker.class);
                List<String> ids = new ArrayList<>();
                ids.add(String.valueOf(ls.getForm_user_id()));
                UserDataManager.Companion.getInstance().getBatchUsersData(ids, new LoudSpeakerMsgHandler(ls), false);
            }
        }
    }

    @Override
    public final void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> list) {
        LogUtils.a(ProfileMapper.concat("onSeatListChange ", list != null ? MainKt.toJson(list) : null));
        handleSeatListChange(list);
    }

    @Override
    public final void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> list) {
        TrtcRoomListener l = this.listener;
        // The listener is told first, and the same list then goes through handleSeatListChange.
        if (l != null) l.getSeatInfoList(list);
        handleSeatListChange(list);
    }

    public final void handleSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        android.util.Log.d(TAG, "seatListChange " + (seatInfoList != null ? MainKt.toJson(seatInfoList) : null));
        // A null list returns early and changes nothing.
        if (seatInfoList == null) return;

        List<String> userIds = new ArrayList<>();
        List<SeatBean> newSeatList = new ArrayList<>();
        int size = seatInfoList.size();
        for (int i = 0; i < size; i++) {
            TRTCVoiceRoomDef.SeatInfo seat = seatInfoList.get(i);
            if (!TextUtils.isEmpty(seat.userId)) {
                String userId = seat.userId;
                userIds.add(userId);
            }
            // Every SDK seat, empty or not, becomes a SeatBean at its position, so newSeatList
            // keeps the SDK order with the index-0 seat first.
            SeatBean sb = SeatBean.Companion.convert(seat, i);
            newSeatList.add(sb);
        }

        android.util.Log.d(TAG, "newSeatList " + MainKt.toJson(newSeatList));

        List<TRTCVoiceRoomDef.SeatInfo> newSeatInfoList = seatInfoList;
        // An empty list changes nothing, not even lastSeatInfoList.
        if (!newSeatInfoList.isEmpty()) {
            Log.d(TAG, "lastSeatInfoList " + MainKt.toJson(this.lastSeatInfoList) + ", newSeatInfoList " + MainKt.toJson(newSeatInfoList));

            // Seats are refreshed only when the occupants differ from the last known list.
            boolean changed = true;
            // Only user ids are compared, position by position, and a size difference counts as a
            // change. For example, last [a, empty, b] and new [a, empty, c] differ at index 2,
            // while a mute or close change with the same occupants triggers no refresh.
            if (!this.lastSeatInfoList.isEmpty()) {
                changed = this.lastSeatInfoList.size() != newSeatInfoList.size();
                int lsize = changed ? 0 : this.lastSeatInfoList.size();
                for (int i = 0; i < lsize; i++) {
                    if (!Intrinsics.areEqual(this.lastSeatInfoList.get(i).userId, newSeatInfoList.get(i).userId)) {
                        Log.d(TAG, "last userId " + this.lastSeatInfoList.get(i).userId + ", new userId " + newSeatInfoList.get(i).userId);
                        changed = true;
                        break;
                    }
                }
            }
            // Replaced before the lookup returns, so a later identical list is skipped even if
            // this lookup never calls back.
            this.lastSeatInfoList = newSeatInfoList;

            if (changed) {
                List<TRTCVoiceRoomDef.SeatInfo> occupied = new ArrayList<>();
                for (TRTCVoiceRoomDef.SeatInfo seatInfo : newSeatInfoList) {
                    String seatUserId = seatInfo.userId;
                    if (seatUserId != null && seatUserId.length() > 0) {
                        occupied.add(seatInfo);
                    }
                }
                List<String> uids = new ArrayList<>(occupied.size());
                for (TRTCVoiceRoomDef.SeatInfo seatInfo : occupied) {
                    uids.add(seatInfo.userId);
                }

                // Runs when the batch lookup returns. A seat whose user is missing from the result
                // keeps whatever SeatBean.convert gave it.
                Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> onUsersLoaded = users -> {
                    Map<String, TRTCVoiceRoomDef.UserInfo> userMap = new LinkedHashMap<>();
                    for (TRTCVoiceRoomDef.UserInfo user : users) {
                        userMap.put(user.userId, user);
                    }
                    List<SeatBean> parsed = newSeatList;
                    Log.d(TAG, "parseSeatInfoList " + MainKt.toJson(parsed) + " " + MainKt.toJson(userMap));
                    int count = parsed.size();
                    for (int i = 0; i < count; i++) {
                        SeatBean bean = parsed.get(i);
                        // An empty index-0 seat becomes selfSeat as it is. An occupied one becomes
                        // selfSeat only when its user was found; otherwise selfSeat keeps its
                        // previous value.
                        if (i == 0) {
                            String beanUserId = bean.getUserId();
                            if (beanUserId == null || beanUserId.length() == 0) {
                                android.util.Log.d(TAG, "parseSeatInfoList userInfo userId empty "
                                        + MainKt.toJson(bean));
                                this.selfSeat = bean;
                            }
                        }
                        TRTCVoiceRoomDef.UserInfo user = userMap.get(bean.getUserId());
                        if (user != null) {
                            android.util.Log.d(TAG, "parseSeatInfoList userInfo " + MainKt.toJson(user));
                            if (i == 0) {
                                bean.setUserName(user.userName);
                                bean.setUserAvatar(user.userAvatar);
                                bean.setOffScore(this.offScore);
                                copyCustomInfo(user, bean);
                                this.selfSeat = bean;
                                LogUtils.a(MainKt.toJson(bean));
                            } else {
                                SeatBean seatBean = parsed.get(i);
                                seatBean.setUserName(user.userName);
                                seatBean.setUserAvatar(user.userAvatar);
                                seatBean.setOffScore(this.offScore);
                                copyCustomInfo(user, bean);
                                parsed.set(i, seatBean);
                            }
                        }
                    }
                    // The first seat is the host seat; the rest form the seat list.
                    this.seatList = parsed.subList(1, parsed.size());
                    android.util.Log.d(TAG, "parseSeatInfoList updateWeldaRixInfo "
                            + MainKt.toJson(this.seatList));
                    // seatList is a subList view of parsed, which needs at least one element; the
                    // outer non-empty check guarantees that. The listener then gets the list, the
                    // index-0 seat and onSeatsParsed in that order.
                    TrtcRoomListener seatListener = this.listener;
                    if (seatListener != null) seatListener.onSeatListUpdated(this.seatList);
                    android.util.Log.d(TAG, "parseSeatInfoList updateBigHead " + MainKt.toJson(this.selfSeat));
                    TrtcRoomListener headListener = this.listener;
                    if (headListener != null) headListener.onSeatUpdated(this.selfSeat);
                    TrtcRoomListener doneListener = this.listener;
                    if (doneListener != null) doneListener.onSeatsParsed();
                    return Unit.INSTANCE;
                };

                // Passes false as the third argument, unlike onAudienceEnter's true. Each round's
                // lambda captures its own newSeatList.
                UserDataManager.Companion.getInstance().getBatchUsersData(uids, onUsersLoaded, false);
            }
        }
    }

    @Override
    public final void onUserMicrophoneMute(String userId, boolean mute) {
        LogUtils.a("UserMicrophoneMute " + userId + " " + mute);
        // The local user's own mute is ignored. Other users' mutes are applied one second later by
        // MicMuteRunnable on the calling thread's Handler.
        if (Intrinsics.areEqual(userId, String.valueOf(getSelfUserId()))) return;
        new Handler().postDelayed(new MicMuteRunnable(this, userId, mute), 1000L);
    }

    @Override
    public final void onReceiveNewInvitation(String inviteId, String inviter, String cmd, String content) {
        TrtcRoomListener l = this.listener;
        if (l != null) l.onReceiveNewInvitation(inviteId, inviter, cmd, content);
    }

    @Override
    public final void onInviteeAccepted(String inviteId, String invitee) {
        LogUtils.a("onInviteeAccepted", inviteId, invitee);
        TrtcRoomListener l = this.listener;
        if (l != null) l.onInviteeAccepted(inviteId, invitee);
    }

    @Override
    public final void onInviteeRejected(String inviteId, String invitee) {
        LogUtils.a("onInviteeRejected", inviteId, invitee);
        TrtcRoomListener l = this.listener;
        if (l != null) l.onInviteeRejected(inviteId, invitee);
    }

    @Override
    public final void onInvitationCancelled(String inviteId, String invitee) {
        TrtcRoomListener l = this.listener;
        if (l != null) l.onInvitationCancelled(inviteId, invitee);
    }

    public final RoomInfoBean getRoomInfo() {
        RoomInfoBean info = this.roomInfo;
        if (info != null) return info;
        // Throws UninitializedPropertyAccessException while roomInfo is null, so the return null
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("roomInfo");
        return null;
    }

    public final boolean isOwner(int userId) {
        // The field is checked first, so isOwner and isSelfOwner return false instead of throwing
        // before room info is set.
        if (this.roomInfo == null) return false;
        return getRoomInfo().getOwner_id() == userId;
    }

    public final boolean isSelfOwner() {
        if (this.roomInfo == null) return false;
        return getRoomInfo().getOwner_id() == getSelfUserId();
    }

    public final boolean isSelfOnSeat() {
        holder.getInstance();
        int uid = getSelfUserId();
        List<SeatBean> seats = this.seatList;
        SeatBean self = this.selfSeat;
        String seatsJson = MainKt.toJson(seats);
        String selfJson = MainKt.toJson(self);
        Log.d(TAG, new StringBuilder("isSelfOnSeat ").append(uid).append(" | ").append(seatsJson).append(" | ").append(selfJson).toString());

        boolean found = false;
        for (SeatBean seat : seats) {
            String seatUserId = seat.getUserId();
            // Null or non-numeric seat ids count as 0. When getSelfUserId returns 0 (no login
            // info), any seat in seatList with an empty id matches, and the result is true.
            Integer parsedId = seatUserId != null ? StringsKt.toIntOrNull(seatUserId) : null;
            int seatUid = parsedId != null ? parsedId : 0;
            if (seatUid == uid) {
                found = true;
                break;
            }
        }
        if (!found) {
            String selfId = self.getUserId();
            // The index-0 seat is checked only if no list seat matched, and it needs a numeric id;
            // null or non-numeric never matches here.
            if (selfId != null) {
                Integer selfUid = StringsKt.toIntOrNull(selfId);
                if (selfUid != null && selfUid == uid) found = true;
            }
        }
        return found;
    }

    public final int getSeatIndexByUserId(String userId) {
        // The index-0 seat is checked before seatList and returns 0; a null userId matches it when
        // its id is also null.
        if (Intrinsics.areEqual(this.selfSeat.getUserId(), userId)) return 0;

        Iterator<SeatBean> it = this.seatList.iterator();
        SeatBean match = null;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            SeatBean item = it.next();
            if (Intrinsics.areEqual(item.getUserId(), userId)) {
                match = item;
                break;
            }
        }
        SeatBean m = match;
        // Returns the matching bean's own index field, not its list position, or -1 when no seat
        // matches.
        return m != null ? m.getIndex() : -1;
    }

    // Returns the 1-based position in the seat list, 0 for the host seat, or -1 if the user is not seated.
    public final int getSeatNumber(int userId) {
        SeatBean self = this.selfSeat;
        int size = this.seatList.size();
        int i = 0;
        while (i < size) {
            // i is incremented before the return, so the first list entry gives 1: a user in
            // seatList.get(2) gets 3. Unlike getSeatIndexByUserId, the list is searched before the
            // index-0 seat.
            boolean match = Intrinsics.areEqual(this.seatList.get(i).getUserId(), String.valueOf(userId));
            i++;
            if (match) {
                return i;
            }
        }
        if (Intrinsics.areEqual(self.getUserId(), String.valueOf(userId))) {
            return 0;
        }
        return -1;
    }
}
