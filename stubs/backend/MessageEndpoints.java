/*
 * Part of the stand-in backend server (see BackendServer): the endpoints of the message jobs:
 * diamond transfers (red packets) in chat with the wallet password, notices, the world channel,
 * its pinned (top) message and "grab the headline".
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class MessageEndpoints {

    /** user id -> wallet (pay) password. */
    static final Map<Long, String> payPasswords = new LinkedHashMap<>();
    /** Users allowed to transfer diamonds in chat. */
    static final Set<Long> transferWhitelist = new LinkedHashSet<>();
    /** trade_no -> transfer waiting to be received or rolled back. */
    static final Map<String, Transfer> transfers = new LinkedHashMap<>();
    /** Official notices, oldest first: {id, title, content, create_time}. */
    static final List<Map<String, Object>> notices = new ArrayList<>();
    /** World channel messages sent through the server, oldest first. */
    static final List<Map<String, Object>> worldMessages = new ArrayList<>();
    /** The pinned world message, or null. */
    static Map<String, Object> topMsg;
    /** The lowest price of pinning a message; a new pin must bid more than the current one. */
    static int topMsgBaseValue = 10;
    /** Headline grabs of the current round: {user_id, content, time}. */
    static final List<Map<String, Object>> headlines = new ArrayList<>();
    static int headlinePrice = 100;
    static int headlineRoundSeconds = 300;
    /** The current round and when it started (seconds); a grab after the round's end starts the next. */
    static int round = 1;
    static long roundStart = now();

    static final class Transfer {
        final long from;
        final long to;
        final long amount;
        String state = "sent";

        Transfer(long from, long to, long amount) {
            this.from = from;
            this.to = to;
            this.amount = amount;
        }
    }

    private MessageEndpoints() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static void pay(BackendServer.User u, long amount) {
        if (u.diamonds < amount) throw new BackendServer.Failure(400, "钻石不足");
        u.diamonds -= amount;
    }

    static Transfer transfer(BackendServer.Call call) {
        Transfer t = transfers.get(call.string("trade_no", ""));
        if (t == null) throw new BackendServer.Failure(400, "转账不存在");
        if (!t.state.equals("sent")) throw new BackendServer.Failure(400, "转账已处理");
        return t;
    }

    static void install(BackendServer s) {
        s.route("v1/user/check_is_set_password", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_set", payPasswords.containsKey(call.requireUser().id));
            return m;
        });
        s.route("v1/user/set_user_password", call -> {
            String pw = call.string("pay_password", call.string("password", ""));
            if (pw.isEmpty()) throw new BackendServer.Failure(400, "请输入密码");
            if (!call.string("code", "").equals(MineEndpoints.userCodes.get(call.requireUser().id))) throw new BackendServer.Failure(400, "验证码错误");
            payPasswords.put(call.requireUser().id, pw);
            return "";
        });
        s.route("v1/user/otherUserInfo", call -> {
            call.requireUser();
            BackendServer.User u = s.users.get(call.number("user_id", 0));
            if (u == null) throw new BackendServer.Failure(400, "用户不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.id);
            m.put("nickname", u.nickname);
            m.put("avatar", u.avatar);
            m.put("user_number", String.valueOf(u.id));
            return m;
        });
        s.route("v1/wallet/checkTransferDiamondsAuth", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_can", transferWhitelist.contains(call.requireUser().id));
            return m;
        });
        s.route("v1/wallet/transferDiamonds", call -> {
            BackendServer.User me = call.requireUser();
            long to = call.number("to_user_id", 0), amount = call.number("amount", 0);
            if (!transferWhitelist.contains(me.id)) throw new BackendServer.Failure(400, "暂无转赠权限");
            String pw = payPasswords.get(me.id);
            if (pw == null) throw new BackendServer.Failure(400, "请先设置支付密码");
            if (!pw.equals(call.string("pay_password", ""))) throw new BackendServer.Failure(400, "密码错误");
            if (to == me.id || !s.users.containsKey(to)) throw new BackendServer.Failure(400, "用户不存在");
            if (amount <= 0) throw new BackendServer.Failure(400, "请输入钻石数量");
            pay(me, amount);
            String tradeNo = UUID.randomUUID().toString().replace("-", "");
            transfers.put(tradeNo, new Transfer(me.id, to, amount));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("trade_no", tradeNo);
            return m;
        });
        s.route("v1/wallet/receiveDiamonds", call -> {
            BackendServer.User me = call.requireUser();
            Transfer t = transfer(call);
            if (t.to != me.id) throw new BackendServer.Failure(400, "只有对方可以领取");
            me.diamonds += t.amount;
            t.state = "received";
            return new LinkedHashMap<>();
        });
        s.route("v1/wallet/rollbackDiamonds", call -> {
            BackendServer.User me = call.requireUser();
            Transfer t = transfer(call);
            if (t.from != me.id && t.to != me.id) throw new BackendServer.Failure(400, "转账不存在");
            s.users.get(t.from).diamonds += t.amount;
            t.state = "rolled back";
            return new LinkedHashMap<>();
        });
        s.route("v1/msg/fetchNoticeList", call -> {
            call.requireUser();
            int page = (int) call.number("page", 1), size = (int) call.number("pagesize", 20);
            List<Map<String, Object>> newestFirst = new ArrayList<>(notices);
            java.util.Collections.reverse(newestFirst);
            int from = Math.min(Math.max(0, (page - 1) * size), newestFirst.size());
            int to = Math.min(from + size, newestFirst.size());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("noticeList", newestFirst.subList(from, to));
            m.put("isEnd", to >= newestFirst.size());
            return m;
        });
        s.route("v1/msg/sendWorldMsg", call -> {
            BackendServer.User me = call.requireUser();
            String content = call.string("content", "");
            if (content.isBlank() && call.number("sticker_id", 0) == 0) throw new BackendServer.Failure(400, "请输入内容");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", me.id);
            m.put("nickname", me.nickname);
            m.put("type", call.number("type", 0));
            m.put("content", content);
            m.put("sticker_id", call.number("sticker_id", 0));
            m.put("create_time", now());
            worldMessages.add(m);
            // the server puts a text on the IM world channel as its sender, where the apps' world screens read it
            if (!content.isBlank()) com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessageAs(String.valueOf(me.id), com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage(content), null, "@TGS#_WorldChannel", null);
            return new LinkedHashMap<>();
        });
        s.route("v1/msg/getTopMsg", call -> topMsg != null && ((Number) topMsg.get("end_time")).longValue() > now() ? topMsg : null);
        s.route("v1/msg/sendTopMsg", call -> {
            BackendServer.User me = call.requireUser();
            String content = call.string("content", "");
            int value = (int) call.number("value", 0);
            if (content.isBlank()) throw new BackendServer.Failure(400, "请输入内容");
            boolean live = topMsg != null && ((Number) topMsg.get("end_time")).longValue() > now();
            int floor = live ? ((Number) topMsg.get("value")).intValue() + 1 : topMsgBaseValue;
            if (value < floor) throw new BackendServer.Failure(400, "出价不能低于" + floor);
            pay(me, value);
            long t = now();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("avatar", me.avatar);
            m.put("base_value", topMsgBaseValue);
            m.put("content", content);
            m.put("create_time", t);
            m.put("end_time", t + 600);
            m.put("id", live ? ((Number) topMsg.get("id")).intValue() + 1 : 1);
            m.put("nickname", me.nickname);
            m.put("update_time", t);
            m.put("user_id", me.id);
            m.put("value", value);
            topMsg = m;
            return "";
        });
        s.route("v1/msg/getGrabHeadlinesIndex", call -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("limit_min_level", 0);
            config.put("start_time", "00:00");
            config.put("end_time", "23:59");
            config.put("round_duration", headlineRoundSeconds);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("grab_headlines_price", headlinePrice);
            m.put("is_active", true);
            m.put("round_grab_headlines_num", headlines.size());
            m.put("grab_headlines_base_config", config);
            return m;
        });
        s.route("v1/msg/getGrabHeadlinesAwardInfo", call -> {
            // The award of a round goes to its last grab: the pool of the round's prices.
            if (headlines.isEmpty()) return null;
            Map<String, Object> last = headlines.get(headlines.size() - 1);
            BackendServer.User winner = s.users.get((Long) last.get("user_id"));
            Map<String, Object> award = new LinkedHashMap<>();
            award.put("award_name", "头条奖池");
            award.put("award_price", headlines.size() * headlinePrice);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("award_user_name", winner == null ? "" : winner.nickname);
            m.put("round", round);
            m.put("round_start_time", String.valueOf(roundStart));
            m.put("create_time", last.get("time"));
            m.put("award_info", List.of(award));
            return m;
        });
        s.route("v1/msg/grabHeadlines", call -> {
            BackendServer.User me = call.requireUser();
            String content = call.string("content", "");
            if (content.isBlank()) throw new BackendServer.Failure(400, "请输入内容");
            if (now() >= roundStart + headlineRoundSeconds) {
                round++;
                roundStart = now();
                headlines.clear();
            }
            pay(me, headlinePrice);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", me.id);
            m.put("content", content);
            m.put("time", now());
            headlines.add(m);
            return new LinkedHashMap<>();
        });
    }
}
