package room.sortmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.room.RoomManager;

import backend.BackendServer;
import backend.RoomEndpoints;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/**
 * In a big-head room whose seats go on request, a seated guest taps another seat in the room screen and so queues
 * for it; the owner opens the sort-mic dialog from the room's bottom bar and agrees, and the guest moves there. Its rules:
 * a rejected applicant leaves the queue; agreeing to one who has left since fails and the list is reloaded; agreeing when
 * another guest has sat on the seat applied for puts the applicant on a free one.
 */
@RunWith(RobolectricTestRunner.class)
public class SortMicQueueTest extends RoomTestBase {

    public static JSONObject json(Object... keysAndValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            return o;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private BackendServer.User owner;
    private BackendServer.User guest;
    private int roomId;

    @Before
    public void setUp() throws Exception {
        // the keys, as the server sends them at start: no CDN (the big-head seat's wave loads through it)
        gf.CommonApplicationProxy.thirdPartyConfig = new com.google.gson.Gson().fromJson(
                "{\"Cos\":{\"dev_flag\":1,\"dev\":{\"cdn\":\"\",\"ori\":\"\"},\"online\":{\"cdn\":\"\",\"ori\":\"\"}}}",
                com.star.cosmo.common.bean.ThirdPartyConfig.class);
        owner = server.newUser("13800000001");
        guest = server.newUser("13800000002");
        roomId = RoomScreens.createRoom(server, owner, 2);
    }

    @Test
    public void guestQueuesFromRoomAndOwnerAgreesInSortMicDialog() throws Exception {
        RoomScreens.loginAll(guest);
        RoomCommonActivity guestRoom = RoomScreens.enter(RoomScreens.opener(), roomId);
        tapSeatRow(guestRoom, 1);
        JobHarness.INSTANCE.runMainUntil(() -> RoomManager.getInstance().isSelfOnSeat());
        tapSeatRow(guestRoom, 4);
        JobHarness.INSTANCE.runMainUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("申请上麦成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(5), RoomEndpoints.seats(roomId).appliedSeat.get(guest.id));

        RoomScreens.anotherPhone();
        RoomScreens.loginAll(owner);
        RecyclerView list = openSortMic(RoomScreens.enter(RoomScreens.opener(), roomId), 1);
        assertTrue(AppHarness.visibleTexts(list).contains(guest.nickname));
        row(list, 0).findViewById(R.id.tv_agree).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomManager.getInstance().getSeatIndexByUserId(String.valueOf(guest.id)) == 5);

        assertEquals(Long.valueOf(guest.id), RoomEndpoints.seats(roomId).taken.get(5));
        assertTrue(RoomEndpoints.seats(roomId).applies.isEmpty());
        assertEquals(5, RoomManager.getInstance().getSeatIndexByUserId(String.valueOf(guest.id)));
    }

    /** Another guest sat on the seat applied for in the meantime: agreeing puts the applicant on a free one. */
    @Test
    public void agreeingGivesAFreeSeatWhenTheOneAppliedForWasTaken() throws Exception {
        AppHarness.post(server, guest, "v1/seat/holdSeat", json("room_id", roomId, "seat_number", 5).toString());
        RoomScreens.seatInVoiceRoom(server.newUser("13800000004"), roomId, 5);
        RoomScreens.loginAll(owner);
        RecyclerView list = openSortMic(RoomScreens.enter(RoomScreens.opener(), roomId), 1);

        row(list, 0).findViewById(R.id.tv_agree).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomManager.getInstance().getSeatIndexByUserId(String.valueOf(guest.id)) >= 0);

        assertEquals(1, RoomManager.getInstance().getSeatIndexByUserId(String.valueOf(guest.id)));
    }

    @Test
    public void rejectedApplicantLeavesQueueAndAgreeingToGoneOneReloads() throws Exception {
        BackendServer.User other = server.newUser("13800000003");
        for (BackendServer.User u : new BackendServer.User[]{guest, other}) {
            AppHarness.post(server, u, "v1/seat/holdSeat", json("room_id", roomId, "seat_number", 3).toString());
        }
        RoomScreens.loginAll(owner);
        RecyclerView list = openSortMic(RoomScreens.enter(RoomScreens.opener(), roomId), 2);

        row(list, 1).findViewById(R.id.tv_reject).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(RoomEndpoints.seats(roomId).applies.containsKey(other.id));

        AppHarness.post(server, guest, "v1/room/exitRoom", json("room_id", roomId).toString());
        row(list, 0).findViewById(R.id.tv_agree).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("该用户没有申请上麦", ShadowToast.getTextOfLatestToast());
        assertFalse(RoomEndpoints.seats(roomId).taken.containsValue(guest.id));
    }

    /** The owner taps the bottom bar's sort-mic button; answers the dialog's list once it holds the given count. */
    private static RecyclerView openSortMic(Activity room, int count) {
        room.findViewById(R.id.iv_sort_mic).performClick();
        VoiceRoomSortMicDialog dialog = RoomScreens.awaitDialog(room, VoiceRoomSortMicDialog.class);
        RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
        JobHarness.INSTANCE.runMainUntil(() -> list.getAdapter().getItemCount() == count);
        row(list, 0);
        return list;
    }

    /** Taps a row of the big-head room's seat list (row p is seat p + 1). */
    private static void tapSeatRow(Activity room, int position) {
        row(room.findViewById(R.id.rv_seat), position).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
