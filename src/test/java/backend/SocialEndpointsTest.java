package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The message and profile endpoints of the backend stand-in answer from its own state. */
public class SocialEndpointsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(BackendServer.User user, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (user != null) c.setRequestProperty("cosmo-token", user.token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void followingTwoWaysMakesFriends() throws Exception {
        BackendServer.User a = server.newUser("13800000001");
        BackendServer.User b = server.newUser("13800000002");
        assertEquals(200, post(a, "v1/relation/follow", "{\"attention_id\":" + b.id + "}").get("code").getAsInt());
        assertEquals(1, post(b, "v1/user/fansList", "{\"page\":1,\"size\":20}").getAsJsonArray("data").size());
        assertEquals(0, post(a, "v1/relation/friends", "{}").getAsJsonArray("data").size());
        post(b, "v1/relation/follow", "{\"attention_id\":" + a.id + "}");
        JsonObject stats = post(a, "v1/relation/static", "{}").getAsJsonObject("data");
        assertEquals(1, stats.get("friends").getAsInt());
        post(a, "v1/relation/unfollow", "{\"attention_id\":" + b.id + "}");
        assertEquals(0, post(a, "v1/relation/attentionList", "{}").getAsJsonArray("data").size());
        assertEquals(400, post(a, "v1/relation/follow", "{\"attention_id\":" + a.id + "}").get("code").getAsInt());
    }

    @Test
    public void diamondTransferNeedsThePasswordAndIsReceivedOnce() throws Exception {
        BackendServer.User a = server.newUser("13800000003");
        BackendServer.User b = server.newUser("13800000004");
        a.diamonds = 100;
        MessageEndpoints.transferWhitelist.add(a.id);
        String transfer = "{\"to_user_id\":" + b.id + ",\"amount\":30,\"pay_password\":\"123456\"}";
        assertEquals("请先设置支付密码", post(a, "v1/wallet/transferDiamonds", transfer).get("message").getAsString());
        post(a, "v1/user/set_user_password", "{\"pay_password\":\"123456\"}");
        assertTrue(post(a, "v1/user/check_is_set_password", "{}").getAsJsonObject("data").get("is_set").getAsBoolean());
        assertEquals("密码错误", post(a, "v1/wallet/transferDiamonds", transfer.replace("123456", "000000")).get("message").getAsString());
        String tradeNo = post(a, "v1/wallet/transferDiamonds", transfer).getAsJsonObject("data").get("trade_no").getAsString();
        assertEquals(70, a.diamonds);
        String receive = "{\"trade_no\":\"" + tradeNo + "\"}";
        assertEquals(400, post(a, "v1/wallet/receiveDiamonds", receive).get("code").getAsInt());
        assertEquals(200, post(b, "v1/wallet/receiveDiamonds", receive).get("code").getAsInt());
        assertEquals(30, b.diamonds);
        assertEquals(400, post(a, "v1/wallet/rollbackDiamonds", receive).get("code").getAsInt());
    }

    @Test
    public void coupleLinkIsBoughtAndRemovedOnConfirmation() throws Exception {
        BackendServer.User a = server.newUser("13800000005");
        BackendServer.User b = server.newUser("13800000006");
        a.diamonds = 1000;
        int cpId = post(a, "v1/relation/couple/get_couple_config", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(200, post(a, "v1/relation/couple/buy_couple_link", "{\"cp_id\":" + cpId + ",\"attention_id\":" + b.id + "}").get("code").getAsInt());
        JsonObject rel = post(b, "v1/user/get_self_intimacy_list", "{}").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(a.id, rel.get("user_id").getAsLong());
        int relationId = rel.get("relation_id").getAsInt();
        post(a, "v1/user/apply_remove_relation", "{\"target_user_id\":" + b.id + ",\"relation_id\":" + relationId + "}");
        assertEquals(400, post(a, "v1/user/confirm_remove_relation", "{\"id\":" + relationId + ",\"confirm\":1}").get("code").getAsInt());
        post(b, "v1/user/confirm_remove_relation", "{\"id\":" + relationId + ",\"confirm\":1}");
        assertEquals(0, post(a, "v1/user/get_self_intimacy_list", "{}").getAsJsonObject("data").getAsJsonArray("list").size());
    }
}
