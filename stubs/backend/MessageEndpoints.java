/*
 * Part of the stand-in backend server (see BackendServer): the endpoints of the message jobs:
 * diamond transfers (red packets) in chat with the wallet password, notices, the world channel,
 * its pinned (top) message and "grab the headline".
 */
package backend;

import com.star.cosmo.common.bean.COSCredentialKt;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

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
    /** The current round and when it started (seconds); a headline call after the round's end starts the next (closeRound). */
    static int round = 1;
    static long roundStart = now();
    /** The award of the last round that ended with grabs, or null. */
    static Map<String, Object> lastAward;

    static final class Transfer {
        final long from;
        final long to;
        final long amount;
        String state = "sent";
        /** The chat message the transfer went out as; the server marks its outcome in the message's cloud custom data. */
        V2TIMMessage message;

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

    static void pay(BackendServer.User u, long amount, String notes) {
        if (u.diamonds < amount) throw new BackendServer.Failure(400, "钻石不足");
        u.diamonds -= amount;
        WalletEndpoints.record(u, WalletEndpoints.GENRE_SPEND, -amount, notes);
    }

    static Transfer transfer(BackendServer.Call call) {
        Transfer t = transfers.get(call.string("trade_no", ""));
        if (t == null) throw new BackendServer.Failure(400, "转账不存在");
        if (!t.state.equals("sent")) throw new BackendServer.Failure(400, "转账已处理");
        return t;
    }

    /** A dispatched order as the notice list carries it: an XMessage of business type 28 whose attach is the order. */
    static Map<String, Object> orderNotice(Map<String, Object> order) {
        Map<String, Object> attach = new LinkedHashMap<>(order);
        Map<String, Object> room = RoomCreateEndpoints.rooms.get(((Number) order.get("room_id")).longValue());
        attach.put("room_name", room == null ? "" : room.get("room_name"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", 0);
        m.put("fromId", order.get("user_id"));
        m.put("toId", 0);
        m.put("businessType", 28);
        m.put("createTime", order.get("create_time"));
        m.put("remark", order.get("order_info"));
        m.put("attach", new com.google.gson.Gson().toJson(attach));
        m.put("businessId", "");
        return m;
    }

    /**
     * An interaction notice (business type 13) to a moment's author, sent over IM from the
     * "Interactive" account: who did it, on which moment (and comment), and what.
     */
    static void interactionNotice(BackendServer.User from, long to, long momentId, long commentId, String message) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", from.id);
        user.put("user_number", from.id);
        user.put("user_nickname", from.nickname);
        user.put("avatar", from.avatar);
        user.put("sex", from.gender);
        user.put("birth_year", 0);
        user.put("birth_day", from.birthday);
        Map<String, Object> navi = new LinkedHashMap<>();
        navi.put("params", String.valueOf(momentId));
        navi.put("type_id", 0);
        navi.put("url", "");
        Map<String, Object> attach = new LinkedHashMap<>();
        attach.put("from_user_id", user);
        attach.put("moments_id", momentId);
        attach.put("comment_id", commentId);
        attach.put("message", message);
        attach.put("navi", navi);
        interactive(from, to, 13, attach, message);
    }

    /**
     * A follow's notice (business type 17, the app's AttachAttentionBody) to the followed user, from the "Interactive"
     * account as the other interaction notices: the follower (user_id, nickname, avatar), whom he followed and what.
     */
    static void attentionNotice(BackendServer.User from, BackendServer.User to) {
        Map<String, Object> jump = new LinkedHashMap<>();
        jump.put("params", String.valueOf(from.id));
        jump.put("type_id", 0);
        jump.put("url", "");
        Map<String, Object> attach = new LinkedHashMap<>();
        attach.put("attention_avatar", from.avatar);
        attach.put("attention_id", to.id);
        attach.put("attention_name", to.nickname);
        attach.put("message", "关注了你");
        attach.put("jump", jump);
        attach.put("nickname", from.nickname);
        attach.put("relation_type", ProfileEndpoints.follows(to.id, from.id) ? 20 : 10);
        attach.put("user_id", from.id);
        interactive(from, to.id, 17, attach, "关注了你");
    }

    /** An interaction notice of the business type, its attach and text, sent over IM from the "Interactive" account. */
    private static void interactive(BackendServer.User from, long to, int type, Map<String, Object> attach, String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("attach", new com.google.gson.Gson().toJson(attach));
        data.put("create_time", now());
        data.put("FromId", from.id);
        data.put("remark", message);
        data.put("sub_type", 0);
        data.put("ToId", to);
        Map<String, Object> command = new LinkedHashMap<>();
        command.put("business_type", type);
        command.put("data", data);
        command.put("type", 1);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", 0);
        payload.put("businessID", "");
        payload.put("command", command);
        payload.put("message", message);
        payload.put("version", "1");
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        byte[] bytes = new com.google.gson.Gson().toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        im.sendMessageAs("Interactive", im.createCustomMessage(bytes), String.valueOf(to), null);
    }

    /**
     * The transfer as a chat message (business "c2c_transfer_diamonds", the app's TransferDiamondMessage) the server
     * sends over IM from the giver to the receiver once the diamonds have left: the amount and the trade_no. Its
     * cloud custom data "status" is what became of it ("received", "rollback"), which the server sets (IM REST
     * modify_c2c_msg) and both sides' chats show.
     */
    static V2TIMMessage transferMessage(BackendServer.User from, long to, long amount, String tradeNo) {
        Map<String, Object> transfer = new LinkedHashMap<>();
        transfer.put("amount", amount);
        transfer.put("trade_no", tradeNo);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("businessID", "c2c_transfer_diamonds");
        payload.put("version", 0);
        payload.put("transfer_diamonds", transfer);
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        byte[] bytes = new com.google.gson.Gson().toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        V2TIMMessage message = im.createCustomMessage(bytes);
        im.sendMessageAs(String.valueOf(from.id), message, String.valueOf(to), null);
        return message;
    }

    /**
     * The server passes a world message on to the IM world group as its sender (the IM server's
     * REST send): the text, or the sticker of the server's list as the chat's sticker payload.
     */
    static void pushToWorldGroup(BackendServer.User sender, String content, long stickerId) {
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        V2TIMMessage msg;
        if (stickerId == 0) {
            msg = im.createTextMessage(content);
        } else {
            Map<String, Object> sticker = new LinkedHashMap<>();
            for (Map<String, Object> st : RoomEndpoints.stickers) {
                if (st.get("id") instanceof Number && ((Number) st.get("id")).longValue() == stickerId) sticker.putAll(st);
            }
            sticker.put("id", stickerId);
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("businessID", "c2c_sticker");
            payload.put("version", 0);
            payload.put("sticker", sticker);
            msg = im.createCustomMessage(new com.google.gson.Gson().toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        im.sendMessageAs(String.valueOf(sender.id), msg, null, COSCredentialKt.GLOBAL_ID);
    }

    /**
     * A grab's danmaku to the IM world group (business type 33, a DanmuBean as the attach), the way the world
     * channel screen reads it: every open screen shows it and the round's count.
     */
    static void pushHeadline(BackendServer.User sender, String content) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Map<String, Object> danmu = new LinkedHashMap<>();
        danmu.put("content", content);
        danmu.put("create_time", now());
        danmu.put("round_start_time", String.valueOf(roundStart));
        danmu.put("round_grab_headlines_num", headlines.size());
        danmu.put("user_id", sender.id);
        commandToWorldGroup(String.valueOf(sender.id), sender.id, 33, gson.toJson(danmu));
    }

    /** A business command to the IM world group, sent as the given account (the IM server's REST send): its type and attach. */
    static void commandToWorldGroup(String sender, long fromId, int type, String attach) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("attach", attach);
        data.put("create_time", now());
        data.put("FromId", fromId);
        data.put("remark", "");
        data.put("sub_type", 0);
        data.put("ToId", 0);
        Map<String, Object> command = new LinkedHashMap<>();
        command.put("business_type", type);
        command.put("data", data);
        command.put("type", 0);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", 0);
        payload.put("command", command);
        payload.put("message", "");
        payload.put("version", "1");
        V2TIMMessageManager im = V2TIMManager.getMessageManager();
        im.sendMessageAs(sender, im.createCustomMessage(gson.toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8)), null, COSCredentialKt.GLOBAL_ID);
    }

    /**
     * A round past its end closes and the next starts: its award, the pool of its prices, goes to its last grab's
     * wallet, and the world group hears of it (business type 36, the award as the attach), so an open world channel
     * screen fetches the award.
     */
    static synchronized void closeRound(BackendServer s) {
        if (now() < roundStart + headlineRoundSeconds) return;
        if (!headlines.isEmpty()) {
            BackendServer.User winner = s.users.get((Long) headlines.get(headlines.size() - 1).get("user_id"));
            Map<String, Object> award = new LinkedHashMap<>();
            award.put("award_name", "头条奖池");
            award.put("award_price", headlines.size() * headlinePrice);
            lastAward = new LinkedHashMap<>();
            lastAward.put("award_user_name", winner == null ? "" : winner.nickname);
            lastAward.put("round", round);
            lastAward.put("round_start_time", String.valueOf(roundStart));
            lastAward.put("create_time", roundStart + headlineRoundSeconds);
            lastAward.put("award_info", List.of(award));
            if (winner != null) {
                winner.diamonds += headlines.size() * headlinePrice;
                WalletEndpoints.record(winner, WalletEndpoints.GENRE_RECHARGE, headlines.size() * headlinePrice, "抢头条奖励");
            }
            commandToWorldGroup("administrator", 0, 36, new com.google.gson.Gson().toJson(lastAward));
        }
        round++;
        roundStart = now();
        headlines.clear();
    }

    static void install(BackendServer s) {
        // the users' IM profiles: their nickname, avatar and sex (1 male, 2 female, as IM's gender), as the server keeps them
        V2TIMManager.userProfiles = id -> {
            BackendServer.User u = id.matches("\\d+") ? s.users.get(Long.parseLong(id)) : null;
            return u == null ? null : new String[]{u.nickname, u.avatar, String.valueOf(u.gender)};
        };
        // a new server starts with none of the last one's state
        payPasswords.clear();
        transferWhitelist.clear();
        transfers.clear();
        worldMessages.clear();
        topMsg = null;
        headlines.clear();
        round = 1;
        roundStart = now();
        lastAward = null;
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
            long me = call.requireUser().id;
            BackendServer.User u = s.users.get(call.number("user_id", 0));
            if (u == null) throw new BackendServer.Failure(400, "用户不存在");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.id);
            m.put("nickname", u.nickname);
            m.put("avatar", u.avatar);
            MineEndpoints.badges(u, m);
            // what the room's user card shows besides: sign, follow state, guild, gift wall
            m.put("private_sign", u.introduce);
            m.put("sex", u.gender);
            m.put("attention", ProfileEndpoints.follows(me, u.id) ? (ProfileEndpoints.follows(u.id, me) ? 20 : 10) : 0);
            m.put("guild_info", GuildEndpoints.infoOf(u.id));
            m.put("gift_wall", ProfileEndpoints.giftWallOf(u.id));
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
            pay(me, amount, "赠送钻石");
            String tradeNo = UUID.randomUUID().toString().replace("-", "");
            transfers.put(tradeNo, new Transfer(me.id, to, amount));
            transfers.get(tradeNo).message = transferMessage(me, to, amount, tradeNo);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("trade_no", tradeNo);
            return m;
        });
        s.route("v1/wallet/receiveDiamonds", call -> {
            BackendServer.User me = call.requireUser();
            Transfer t = transfer(call);
            if (t.to != me.id) throw new BackendServer.Failure(400, "只有对方可以领取");
            me.diamonds += t.amount;
            WalletEndpoints.record(me, WalletEndpoints.GENRE_RECHARGE, t.amount, "领取钻石");
            t.state = "received";
            t.message.setCloudCustomData("{\"status\":\"received\"}");
            return new LinkedHashMap<>();
        });
        s.route("v1/wallet/rollbackDiamonds", call -> {
            BackendServer.User me = call.requireUser();
            Transfer t = transfer(call);
            if (t.from != me.id && t.to != me.id) throw new BackendServer.Failure(400, "转账不存在");
            s.users.get(t.from).diamonds += t.amount;
            WalletEndpoints.record(s.users.get(t.from), WalletEndpoints.GENRE_RECHARGE, t.amount, "钻石退回");
            t.state = "rolled back";
            t.message.setCloudCustomData("{\"status\":\"rollback\"}");
            return new LinkedHashMap<>();
        });
        // The official notices: the Message tab's notice screen and the room's 派单 and 公告 pages read them.
        BackendServer.Endpoint notices = call -> {
            // The notices are the companion rooms' dispatched orders (business type 28), newest first.
            call.requireUser();
            int page = (int) call.number("page", 1), size = (int) call.number("pagesize", 20);
            List<Map<String, Object>> newestFirst = new ArrayList<>();
            for (Map<String, Object> o : RoomCreateEndpoints.orders.values()) newestFirst.add(0, orderNotice(o));
            int from = Math.min(Math.max(0, (page - 1) * size), newestFirst.size());
            int to = Math.min(from + size, newestFirst.size());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("noticeList", newestFirst.subList(from, to));
            m.put("isEnd", to >= newestFirst.size());
            return m;
        };
        s.route("v1/msg/fetchNoticeList", notices);
        s.route("v1/guild/getOfficialNoticeList", notices);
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
            pushToWorldGroup(me, content, call.number("sticker_id", 0)); // in the IM group once the server holds it
            worldMessages.add(m);
            return new LinkedHashMap<>();
        });
        s.route("v1/msg/getTopMsg", call -> {
            if (topMsg != null && ((Number) topMsg.get("end_time")).longValue() > now()) return topMsg;
            // no live pin: an empty one (ended, value 0) that carries the lowest price
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : List.of("create_time", "end_time", "id", "update_time", "user_id", "value")) m.put(key, 0);
            for (String key : List.of("avatar", "content", "nickname")) m.put(key, "");
            m.put("base_value", topMsgBaseValue);
            return m;
        });
        s.route("v1/msg/sendTopMsg", call -> {
            BackendServer.User me = call.requireUser();
            String content = call.string("content", "");
            int value = (int) call.number("value", 0);
            if (content.isBlank()) throw new BackendServer.Failure(400, "请输入内容");
            boolean live = topMsg != null && ((Number) topMsg.get("end_time")).longValue() > now();
            int floor = live ? ((Number) topMsg.get("value")).intValue() + 1 : topMsgBaseValue;
            if (value < floor) throw new BackendServer.Failure(400, "出价不能低于" + floor);
            pay(me, value, "世界频道置顶");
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
            closeRound(s);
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
            // the award of the last round that ended, not of the one still running
            closeRound(s);
            return lastAward;
        });
        s.route("v1/msg/grabHeadlines", call -> {
            BackendServer.User me = call.requireUser();
            String content = call.string("content", "");
            if (content.isBlank()) throw new BackendServer.Failure(400, "请输入内容");
            closeRound(s);
            pay(me, headlinePrice, "抢头条");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user_id", me.id);
            m.put("content", content);
            m.put("time", now());
            headlines.add(m);
            pushHeadline(me, content);
            return new LinkedHashMap<>();
        });
    }
}
