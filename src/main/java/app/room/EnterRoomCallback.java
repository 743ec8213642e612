/*
 * Handles the result of entering a voice room. If room info is set and the message lacks "-10003",
 * it posts an enter event, then a system notice and the room notice as chat messages, clears the
 * gift message cache, requests the current user's data and passes code and message to the stored
 * three-argument callback. If "-10003" appears, it shows a toast, logs out and reports with the
 * top activity, and the stored callback is not invoked.
 */
package app.room;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.EnterRoomEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function3;
import util.ErrorReporter;
import com.blankj.utilcode.util.StringUtils;
import kotlin.text.StringsKt;
import toast.ToastUtils;
import app.user.LoginManager;
import app.user.UserDataManager;
import top.symimi.mycy.R;

public final class EnterRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomManager room;

    public final Function3 enterRoomCallback;

    public EnterRoomCallback(RoomManager manager, Function3 callback) {
	room = manager;
	enterRoomCallback = callback;
    }

    @Override
    public final void onCallback(final int code, final String msg) {
	final RoomManager manager = room;
	final Function3 callback = enterRoomCallback;
	// Without room info the result is dropped: no event, no callback and no logout.
	if (manager.roomInfo == null) {
	    return;
	}
	// Error -10003 means the login session is no longer valid
	boolean accessed = StringsKt.contains(msg, "-10003", false);
	if (!accessed) {
	    EnterRoomEvent event = new EnterRoomEvent();
	    EventBus.getDefault().post(event);
	    // The gift message cache is emptied on every successful entry, before any chat messages
	    // are posted.
	    GiftMessageCache.provider.get().cacheList.clear();
	    LogUtils.d("enterTRTCRoom", code, msg);
	    String systemNotice = StringUtils.getString(R.string.room_system_notice);
	    // The system notice is posted with type 1 and the room notice with type 3, in that order;
	    // all other fields stay null, zero or false.
	    RoomMsgEvent event2 = new RoomMsgEvent(systemNotice, 1, null, null, null, null, null, null, 0, null, false, 0, 0);
	    EventBus.getDefault().post(event2);
	    String notice = manager.getRoomInfo().getNotice();
	    RoomMsgEvent event3 = new RoomMsgEvent(notice, 3, null, null, null, null, null, null, 0, null, false, 0, 0);
	    EventBus.getDefault().post(event3);
	    List list = CollectionsKt.listOf(String.valueOf(RoomManager.getSelfUserId()));
	    RoomUserEnterHandler selectTimeCallback = new RoomUserEnterHandler(manager);
	    // Fetches the current user's own data, with RoomUserEnterHandler receiving the result.
	    UserDataManager.Companion.getInstance().getBatchUsersData(list, selectTimeCallback, false);
	    // The third argument is always null on this path.
	    callback.invoke(code, msg, null);
	    return;
	}
	ToastUtils.showShort("\u767b\u5f55\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
	// Logout happens before the report, which receives whatever activity is on top at that moment.
	LoginManager.UserInfoStore.getInstance().logout();
	Activity activity = ActivityUtils.getTopActivity();
	ErrorReporter.report(activity);
    }
}
