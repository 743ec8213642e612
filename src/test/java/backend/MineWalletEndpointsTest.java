package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Mine and wallet endpoints of the stand-in backend, called over HTTP as the app calls them. */
public class MineWalletEndpointsTest {
    private BackendServer server;
    private BackendServer.User user;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        user = server.newUser("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("cosmo-token", user.token)
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return JsonParser.parseString(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void rechargeNeedsRealNameAndOrdersStayUnpaid() throws Exception {
        JsonObject check = post("v1/wallet/checkRecharge", "{\"id\":1}");
        assertTrue(check.getAsJsonObject("data").get("is_need_certification").getAsBoolean());
        assertEquals(403001, post("v1/wallet/wechatpay/confirm_pay", "{\"id\":1}").get("code").getAsInt());

        WalletEndpoints.certified.add(user.id);
        assertFalse(post("v1/wallet/checkRecharge", "{\"id\":1}").getAsJsonObject("data").get("is_need_certification").getAsBoolean());
        assertEquals(200, post("v1/alipay/confirm_pay", "{\"id\":2}").get("code").getAsInt());
        assertEquals(0, post("v1/wallet/balance", "{}").getAsJsonObject("data").get("diamond").getAsInt());
    }

    @Test
    public void buyingADecorationSpendsDiamondsAndRecordsTheBill() throws Exception {
        assertEquals(201, post("v1/goods/buy", "{\"goods_id\":1}").get("code").getAsInt());
        user.diamonds = 1000;
        assertEquals(200, post("v1/goods/buy", "{\"goods_id\":1}").get("code").getAsInt());
        assertEquals(700, user.diamonds);
        assertEquals(200, post("v1/goods/use", "{\"goods_id\":1}").get("code").getAsInt());
        JsonObject row = post("v1/goods/backpack", "{\"goods_type\":1}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, row.get("status").getAsInt());
        JsonObject bill = post("v1/wallet/billFlow", "{\"page\":1}").getAsJsonObject("data").getAsJsonArray("bills").get(0).getAsJsonObject();
        assertEquals(-300, bill.get("diamond").getAsInt());
    }

    @Test
    public void prettyNumberBoughtIsShownOnceUsed() throws Exception {
        user.diamonds = 1000;
        assertEquals(200, post("v1/prettyNumber/buy", "{\"id\":1,\"days\":7}").get("code").getAsInt());
        assertEquals(201, post("v1/prettyNumber/buy", "{\"id\":1,\"days\":7}").get("code").getAsInt());
        assertEquals(200, post("v1/prettyNumber/use", "{\"id\":1}").get("code").getAsInt());
        JsonObject info = post("v1/user/userInfo", "{}").getAsJsonObject("data");
        assertEquals("888888", info.get("user_number").getAsString());
        assertEquals(200, post("v1/prettyNumber/stop", "{\"id\":1}").get("code").getAsInt());
        assertEquals(String.valueOf(user.id), post("v1/user/userInfo", "{}").getAsJsonObject("data").get("user_number").getAsString());
    }

    @Test
    public void blindBoxDrawFillsTheItemBag() throws Exception {
        user.diamonds = 100;
        JsonObject draw = post("v1/box/raffle", "{\"box_id\":1,\"num\":5,\"scene\":3}");
        assertEquals(200, draw.get("code").getAsInt());
        assertEquals(0, user.diamonds);
        int items = 0;
        for (var e : post("v1/item/itemBag", "{}").getAsJsonObject("data").getAsJsonArray("item_list")) {
            items += e.getAsJsonObject().get("item_num").getAsInt();
        }
        assertEquals(5, items);
    }
}
