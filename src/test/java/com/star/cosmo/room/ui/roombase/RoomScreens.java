package com.star.cosmo.room.ui.roombase;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.mine.EnterRoomListener;
import app.room.api.RoomApiService;
import app.room2.EnterRoomHelper;

import backend.BackendServer;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.CreateRoomBean;


import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import room.sortmic.SortMicRepository;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;

import static room.sortmic.SortMicQueueTest.json;
import static top.symimi.mycy.AppHarness.logIn;

/** Room-job test helpers: a room made by its owner, and entering it as the app does (EnterRoomHelper, then the room screen). */
public final class RoomScreens {

    private RoomScreens() {
    }

    /** The owner makes a room of the service type (1 live, 2 big-head, else voice) through the app's room API; returns its id. */
    public static int createRoom(BackendServer server, BackendServer.User owner, int serviceType, Object... settings) throws Exception {
        logIn(owner);
        RoomApiService api = AppHarness.retrofit(server).create(RoomApiService.class);
        BaseResponse<CreateRoomBean> created = AppHarness.await((s, c) -> api.createRoom(SortMicRepository.Companion.toRequestBody(
                json("room_name", "房间" + owner.id, "service_type", serviceType)), c));
        int roomId = created.getData().getRoom_id();
        if (settings.length > 0) {
            Object[] body = new Object[settings.length + 2];
            body[0] = "room_id";
            body[1] = roomId;
            System.arraycopy(settings, 0, body, 2, settings.length);
            AppHarness.await((s, c) -> api.updateRoomSetting(SortMicRepository.Companion.toRequestBody(json(body)), c));
        }
        return roomId;
    }

    /** Forgets the room singletons a test before left behind (the entered room, its voice room and the Retrofit of its server). */
    public static void reset() throws Exception {
        anotherPhone();
        java.lang.reflect.Field rooms = TRTCVoiceRoom.class.getDeclaredField("ROOMS");
        rooms.setAccessible(true);
        ((java.util.Map<?, ?>) rooms.get(null)).clear();
        AppHarness.routeFromThisApp();
    }

    /** Forgets this app's room singletons (as reset does) but keeps the voice rooms' shared seats: the next user comes in as from another phone. */
    public static void anotherPhone() throws Exception {
        java.lang.reflect.Field f = EnterRoomHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        app.room.RoomManager.instance = null;
        app.lifecycle.FloatWindowCallbacks.instance = null;
        java.lang.reflect.Field v = TRTCVoiceRoom.class.getDeclaredField("instance");
        v.setAccessible(true);
        v.set(null, null);
    }

    /** The user logged in to the app and, as the app's login does next (ImTrtcAppProxy), to the voice room. */
    public static void loginAll(BackendServer.User user) {
        logIn(user);
        TRTCVoiceRoom.sharedInstance(ApplicationProvider.getApplicationContext()).login(0, String.valueOf(user.id), "sig", null);
        ShadowLooper.idleMainLooper();
    }

    /** The user sits on the voice room's seat (as that user's app would through TRTCVoiceRoom), then the voice room is left to the next login. */
    public static void seatInVoiceRoom(BackendServer.User user, int roomId, int seat) {
        TRTCVoiceRoom voiceRoom = TRTCVoiceRoom.sharedInstance(ApplicationProvider.getApplicationContext());
        voiceRoom.login(0, String.valueOf(user.id), "sig", null);
        voiceRoom.enterRoom(roomId, null);
        ShadowLooper.idleMainLooper();
        voiceRoom.enterSeat(seat, null);
        ShadowLooper.idleMainLooper();
    }

    /** A screen the room is entered from (as the Mine tab enters one). */
    public static FragmentActivity opener() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Enters the room from the opener through EnterRoomHelper and follows to the room screen it opens. */
    public static RoomCommonActivity enter(FragmentActivity from, int roomId) throws Exception {
        EnterRoomHelper.Companion.getInstance().startEnterRoom(from, roomId, new EnterRoomListener(roomId));
        return follow();
    }

