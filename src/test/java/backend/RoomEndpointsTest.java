package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** The room dialogs' and room create/rank/order endpoints of the backend stand-in, over HTTP. */
public class RoomEndpointsTest {

    private BackendServer server;
    private BackendServer.User sender;
    private BackendServer.User receiver;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        sender = server.newUser("13800000001");
        receiver = server.newUser("13800000002");
        sender.diamonds = 1000;
    }

    @After
    public void tearDown() {
        server.stop();
        RoomDialogEndpoints.sent.clear();
        RoomDialogEndpoints.received.clear();
        RoomDialogEndpoints.bags.clear();
        RoomCreateEndpoints.rooms.clear();
        RoomCreateEndpoints.orders.clear();
    }

    private JsonObject post(BackendServer.User u, String path, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString(body));
        if (u != null) b.header("cosmo-token", u.token);
        String answer = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    private String gift(long room, int giftId, int num, int isBag) {
        return "{\"gift_id\":" + giftId + ",\"room_id\":" + room + ",\"is_bag\":" + isBag + ",\"num\":" + num
                + ",\"user_info\":[{\"user_id\":" + receiver.id + ",\"seat\":1}]}";
    }

    @Test
    public void sendingAGiftLowersTheBalanceAndRanksTheReceiver() throws Exception {
        JsonObject room = post(sender, "v1/room/createRoom", "{\"room_name\":\"聊天室\",\"service_type\":1}");
        assertEquals(200, room.get("code").getAsInt());
        long roomId = room.getAsJsonObject("data").get("room_id").getAsLong();

        assertEquals(200, post(sender, "v1/gift/reward", gift(roomId, 2, 3, 0)).get("code").getAsInt());
        assertEquals(970, post(sender, "v1/wallet/balance", "{}").getAsJsonObject("data").get("diamond").getAsLong());

        JsonArray charm = post(sender, "v1/rank/charm", "{\"room_id\":" + roomId + ",\"time_period\":2}").getAsJsonArray("data");
        assertEquals(1, charm.size());
        assertEquals(receiver.id, charm.get(0).getAsJsonObject().get("receiver_user_id").getAsLong());
        assertEquals(30, charm.get(0).getAsJsonObject().get("gift_total_value").getAsLong());
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefusedAndCostsNothing() throws Exception {
        JsonObject answer = post(sender, "v1/gift/reward", gift(1, 3, 2, 0));
        assertEquals(400, answer.get("code").getAsInt());
        assertEquals(1000, sender.diamonds);
    }

    @Test
    public void aNobleGiftAnswers5000() throws Exception {
        assertEquals(5000, post(sender, "v1/gift/reward", gift(1, 4, 1, 0)).get("code").getAsInt());
    }

    @Test
    public void bagGiftsComeOutOfTheBag() throws Exception {
        RoomDialogEndpoints.bags.computeIfAbsent(sender.id, k -> new java.util.LinkedHashMap<>()).put(1, 5);
        assertEquals(200, post(sender, "v1/gift/reward", gift(1, 1, 2, 1)).get("code").getAsInt());
        JsonArray bag = post(sender, "v1/gift/bag", "{}").getAsJsonObject("data").getAsJsonArray("gift");
        assertEquals(3, bag.get(0).getAsJsonObject().get("bag_num").getAsInt());
        assertEquals(1000, sender.diamonds);
    }

    @Test
    public void aRoomNeedsAName() throws Exception {
        assertEquals(400, post(sender, "v1/room/createRoom", "{\"room_name\":\"\"}").get("code").getAsInt());
    }

    @Test
    public void anOrderIsDispatchedListedAndFinished() throws Exception {
        assertEquals(200, post(sender, "v1/room/dispatchOrder", "{\"room_id\":7,\"order_info\":\"陪玩一局\",\"order_price\":20}").get("code").getAsInt());
        JsonObject list = post(sender, "v1/room/getOrderList", "{\"room_id\":7,\"page\":1,\"page_size\":4}").getAsJsonObject("data");
        JsonObject order = list.getAsJsonArray("order_list").get(0).getAsJsonObject();
        assertEquals(1, order.get("status").getAsInt());
        assertTrue(list.get("is_ended").getAsBoolean());
        post(sender, "v1/room/setOrderStatus", "{\"order_id\":\"" + order.get("order_id").getAsString() + "\"}");
        order = post(sender, "v1/room/getOrderList", "{\"room_id\":7,\"page\":1,\"page_size\":4}").getAsJsonObject("data")
                .getAsJsonArray("order_list").get(0).getAsJsonObject();
        assertEquals(2, order.get("status").getAsInt());
    }

    @Test
    public void anEmptyBroadcastIsRefused() throws Exception {
        assertEquals(400, post(sender, "v1/room/sendBroadcastMsg", "{\"room_id\":1,\"type\":1,\"content\":\"\"}").get("code").getAsInt());
        assertEquals(200, post(sender, "v1/room/sendBroadcastMsg", "{\"room_id\":1,\"type\":1,\"content\":\"大家好\"}").get("code").getAsInt());
        assertEquals(900, sender.diamonds);
    }
}
