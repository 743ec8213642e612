package room.sortmic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.room.api.RoomApi;

import backend.BackendServer;
import backend.RoomEndpoints;

import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** Job 17: two users queue for the mic; the owner opens the sort-mic dialog from the room's bottom bar, agrees to one and rejects the other. */
@RunWith(RobolectricTestRunner.class)
public class SortMicQueueTest {

    public static JSONObject json(Object... keysAndValues) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
            return o;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
        RoomScreens.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void ownerAgreesToOneQueuedUserAndRejectsTheOther() throws Exception {
        BackendServer.User owner = server.newUser("13800000001");
        BackendServer.User guest = server.newUser("13800000002");
        BackendServer.User other = server.newUser("13800000003");
        int roomId = RoomScreens.createRoom(server, owner, 0);
        RoomApi api = AppHarness.retrofit(server).create(RoomApi.class);
        for (BackendServer.User u : new BackendServer.User[]{guest, other}) {
            AppHarness.logIn(u);
            AppHarness.await((s, c) -> api.holdSeat(SortMicRepository.Companion.toRequestBody(json("room_id", roomId, "seat_number", 3)), c));
        }
        assertEquals(2, RoomEndpoints.seats(roomId).applies.size());

        RoomScreens.loginAll(owner);
        RoomCommonActivity room = RoomScreens.enter(RoomScreens.opener(), roomId);
        room.findViewById(R.id.iv_sort_mic).performClick();
        VoiceRoomSortMicDialog dialog = RoomScreens.awaitDialog(room, VoiceRoomSortMicDialog.class);
        RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
        JobHarness.INSTANCE.runMainUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(guest.nickname, other.nickname), AppHarness.visibleTexts(list).stream()
                .filter(t -> t.equals(guest.nickname) || t.equals(other.nickname)).collect(java.util.stream.Collectors.toList()));

        row(list, 0).findViewById(R.id.tv_agree).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomEndpoints.seats(roomId).taken.containsValue(guest.id) && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.tv_reject).performClick();
        JobHarness.INSTANCE.runMainUntil(() -> RoomEndpoints.seats(roomId).applies.isEmpty());

        assertTrue(RoomEndpoints.seats(roomId).taken.containsValue(guest.id));
        assertTrue(RoomEndpoints.seats(roomId).applies.isEmpty());
        assertTrue(!RoomEndpoints.seats(roomId).taken.containsValue(other.id));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
