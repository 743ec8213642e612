package room.dialog.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.ui.roombase.RoomScreens;
import com.star.cosmo.room.ui.roombase.RoomTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.symimi.mycy.AppHarness;
import top.symimi.mycy.JobHarness;
import top.symimi.mycy.R;

/** The host on the room's host seat opens the room's orders, dispatches one and closes it from the list. */
@RunWith(RobolectricTestRunner.class)
public class RoomOrderTest extends RoomTestBase {

    /**
     * Reads the first page of at most ten orders straight from the server, outside the app. Index
     * 0 is the first order the server lists.
     */
    private JsonArray orders(BackendServer.User as, int roomId) throws Exception {
        JsonObject data = AppHarness.post(server, as, "v1/room/getOrderList", "{\"room_id\":" + roomId + ",\"page\":1,\"page_size\":10}").getAsJsonObject("data");
        return data.getAsJsonArray("order_list");
    }

    /** The host sits on the host seat of the owner's room and enters it; answers the order list the order button opens. */
    private OrderListDialog openOrders(BackendServer.User owner, BackendServer.User host, int[] room) throws Exception {
        // The room id goes back through the one-element array because the method's return value is
        // the dialog.
        room[0] = RoomScreens.createRoom(server, owner, 0);
        // Seat 0 is the host seat, so the host holds it before entering.
        RoomScreens.seatInVoiceRoom(host, room[0], 0);
        // Makes the host the app's logged-in user, so the screen entered next acts as the host.
        RoomScreens.loginAll(host);
        RoomCommonActivity screen = RoomScreens.enter(RoomScreens.opener(), room[0]);
        View order = screen.findViewById(R.id.iv_order);
        // The order button only becomes visible some time after the room loads, so the looper runs
        // until it shows.
        JobHarness.INSTANCE.runMainUntil(() -> order.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, order.getVisibility());
        order.performClick();
        return RoomScreens.awaitDialog(screen, OrderListDialog.class);
    }

    /**
     * Taps the list's new-order button and answers the form dialog that it opens over the list's
     * activity.
     */
    private static NewOrderDialog newOrder(OrderListDialog list) {
        list.requireView().findViewById(R.id.tv_new_order).performClick();
        return RoomScreens.awaitDialog(list.requireActivity(), NewOrderDialog.class);
    }

    /**
     * A RecyclerView only has view holders for rows it has laid out, so this forces a measure and
     * layout at 1080 px wide and at most 1920 px high. It runs again on each call so that rows
     * added since the last call get holders.
     */
    private static RecyclerView laidOut(OrderListDialog list) {
        RecyclerView rows = list.requireView().findViewById(R.id.rv_list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows;
    }

    @Test
    public void hostDispatchesAnOrderAndClosesIt() throws Exception {
        BackendServer.User owner = server.newUser("13800000241");
        BackendServer.User host = server.newUser("13800000242");
        int[] roomId = new int[1];
        OrderListDialog list = openOrders(owner, host, roomId);

        NewOrderDialog form = newOrder(list);
        ((EditText) form.requireView().findViewById(R.id.et_input_message)).setText("王者荣耀 陪玩两局");
        ((EditText) form.requireView().findViewById(R.id.et_input_price)).setText("30");
        form.requireView().findViewById(R.id.tv_confirm).performClick();
        // A row at position 0 appears only once the send has gone through and the list has
        // reloaded.
        JobHarness.INSTANCE.runMainUntil(() -> laidOut(list).findViewHolderForAdapterPosition(0) != null);
        JsonObject sent = orders(host, roomId[0]).get(0).getAsJsonObject();
        assertEquals("王者荣耀 陪玩两局", sent.get("order_info").getAsString());
        assertEquals(30, sent.get("order_price").getAsInt());
        // Status 1 is the dispatching state that the close below starts from.
        assertEquals(1, sent.get("status").getAsInt());
        assertTrue(AppHarness.visibleTexts(laidOut(list)).contains("王者荣耀 陪玩两局"));

        // a dispatching order is closed from the list
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        JobHarness.INSTANCE.runMainUntil(() -> {
            try {
                // A failed read counts as not yet closed, so polling goes on until the 30 s limit.
                return orders(host, roomId[0]).get(0).getAsJsonObject().get("status").getAsInt() == 2;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(2, orders(host, roomId[0]).get(0).getAsJsonObject().get("status").getAsInt());
    }

    /**
     * Sends neither a form with a price but no content nor one with content and a price of 0.
     */
    @Test
    public void anOrderWithoutContentOrPriceIsNotSent() throws Exception {
        BackendServer.User owner = server.newUser("13800000243");
        BackendServer.User host = server.newUser("13800000244");
        int[] roomId = new int[1];
        NewOrderDialog form = newOrder(openOrders(owner, host, roomId));

        ((EditText) form.requireView().findViewById(R.id.et_input_price)).setText("30");
        // Content is empty here, with price 30.
        form.requireView().findViewById(R.id.tv_confirm).performClick();
        ((EditText) form.requireView().findViewById(R.id.et_input_message)).setText("点歌一首");
        ((EditText) form.requireView().findViewById(R.id.et_input_price)).setText("0");
        // Content is filled in here, but the price is 0.
        form.requireView().findViewById(R.id.tv_confirm).performClick();
        // The condition is never true, so the main looper runs for the full 30 s, which gives any
        // request the form might have sent time to reach the server.
        JobHarness.INSTANCE.runMainUntil(() -> false);
        assertEquals(0, orders(host, roomId[0]).size());
        // A form that was not sent stays open.
        assertTrue(form.isVisible());
    }
}