    /** Follows the room screen the app starts next (waiting for it), and waits for its room fragment's view. */
    public static RoomCommonActivity follow() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        JobHarness.INSTANCE.runMainUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        if (next[0] == null) return null;
        RoomCommonActivity room = Robolectric.buildActivity(RoomCommonActivity.class, next[0]).setup().get();
        JobHarness.INSTANCE.runMainUntil(() -> roomFragment(room) != null && roomFragment(room).getView() != null);
        return room;
    }

    /** The room fragment's seat list (its SeatFragment's RecyclerView, or the live room's own), laid out. */
    public static androidx.recyclerview.widget.RecyclerView seats(Activity room) {
        Fragment host = roomFragment(room);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof app.weldarix.SeatFragment && f.getView() != null) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) f.getView();
                list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                return list;
            }
        }
        // the live room (RoomBaseActivity) lists its seats itself, in rv_seat
        androidx.recyclerview.widget.RecyclerView own = host.getView() == null ? null : host.getView().findViewById(top.symimi.mycy.R.id.rv_seat);
        if (own != null) {
            own.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
            own.layout(0, 0, 1080, own.getMeasuredHeight());
        }
        return own;
    }

    /** The dialog of the given type shown in the room screen (its own or its room fragment's), or null. */
    public static <T extends Fragment> T dialog(Activity room, Class<T> type) {
        java.util.List<Fragment> all = new java.util.ArrayList<>(((FragmentActivity) room).getSupportFragmentManager().getFragments());
        Fragment host = roomFragment(room);
        if (host != null) all.addAll(host.getChildFragmentManager().getFragments());
        for (Fragment f : all) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** Waits for the dialog of the given type. */
    public static <T extends Fragment> T awaitDialog(Activity room, Class<T> type) {
        JobHarness.INSTANCE.runMainUntil(() -> dialog(room, type) != null);
        return dialog(room, type);
    }

    /** Taps the seat at the position of the room's seat list, once the list shows it. */
    public static void tapSeat(Activity room, int position) {
        JobHarness.INSTANCE.runMainUntil(() -> seats(room) != null && seats(room).findViewHolderForAdapterPosition(position) != null);
        androidx.recyclerview.widget.RecyclerView list = seats(room);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the activity the given one starts (ARouter starts it after its interceptors, on another thread) and starts it. */
    public static Activity followFrom(Activity from) throws Exception {
        JobHarness.INSTANCE.runMainUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppHarness.followStart(from);
    }

    /** The texts of the room's public screen (its message pages' lists, each laid out on a full screen). */
    public static java.util.List<String> publicScreenTexts(Activity room) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collectLists(room.findViewById(top.symimi.mycy.R.id.fl_msg_root), out);
        return out;
    }

    private static void collectLists(android.view.View v, java.util.List<String> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            out.addAll(AppHarness.visibleTexts(list));
            return;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectLists(g.getChildAt(i), out);
        }
    }

    /** The code box of the password sheet the app shows over the screen, once shown. */
    public static android.widget.EditText passwordBox(FragmentActivity from) {
        app.dialog.PasswordSheet[] sheet = new app.dialog.PasswordSheet[1];
        JobHarness.INSTANCE.runMainUntil(() -> {
            for (Fragment f : from.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.dialog.PasswordSheet && f.getView() != null) sheet[0] = (app.dialog.PasswordSheet) f;
            }
            return sheet[0] != null;
        });
        return (android.widget.EditText) ((android.view.ViewGroup) sheet[0].getView().findViewById(top.symimi.mycy.R.id.pwCode)).getChildAt(0);
    }

    /** From now on EnterRoomHelper's exitRoom call waits until the helper holds the given room: the room left answers after the new one's entry, as on a slow line. */
    public static void exitAnswersAfterEntryOf(int roomId) throws Exception {
        EnterRoomHelper helper = EnterRoomHelper.Companion.getInstance();
        app.net.CommonApiService api = helper.getCommonApi();
        java.lang.reflect.Field f = EnterRoomHelper.class.getDeclaredField("commonApi");
        f.setAccessible(true);
        f.set(helper, java.lang.reflect.Proxy.newProxyInstance(app.net.CommonApiService.class.getClassLoader(), new Class<?>[] {app.net.CommonApiService.class}, (p, m, args) -> {
            for (long end = System.currentTimeMillis() + 30_000; m.getName().equals("exitRoom") && System.currentTimeMillis() < end
                    && (helper.currentRoom == null || helper.currentRoom.getRoom_id() != roomId); ) Thread.sleep(5);
            return m.invoke(api, args);
        }));
    }

    /** Minimises the room from its bottom bar, opens another screen (where the room's float window shows) and taps the window's close. */
    public static void minimiseAndCloseFloatWindow(Activity room) {
        room.findViewById(top.symimi.mycy.R.id.iv_minimize).performClick();
        opener();
        java.util.List<com.hjq.xtoast.XToast<?>> shown = windows();
        shown.get(shown.size() - 1).findViewById(top.symimi.mycy.R.id.iv_close).performClick();
    }

    /** The float windows shown (XToast's own list). */
    @SuppressWarnings("unchecked")
    public static java.util.List<com.hjq.xtoast.XToast<?>> windows() {
        try {
            java.lang.reflect.Field f = com.hjq.xtoast.XToast.class.getDeclaredField("sWindowInstanceSet");
            f.setAccessible(true);
            return (java.util.List<com.hjq.xtoast.XToast<?>>) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Fragment roomFragment(Activity room) {
        return ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(android.R.id.primary);
    }
}
