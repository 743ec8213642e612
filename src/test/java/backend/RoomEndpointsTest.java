package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The room endpoints of the backend stand-in, called over HTTP as the app calls them. */
public class RoomEndpointsTest {

    private BackendServer server;
    private BackendServer.User owner;
    private BackendServer.User guest;
    private RoomEndpoints.Room room;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        owner = server.newUser("13800000001");
        guest = server.newUser("13800000002");
        room = RoomEndpoints.openRoom(server, owner, "room");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, BackendServer.User user, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("cosmo-token", user.token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private String roomJson(String more) {
        return "{\"room_id\":" + room.id + more + "}";
    }

    @Test
    public void lockedRoomNeedsItsPassword() throws Exception {
        room.password = "1234";
        assertTrue(post("v1/room/getRoomInfo", guest, roomJson("")).getAsJsonObject("data").get("is_need_pwd").getAsBoolean());
        assertEquals(500, post("v1/room/enterRoom", guest, roomJson(",\"password\":\"0000\"")).get("code").getAsInt());
        assertEquals(200, post("v1/room/enterRoom", guest, roomJson(",\"password\":\"1234\"")).get("code").getAsInt());
        assertTrue(room.online.containsKey(guest.id));
    }

    @Test
    public void closedRoomSaysSoAndCantBeEntered() throws Exception {
        JsonObject end = post("v1/room/destroyRoom", owner, roomJson(""));
        assertEquals(200, end.get("code").getAsInt());
        assertEquals(0, post("v1/room/getRoomInfo", guest, roomJson("")).getAsJsonObject("data").get("is_live").getAsInt());
        assertEquals("房间已关闭", post("v1/room/enterRoom", guest, roomJson("")).get("message").getAsString());
    }

    @Test
    public void onlyTheOwnerEndsTheLive() throws Exception {
        assertEquals(500, post("v1/room/destroyRoom", guest, roomJson("")).get("code").getAsInt());
        assertTrue(room.live);
    }

    @Test
    public void micQueueIsAgreedByTheOwnerOnly() throws Exception {
        post("v1/room/enterRoom", guest, roomJson(""));
        assertEquals(2, post("v1/seat/holdSeat", guest, roomJson(",\"seat_number\":3")).get("data").getAsInt());
        assertEquals(1, post("v1/seat/getApplySeatList", owner, roomJson(",\"page\":1")).getAsJsonObject("data").get("total").getAsInt());
        assertEquals(500, post("v1/seat/agreeSeat", guest, roomJson(",\"to_user_id\":" + guest.id)).get("code").getAsInt());
        int seat = post("v1/seat/agreeSeat", owner, roomJson(",\"to_user_id\":" + guest.id)).get("data").getAsInt();
        assertEquals(Long.valueOf(guest.id), room.seats.get(seat));
        assertTrue(room.applies.isEmpty());
    }

    @Test
    public void freeSeatingTakesTheSeatAtOnce() throws Exception {
        room.seatingType = 1;
        assertEquals(1, post("v1/seat/holdSeat", guest, roomJson(",\"seat_number\":2")).get("data").getAsInt());
        assertEquals(Long.valueOf(guest.id), room.seats.get(2));
    }

    @Test
    public void kickedUserCantComeBack() throws Exception {
        post("v1/room/enterRoom", guest, roomJson(""));
        assertEquals(200, post("v1/room/removeUser", owner, roomJson(",\"to_user_id\":" + guest.id)).get("code").getAsInt());
        assertFalse(room.online.containsKey(guest.id));
        assertEquals(500, post("v1/room/enterRoom", guest, roomJson("")).get("code").getAsInt());
    }

    @Test
    public void adminManagesTheRoom() throws Exception {
        assertEquals(500, post("v1/room/clearRoomChat", guest, roomJson("")).get("code").getAsInt());
        post("v1/room/setRoomAdmin", owner, roomJson(",\"to_user_id\":" + guest.id + ",\"is_set_admin\":1"));
        assertEquals(200, post("v1/room/clearRoomChat", guest, roomJson("")).get("code").getAsInt());
        post("v1/room/updateRoomSetting", guest, roomJson(",\"room_name\":\"new\",\"notice\":\"hi\""));
        JsonObject info = post("v1/room/getRoomInfo", guest, roomJson("")).getAsJsonObject("data");
        assertEquals("new", info.get("room_name").getAsString());
        assertEquals("hi", info.get("notice").getAsString());
    }
}
