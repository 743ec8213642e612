/*
 * Part of the stand-in backend server (see BackendServer): the endpoints of the room dialogs:
 * the gift list and the lucky boxes, sending gifts (the sender's balance, or for bag gifts MineEndpoints' bag, goes down by them; the room is told of
 * them by an IM room signal), the wallet balance, the loudspeaker broadcast (passed on to the rooms likewise), the mic-relation kinds and the relations set between seats,
 * the music list, the mini-games (their room banners, goods and the coins bought; their draws, paid in coins and drawn from
 * each redemption rule's configured pool into the bag; the singing box's bonus, started by a room's draws; whether a user hides himself from a game's rank) and the first-charge offers (made to a user with no recharge yet).
 */
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomDialogEndpoints {

    /** A gift of the catalogue: id, name, price in diamonds, the noble level it needs, its room banner notify setting (1: a banner in the room where it is sent). */
    static final class Gift {
        final int id;
        final String name;
        final int price;
        final int nobleLevel;
        final int roomBannerNotify;

        Gift(int id, String name, int price, int nobleLevel, int roomBannerNotify) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.nobleLevel = nobleLevel;
            this.roomBannerNotify = roomBannerNotify;
        }
    }

    /** The gift catalogue, by id. */
    static final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    /** Gifts received: receiver id to the diamonds' worth received. */
    static final Map<Long, Long> received = new LinkedHashMap<>();
    /** Every gift sent, oldest first: sender, receiver, room, worth in diamonds, time (seconds). */
    static final List<long[]> sent = new ArrayList<>();
    /** Free loudspeaker uses left per user: {big, small}. */
    static final Map<Long, int[]> freeBroadcasts = new LinkedHashMap<>();
    /** The catalogue's room-chat notify setting for gift messages (1: a line in the room's public screen where sent). */
    static int roomChatNotify = 1;
    /** The price of one loudspeaker message when no free use is left. */
    static int broadcastPrice = 100;
    /** The mic-relation kinds a pair of seats can be linked by: id, name, price in diamonds, days it lasts. */
    static final List<Map<String, Object>> cpConf = new ArrayList<>();
    /** Mic relations set in each room (room id to its relations, in Cp's shape), newest last. */
    static final Map<Long, List<Map<String, Object>>> relations = new LinkedHashMap<>();
    /** The room mini-games (activity id to the activity: id, name, goods_list: the coin its draws are paid in). */
    static final Map<Long, Map<String, Object>> activities = new LinkedHashMap<>();
    /** The first-charge offers: id, price in yuan, diamonds, the gifts that come with them. */
    static final List<Map<String, Object>> firstRecharges = new ArrayList<>();
    /** The mini-games each room offers (room id to activity ids), as the operator opens them; a new room offers none. */
    static final Map<Long, java.util.Set<Long>> roomGames = new LinkedHashMap<>();
    /** Mini-game coins each user holds: user id to goods id to count. */
    static final Map<Long, Map<Long, Long>> coins = new LinkedHashMap<>();
    /** The mini-games whose activity rank each user hides himself from: user id to activity ids. */
    static final Map<Long, java.util.Set<Long>> hiddenRanks = new LinkedHashMap<>();
    /** The music library. */
    static final List<Map<String, Object>> music = new ArrayList<>();
    /**
     * The mini-games' redemption rules (rule id to {activity id, coins per draw}): the capsule toys and the wish draw
     * by their activity id as rule, the singing box by its two rules (5 normal, 6 advanced).
     */
    static final Map<Long, long[]> rules = new LinkedHashMap<>();
    /** Each rule's prize pool: the gift ids a draw picks from, each as likely. */
    static final Map<Long, List<Integer>> pools = new LinkedHashMap<>();
    /** Every prize drawn, oldest first: user, rule, gift id, count, room. */
    static final List<long[]> draws = new ArrayList<>();
    static final java.util.Random random = new java.util.Random();
    /** The singing box's bonus rules (redemption rule id to {the draws in a room that start a bonus, the seconds it runs}). */
    static final Map<Long, long[]> bonusRules = new LinkedHashMap<>();
    /** Each room's bonus of each rule (room id to rule id to {draws counted toward it, the running bonus's end in seconds, 0 for none}). */
    static final Map<Long, Map<Long, long[]>> bonuses = new LinkedHashMap<>();

    static {
        gifts.put(1, new Gift(1, "玫瑰", 1, 0, 0));
        gifts.put(2, new Gift(2, "棒棒糖", 10, 0, 0));
        gifts.put(3, new Gift(3, "跑车", 520, 0, 1));
        gifts.put(4, new Gift(4, "城堡", 1314, 1, 1));
        Object[][] kinds = {{1, "CP", 520, 7}, {2, "闺蜜", 131, 7}, {3, "兄弟", 131, 7}};
        for (Object[] k : kinds) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("create_time", 0);
            m.put("id", k[0]);
            m.put("img", "");
            m.put("keep_days", k[3]);
            m.put("modify_time", 0);
            m.put("name", k[1]);
            m.put("price", k[2]);
            m.put("remark", "");
            m.put("status", 1);
            cpConf.add(m);
        }
        // the last column is the banner category the room opens the game by (6 capsule toys, 1 singing box, 5 wish)
        Object[][] games = {{1L, "扭蛋机", 101, "扭蛋币", 20, 6}, {2L, "琴音觅宝", 102, "音符", 10, 1}, {3L, "许愿池", 103, "许愿币", 50, 5}};
        for (Object[] g : games) {
            Map<String, Object> coin = new LinkedHashMap<>();
            coin.put("act_id", g[0]);
            coin.put("id", g[2]);
            coin.put("goods_name", g[3]);
            coin.put("goods_type", 0);
            coin.put("price", g[4]);
            coin.put("can_buy", 1);
            coin.put("status", 1);
            coin.put("goods_image", "");
            coin.put("animation_path", "");
            coin.put("mp4_path", "");
            Map<String, Object> act = new LinkedHashMap<>();
            act.put("goods_list", coin);
            act.put("id", g[0]);
            act.put("name", g[1]);
            act.put("category", g[5]);
            activities.put((Long) g[0], act);
        }
        long[][] ruleRows = {{1, 1, 1}, {3, 3, 1}, {5, 2, 1}, {6, 2, 10}};
        for (long[] r : ruleRows) rules.put(r[0], new long[]{r[1], r[2]});
        // the prizes are gifts of the bag's catalogue (MineEndpoints'), as the user sends them from the gift panel's bag
        pools.put(1L, List.of(11, 12, 13));
        pools.put(3L, List.of(11, 12, 13));
        pools.put(5L, List.of(11, 12));
        pools.put(6L, List.of(12, 13));
        bonusRules.put(5L, new long[]{10, 300});
        bonusRules.put(6L, new long[]{5, 300});
        Object[][] offers = {{1, 6, 60, "玫瑰", 10}, {2, 30, 300, "棒棒糖", 5}, {3, 98, 980, "跑车", 1}};
        for (Object[] o : offers) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("days", 0);
            gift.put("icon", "");
            gift.put("id", o[0]);
            gift.put("name", o[3]);
            gift.put("num", o[4]);
            gift.put("type", 1);
            gift.put("type_name", "礼物");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("first_recharge_id", o[0]);
            m.put("gift_list", List.of(gift));
            m.put("recharge_amount", o[1]);
            m.put("diamond", o[2]);
            firstRecharges.add(m);
        }
        String[][] songs = {{"晴天", "周杰伦"}, {"小幸运", "田馥甄"}, {"后来", "刘若英"}};
        for (int i = 0; i < songs.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("create_time", 0);
            m.put("id", i + 1);
            m.put("label", "");
            m.put("modify_time", 0);
            m.put("music_name", songs[i][0]);
            m.put("music_path", "music/" + (i + 1) + ".mp3");
            m.put("music_singer", songs[i][1]);
            m.put("uploader_id", 0);
            music.add(m);
        }
    }

    private RoomDialogEndpoints() {
    }

    /** The mini-game coin sold under this goods id, or null. */
    static Map<?, ?> coinGoods(long goodsId) {
        for (Map<String, Object> act : activities.values()) {
            Map<?, ?> g = (Map<?, ?>) act.get("goods_list");
            if (((Number) g.get("id")).longValue() == goodsId) return g;
        }
        return null;
    }

    /** v1/goods/buy of a mini-game coin: num coins at the coin's price in diamonds, added to the user's coins. */
    static Object buyCoins(BackendServer.Call call) {
        BackendServer.User u = call.requireUser();
        long goodsId = call.number("goods_id", 0);
        long num = call.number("num", 0);
        if (num <= 0) throw new BackendServer.Failure(400, "请输入购买数量");
        long price = ((Number) coinGoods(goodsId).get("price")).longValue() * num;
        if (u.diamonds < price) throw new BackendServer.Failure(400, "钱包余额不足"); // the message the games' purchase handlers look for
        u.diamonds -= price;
        WalletEndpoints.record(u, WalletEndpoints.GENRE_SPEND, -price, "购买游戏币");
        coins.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).merge(goodsId, num, Long::sum);
        return new LinkedHashMap<>();
    }

    /** The coins the user holds for the activity's draws (its goods_list coin). */
    static long activityCoins(BackendServer.User u, long actId) {
        Map<String, Object> act = activities.get(actId);
        if (act == null) throw new BackendServer.Failure(400, "活动不存在");
        long goodsId = ((Number) ((Map<?, ?>) act.get("goods_list")).get("id")).longValue();
        return coins.getOrDefault(u.id, Map.of()).getOrDefault(goodsId, 0L);
    }

    /**
     * v1/activity/redemption: number draws of the rule, paid with the rule's coins per draw in its activity's coin; each
     * draw picks a gift of the rule's pool, which goes into the user's bag. Code 46004 when the coins don't cover it.
     */
    static Object redeem(BackendServer.Call call) {
        BackendServer.User u = call.requireUser();
        long ruleId = call.number("rule_id", 0);
        long[] rule = rules.get(ruleId);
        if (rule == null) throw new BackendServer.Failure(400, "活动不存在");
        long number = call.number("number", 0);
        if (number <= 0) throw new BackendServer.Failure(400, "请选择次数");
        long cost = rule[1] * number;
        if (activityCoins(u, rule[0]) < cost) throw new BackendServer.Failure(46004, "次数不足");
        long goodsId = ((Number) ((Map<?, ?>) activities.get(rule[0]).get("goods_list")).get("id")).longValue();
        coins.get(u.id).merge(goodsId, -cost, Long::sum);
        com.google.gson.JsonObject extra = com.google.gson.JsonParser.parseString(call.string("extra", "{}")).getAsJsonObject();
        long roomId = extra.has("room_id") ? extra.get("room_id").getAsLong() : 0;
        List<Integer> pool = pools.get(ruleId);
        Map<Integer, Integer> won = new LinkedHashMap<>();
        for (long i = 0; i < number; i++) won.merge(pool.get(random.nextInt(pool.size())), 1, Integer::sum);
        Map<Long, Integer> bag = MineEndpoints.bags.computeIfAbsent(u.id, k -> new LinkedHashMap<>()); // the bag v1/gift/bag lists
        List<Map<String, Object>> list = new ArrayList<>();
        won.forEach((giftId, n) -> {
            bag.merge((long) giftId, n, Integer::sum);
            draws.add(new long[]{u.id, ruleId, giftId, n, roomId});
            Gift g = bagGift(giftId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gift_id", g.id);
            m.put("gift_img", "");
            m.put("gift_name", g.name);
            m.put("gift_price", g.price);
            m.put("num", n);
            m.put("is_easter_egg", 0);
            list.add(m);
        });
        if (bonusRules.containsKey(ruleId)) countBonus(u, roomId, ruleId, number);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("diamond", u.diamonds);
        m.put("gift_list", list);
        return m;
    }

    /**
     * A room's draws of a rule count toward its bonus while none runs: at the rule's line the bonus runs for its seconds and
     * the count starts over. The room is told the rule's state (business type 135, sub-type 1: BonusTimeChange), on which
     * the open singing boxes ask for it again.
     */
    static void countBonus(BackendServer.User u, long roomId, long ruleId, long number) {
        long[] b = bonuses.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).computeIfAbsent(ruleId, k -> new long[2]);
        long now = System.currentTimeMillis() / 1000;
        if (b[1] <= now) {
            b[0] += number;
            if (b[0] >= bonusRules.get(ruleId)[0]) {
                b[0] = 0;
                b[1] = now + bonusRules.get(ruleId)[1];
            }
        }
        Map<String, Object> change = bonusState(roomId, ruleId);
        change.remove("state");
        pushToRoom(u, roomId, 135, 1, new com.google.gson.Gson().toJson(change), "");
    }

    /** The rule's bonus in the room as the app reads it (BonusBean.State): end_time is the seconds it has left, 0 when none runs. */
    static Map<String, Object> bonusState(long roomId, long ruleId) {
        long[] b = bonuses.getOrDefault(roomId, Map.of()).getOrDefault(ruleId, new long[2]);
        long left = Math.max(0, b[1] - System.currentTimeMillis() / 1000);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", b[0]);
        m.put("next_start_line", bonusRules.get(ruleId)[0]);
        m.put("end_time", left);
        m.put("bonus_time", bonusRules.get(ruleId)[1]);
        m.put("rule_id", ruleId);
        m.put("state", left > 0 ? 2 : 1);                   // 2: a bonus runs (the room's game banner shows its countdown)
        return m;
    }

    /**
     * Whether the user hides himself from the activity's (act_id) rank, as {is_hide}; the switch call
     * (v1/rank/hide_activity_rank) first turns it over.
     */
    static Object hideRankOf(BackendServer.Call call, boolean toSwitch) {
        BackendServer.User u = call.requireUser();
        long actId = call.number("act_id", 0);
        if (!activities.containsKey(actId)) throw new BackendServer.Failure(400, "活动不存在");
        java.util.Set<Long> hidden = hiddenRanks.computeIfAbsent(u.id, k -> new java.util.LinkedHashSet<>());
        if (toSwitch && !hidden.remove(actId)) hidden.add(actId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_hide", hidden.contains(actId));
        return m;
    }

    /** The activity's redemption rules as the app reads them: id, name, coins per draw. */
    static List<Map<String, Object>> rulesOf(long actId) {
        List<Map<String, Object>> list = new ArrayList<>();
        rules.forEach((id, r) -> {
            if (r[0] != actId) return;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("activity_id", r[0]);
            m.put("desc", "");
            m.put("endTime", 0);
            m.put("gift_detail", "");
            m.put("gift_type", 1);
            m.put("id", id);
            m.put("name", activities.get(r[0]).get("name"));
            m.put("point", r[1]);
            m.put("ruleImg", "");
            m.put("startTime", 0);
            m.put("state", 1);
            list.add(m);
        });
        return list;
    }

    static Map<String, Object> giftJson(Gift g, int bagNum) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bag_num", bagNum);
        m.put("genre", 0);
        m.put("describe", "");
        m.put("nobel_level", g.nobleLevel);
        m.put("gift_diamond", g.price);
        m.put("gift_gif", "");
        m.put("gift_id", g.id);
        m.put("gift_img", "");
        m.put("gift_icon", "");
        m.put("is_activity", 0);
        m.put("name", g.name);
        return m;
    }

    /** Sends one gift times num to each receiver; the whole send fails if the balance or bag can't pay it. */
    static void send(BackendServer s, BackendServer.User u, long roomId, int giftId, int num, boolean fromBag, List<Long> to) {
        Gift g = fromBag ? bagGift(giftId) : gifts.get(giftId);
        if (g == null) throw new BackendServer.Failure(400, "礼物不存在");
        if (num <= 0 || to.isEmpty()) throw new BackendServer.Failure(400, "请选择送礼对象");
        if (g.nobleLevel > MineEndpoints.nobleLevels.getOrDefault(u.id, 0)) throw new BackendServer.Failure(5000, "开通贵族后才能赠送该礼物"); // the grade bought on the noble page
        long count = (long) num * to.size();
        if (fromBag) {
            // the bag the app lists (v1/gift/bag): the user's gift bag of MineEndpoints
            Map<Long, Integer> bag = MineEndpoints.bags.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
            int have = bag.getOrDefault((long) giftId, 0);
            if (have < count) throw new BackendServer.Failure(400, "背包礼物数量不足");
            if (have == count) bag.remove((long) giftId); else bag.put((long) giftId, (int) (have - count));
        } else {
            if (u.diamonds < count * g.price) throw new BackendServer.Failure(400, "余额不足");
            u.diamonds -= count * g.price;
            WalletEndpoints.record(u, WalletEndpoints.GENRE_SPEND, -count * g.price, "赠送礼物 " + g.name);
        }
        long now = System.currentTimeMillis() / 1000;
        for (long r : to) {
            received.merge(r, (long) num * g.price, Long::sum);
            sent.add(new long[]{u.id, r, roomId, (long) num * g.price, now});
            ProfileEndpoints.giftReceived(r, g.id, g.name, "", num);
        }
        pushGift(s, u, roomId, g, num, to);
    }

    /**
     * v1/box/raffle in a room (scene 1): num lucky boxes opened for each chosen seat user, at the box's price each (as a
     * gift's count goes to each receiver); each box's prize, drawn from its pool, goes to that user as a gift received
     * there, and the room is told what each got (pushBox). Answers the prizes and their worth (the result dialog's 总价值).
     */
    static Object openBoxFor(BackendServer s, BackendServer.Call call, BackendServer.User u, Map<String, Object> box) {
        long num = call.number("num", 1);
        List<Long> to = receivers(call);
        if (num <= 0 || to.isEmpty()) throw new BackendServer.Failure(400, "请选择送礼对象");
        WalletEndpoints.spend(u, ((Number) box.get("price")).longValue() * num * to.size(), "开启盲盒 " + box.get("name"));
        List<?> pool = (List<?>) box.get("pool");
        long roomId = call.number("room_id", 0);
        long now = System.currentTimeMillis() / 1000;
        Map<Integer, Integer> won = new LinkedHashMap<>();
        Map<Long, Map<Integer, Integer>> wonBy = new LinkedHashMap<>();
        long worth = 0;
        for (long r : to) {
            for (long i = 0; i < num; i++) {
                Gift g = bagGift(((Number) pool.get(random.nextInt(pool.size()))).intValue());
                won.merge(g.id, 1, Integer::sum);
                wonBy.computeIfAbsent(r, k -> new LinkedHashMap<>()).merge(g.id, 1, Integer::sum);
                worth += g.price;
                received.merge(r, (long) g.price, Long::sum);
                sent.add(new long[]{u.id, r, roomId, g.price, now});
                ProfileEndpoints.giftReceived(r, g.id, g.name, "", 1);
            }
        }
        pushBox(s, u, roomId, won.keySet(), wonBy);
        List<Map<String, Object>> list = new ArrayList<>();
        won.forEach((id, n) -> {
            Gift g = bagGift(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gift_id", g.id);
            m.put("gift_img", "");
            m.put("gift_name", g.name);
            m.put("gift_price", g.price);
            m.put("num", n);
            list.add(m);
        });
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("diamond", worth);
        m.put("gift_list", list);
        return m;
    }

    /**
     * The server tells the room of the prizes a box held (the room signal of business type 101, in the room): the
     * opener, the prizes (their animation and notify settings), and each receiver with what it got (BoxGift).
     */
    static void pushBox(BackendServer s, BackendServer.User u, long roomId, java.util.Set<Integer> giftIds, Map<Long, Map<Integer, Integer>> wonBy) {
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (int id : giftIds) {
            Gift g = bagGift(id);
            gifts.add(Map.of("id", g.id, "name", g.name, "gift_img", "", "gift_gif", "", "gift_diamond", g.price,
                    "gift_extra_cfg", Map.of("room_chat_notify", roomChatNotify, "room_banner_notify", 0, "room_middle_notify", 0)));
        }
        List<Map<String, Object>> toUsers = new ArrayList<>();
        wonBy.forEach((r, got) -> {
            List<Map<String, Object>> contents = new ArrayList<>();
            got.forEach((id, n) -> contents.add(Map.of("GiftId", id, "GiftNum", n, "Amount", n * bagGift(id).price)));
            BackendServer.User ru = s.users.get(r);
            toUsers.add(Map.of("UserId", r, "Nickname", ru != null ? ru.nickname : "", "GiftContents", contents));
        });
        Map<String, Object> box = new LinkedHashMap<>();
        box.put("user_id", u.id);
        box.put("nickname", u.nickname);
        box.put("avatar", u.avatar);
        box.put("room_id", roomId);
        box.put("box_event", Map.of("GiftList", gifts));
        box.put("to_user", toUsers);
        pushToRoom(u, roomId, 101, 0, new com.google.gson.Gson().toJson(box), "");
    }

    /** A gift of the catalogue the bag and the lucky boxes hold (MineEndpoints'), by id. */
    static Gift bagGift(int giftId) {
        Map<String, Object> m = MineEndpoints.gifts.get((long) giftId);
        return m == null ? null : new Gift(giftId, (String) m.get("gift_name"), ((Number) m.get("gift_price")).intValue(), 0, 0);
    }

    /**
     * The server tells the room's IM group of a gift sent there (the IM server's REST send, as the sender): the
     * room signal of business type 9, sent in the room (type 0), whose attach is the gift message the app's
     * RoomManager reads (GiftMsg): the gift, the sender, and each receiver with the seat and score it holds.
     */
    static void pushGift(BackendServer s, BackendServer.User u, long roomId, Gift g, int num, List<Long> to) {
        RoomCreateEndpoints.pkGift(s, u, roomId, g.id, num, to);
        Map<Integer, Long> taken = RoomEndpoints.seats(roomId).taken;
        List<Map<String, Object>> seats = new ArrayList<>();
        for (long r : to) {
            BackendServer.User ru = s.users.get(r);
            int seat = -1;
            for (Map.Entry<Integer, Long> e : taken.entrySet()) if (e.getValue() == r) seat = e.getKey();
            long score = 0;
            score = RoomEndpoints.seatScore(roomId, r); // since the seat score was last cleared (v1/seat/clearSeatScore)
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("seat_number", seat);
            m.put("seat_score", score);
            m.put("to_user_id", r);
            m.put("to_nickname", ru != null ? ru.nickname : "");
            m.put("to_avatar", ru != null ? ru.avatar : "");
            seats.add(m);
        }
        Map<String, Object> cfg = new LinkedHashMap<>();
        cfg.put("room_chat_notify", roomChatNotify);
        cfg.put("room_banner_notify", g.roomBannerNotify);
        cfg.put("room_middle_notify", 0);
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("form_user_id", u.id);
        gift.put("form_nickname", u.nickname);
        gift.put("form_avatar", u.avatar);
        gift.put("gift_id", g.id);
        gift.put("gift_name", g.name);
        gift.put("gift_img", "");
        gift.put("gift_gif", "");
        gift.put("gift_number", num);
        gift.put("gift_diamond", g.price);
        gift.put("gift_extra_cfg", cfg);
        gift.put("room_id", roomId);
        gift.put("user_seat_list", seats);
        gift.put("heat_value", RoomEndpoints.heat(roomId));   // the room's heat with this gift
        Map<String, Object> room = RoomCreateEndpoints.rooms.get(roomId);
        for (String k : new String[]{"seat_pk_score_map", "blue_user_pk_score_map", "red_user_pk_score_map",
                "pk_red_top_3", "pk_blue_top_3", "pk_blue_total", "pk_red_total"}) if (room != null && room.containsKey(k)) gift.put(k, room.get(k));
        pushToRoom(u, roomId, 9, 0, new com.google.gson.Gson().toJson(gift), g.name);
    }

    /** A room signal (business type and its sub-type, sent in the room: type 0) with its attach, to the room's IM group as the user. */
    static void pushToRoom(BackendServer.User u, long roomId, int businessType, int subType, String attach, String remark) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FromId", u.id);
        data.put("ToId", roomId);
        data.put("attach", attach);
        data.put("create_time", System.currentTimeMillis() / 1000);
        data.put("remark", remark);
        data.put("sub_type", subType);
        Map<String, Object> cmd = new LinkedHashMap<>();
        cmd.put("business_type", businessType);
        cmd.put("type", 0);
        cmd.put("data", new com.google.gson.Gson().toJson(data));
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("cmd", new com.google.gson.Gson().toJson(cmd));
        payload.put("message", "");
        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        byte[] bytes = new com.google.gson.Gson().toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        im.sendMessageAs(String.valueOf(u.id), im.createCustomMessage(bytes), null, String.valueOf(roomId));
    }

    /**
     * The owner or an admin links the two seats of a group (group g: seats 2g-1 and 2g) by a relation kind for a
     * number of minutes; both seats must be taken. The pair reaches the relation when the gifts they send each other
     * in the room while it lasts are worth the kind's price. A new relation of the group replaces the old one.
     * The room is told its relations as they now stand (RelationStart, business type 40), and when the time is up, how
     * the relation ended (RelationEnd, business type 41); both numbers are this stand-in's own. Its time runs on the
     * app's main looper, as the IM stand-in's deliveries do.
     */
    static Object setSeatRelation(BackendServer s, BackendServer.Call call) {
        BackendServer.User u = call.requireUser();
        long roomId = call.number("room_id", 0);
        Map<String, Object> room = RoomCreateEndpoints.rooms.get(roomId);
        if (room == null) throw new BackendServer.Failure(500, "房间不存在");
        if (((Number) room.get("owner_id")).longValue() != u.id
                && !RoomCreateEndpoints.admins.getOrDefault(roomId, java.util.Set.of()).contains(u.id)) {
            throw new BackendServer.Failure(500, "没有权限");
        }
        int group = (int) call.number("group", 0);
        if (group < 1 || group > 3) throw new BackendServer.Failure(400, "请选择麦位");
        Map<String, Object> kind = null;
        for (Map<String, Object> k : cpConf) {
            if (((Number) k.get("id")).longValue() == call.number("cp_id", 0)) kind = k;
        }
        if (kind == null) throw new BackendServer.Failure(400, "请选择关系");
        long minutes = call.number("duration", 0);
        if (minutes <= 0) throw new BackendServer.Failure(400, "请选择时长");
        Map<Integer, Long> taken = RoomEndpoints.seats(roomId).taken;
        Long left = taken.get(2 * group - 1);
        Long right = taken.get(2 * group);
        if (left == null || right == null) throw new BackendServer.Failure(400, "该组麦位上需要有两位用户");
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> cp = new LinkedHashMap<>();
        cp.put("cp_id", kind.get("id"));
        cp.put("cp_name", kind.get("name"));
        cp.put("expired_time", now + minutes * 60);
        cp.put("group", group);
        cp.put("keep_days", kind.get("keep_days"));
        cp.put("left_user_id", left);
        cp.put("right_user_id", right);
        cp.put("room_id", roomId);
        cp.put("start_time", now);
        cp.put("target_val", kind.get("price"));
        List<Map<String, Object>> list = relations.computeIfAbsent(roomId, k -> new ArrayList<>());
        list.removeIf(old -> ((Number) old.get("group")).intValue() == group);
        list.add(cp);
        RoomCreateEndpoints.pushToRoom(roomId, "administrator", 40, liveRelations(roomId));
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> endRelation(cp), minutes * 60_000);
        return null;                                            // no data: the app reads the answer as Empty
    }

    /** The relation's time is up: unless replaced since, it ends, and the room is told whether the pair reached it. */
    static void endRelation(Map<String, Object> cp) {
        long roomId = ((Number) cp.get("room_id")).longValue();
        if (!relations.getOrDefault(roomId, new ArrayList<>()).removeIf(c -> c == cp)) return;
        Map<String, Object> progress = withProgress(cp);
        Map<String, Object> end = new LinkedHashMap<>();
        for (String key : List.of("group", "is_achieved", "real_val", "room_id")) end.put(key, progress.get(key));
        RoomCreateEndpoints.pushToRoom(roomId, "administrator", 41, end);
    }

    /** The room's relations whose time is not up, as the room shows them. */
    static List<Map<String, Object>> liveRelations(long roomId) {
        List<Map<String, Object>> live = new ArrayList<>();
        for (Map<String, Object> cp : relations.getOrDefault(roomId, List.of())) live.add(withProgress(cp));
        live.removeIf(cp -> ((Number) cp.get("time_left")).longValue() <= 0);
        return live;
    }

    /** A relation as the room shows it: the worth the pair sent each other in the room since it began, and the time left. */
    static Map<String, Object> withProgress(Map<String, Object> cp) {
        long roomId = ((Number) cp.get("room_id")).longValue();
        long a = ((Number) cp.get("left_user_id")).longValue();
        long b = ((Number) cp.get("right_user_id")).longValue();
        long since = ((Number) cp.get("start_time")).longValue();
        long worth = 0;
        for (long[] g : sent) {
            if (g[2] == roomId && g[4] >= since && ((g[0] == a && g[1] == b) || (g[0] == b && g[1] == a))) worth += g[3];
        }
        long target = ((Number) cp.get("target_val")).longValue();
        Map<String, Object> m = new LinkedHashMap<>(cp);
        m.remove("start_time");
        m.put("real_val", worth);
        m.put("is_achieved", worth >= target ? 1 : 0);
        m.put("result", worth >= target ? "达成" : "");
        m.put("status", 1);
        m.put("time_left", Math.max(0, ((Number) cp.get("expired_time")).longValue() - System.currentTimeMillis() / 1000));
        return m;
    }

    static List<Long> receivers(BackendServer.Call call) {
        List<Long> to = new ArrayList<>();
        if (call.body.has("user_info")) {
            for (JsonElement e : call.body.getAsJsonArray("user_info")) {
                JsonElement id = e.getAsJsonObject().get("user_id");
                if (id != null && !id.isJsonNull()) to.add(id.getAsLong());
            }
        }
        return to;
    }

    /** The first-charge offer of the id. */
    static Map<String, Object> firstRecharge(long id) {
        for (Map<String, Object> m : firstRecharges) {
            if (((Number) m.get("first_recharge_id")).longValue() == id) return m;
        }
        throw new BackendServer.Failure(400, "首充档位不存在");
    }

    static void install(BackendServer s) {
        // A new server starts with new accounts (its ids start over), so no user's gifts carry over.
        for (Map<?, ?> kept : List.of(received, freeBroadcasts, relations, coins, roomGames, hiddenRanks, bonuses)) kept.clear();
        sent.clear();
        draws.clear();
        s.route("v1/gift/index", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            // asked for a genre (7: the relation gifts, the panels' third page), only that genre's gifts; this catalog's are all genre 0
            for (Gift g : gifts.values()) if (call.number("genre", 0) == 0) list.add(giftJson(g, 0));
            // the lucky boxes (MineEndpoints' boxes) of the asked category, 0 for all
            List<Map<String, Object>> boxes = new ArrayList<>();
            long category = call.number("box_category", 0);
            for (Map<String, Object> b : MineEndpoints.boxes) {
                if (category == 0 || ((Number) b.get("category")).longValue() == category) boxes.add(MineEndpoints.box(b));
            }
            m.put("box", boxes);
            m.put("gift", list);
            return m;
        });
        s.route("v1/gift/reward", call -> {
            BackendServer.User u = call.requireUser();
            send(s, u, call.number("room_id", 0), (int) call.number("gift_id", 0), (int) call.number("num", 1), call.number("is_bag", 0) == 1, receivers(call));
            return "success";
        });
        s.route("v1/gift/reward_all_gift", call -> {
            BackendServer.User u = call.requireUser();
            List<Long> to = receivers(call);
            for (Map.Entry<Long, Integer> e : new ArrayList<>(MineEndpoints.bags.getOrDefault(u.id, Map.of()).entrySet())) {
                if (e.getValue() > 0 && to.size() == 1) send(s, u, call.number("room_id", 0), e.getKey().intValue(), e.getValue(), true, to);
            }
            return "success";
        });
        s.route("v1/room/getBroadcastKv", call -> {
            int[] free = freeBroadcasts.computeIfAbsent(call.requireUser().id, k -> new int[]{0, 0});
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("big_broadcast", free[0]);
            m.put("small_broadcast", free[1]);
            return m;
        });
        s.route("v1/room/sendBroadcastMsg", call -> {
            BackendServer.User u = call.requireUser();
            String content = call.string("content", "");
            if (content.isBlank()) throw new BackendServer.Failure(400, "请输入广播内容");
            int[] free = freeBroadcasts.computeIfAbsent(u.id, k -> new int[]{0, 0});
            int kind = call.number("type", 1) == 2 ? 0 : 1;
            if (free[kind] > 0) {
                free[kind]--;
            } else {
                if (u.diamonds < broadcastPrice) throw new BackendServer.Failure(400, "余额不足");
                u.diamonds -= broadcastPrice;
                WalletEndpoints.record(u, WalletEndpoints.GENRE_SPEND, -broadcastPrice, "喇叭广播");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", content);
            m.put("form_avatar", u.avatar);
            m.put("form_nickname", u.nickname);
            m.put("form_user_id", u.id);
            m.put("room_id", call.number("room_id", 0));
            // the server passes it on as the room signal the app's RoomManager reads (LoudSpeaker as the attach):
            // a small one to the sender's room (business type 10), a big one to every room (type 11, all-server)
            String attach = new com.google.gson.Gson().toJson(m);
            if (kind == 1) {
                pushToRoom(u, call.number("room_id", 0), 10, 0, attach, content);
            } else {
                for (long roomId : new ArrayList<>(RoomCreateEndpoints.rooms.keySet())) pushToRoom(u, roomId, 11, 0, attach, content);
            }
            return m;
        });
        s.route("v1/room/getCpConf", call -> {
            call.requireUser();
            return cpConf;
        });
        s.route("/v1/seat/setSeatRelation", call -> setSeatRelation(s, call));
        s.route("/v1/room/getCpList", call -> liveRelations(call.number("room_id", 0)));
        s.route("v1/room/getEnterBanner", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (long actId : roomGames.getOrDefault(call.number("room_id", 0), java.util.Set.of())) {
                Map<String, Object> act = activities.get(actId);
                Map<String, Object> navi = new LinkedHashMap<>();
                navi.put("params", String.valueOf(act.get("id")));
                navi.put("type_id", 0);
                navi.put("url", "");
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("category", act.get("category"));
                b.put("create_time", 0);
                b.put("end_time", 0);
                b.put("id", act.get("id"));
                b.put("img_url", "");
                b.put("modify_time", 0);
                b.put("navi", navi);
                b.put("sort", list.size());
                b.put("start_time", 0);
                b.put("state", 1);
                b.put("title", act.get("name"));
                list.add(b);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("banner_list", list);
            return m;
        });
        s.route("v1/activity/getActivity", call -> {
            call.requireUser();
            Map<String, Object> act = activities.get(call.number("activity_id", 0));
            if (act == null) throw new BackendServer.Failure(400, "活动不存在");
            return act;
        });
        s.route("v1/activity/getScore", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("point", activityCoins(call.requireUser(), call.number("activity_id", 0)));
            return m;
        });
        s.route("v1/activity/redemption", RoomDialogEndpoints::redeem);
        s.route("v1/activity/kabu/bonus/state", call -> {
            List<Map<String, Object>> states = new ArrayList<>();
            for (long ruleId : bonusRules.keySet()) states.add(bonusState(call.number("room_id", 0), ruleId));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("states", states);
            return m;
        });
        s.route("v1/activity/kabu/bonus/config", call -> {
            // the rules that have a bonus (the panel shows its bonus bar when there are any)
            List<Map<String, Object>> configs = new ArrayList<>();
            for (long ruleId : bonusRules.keySet()) configs.add(Map.of("rule_id", ruleId));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("configs", configs);
            return m;
        });
        s.route("v1/rank/get_user_is_hide_activity_rank", call -> hideRankOf(call, false));
        s.route("v1/rank/hide_activity_rank", call -> hideRankOf(call, true));
        s.route("v1/activity/getRedemptionList", call -> {
            call.requireUser();
            List<Map<String, Object>> list = rulesOf(call.number("activity_id", 0));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", list.size());
            m.put("rule_list", list);
            return m;
        });
        s.route("v1/activity/index", call -> {
            call.requireUser();
            long actId = call.number("activity_id", 0);
            Map<String, Object> act = activities.get(actId);
            if (act == null) throw new BackendServer.Failure(400, "活动不存在");
            long wishes = 0;
            for (long[] d : draws) if (rules.get(d[1])[0] == actId) wishes += d[3];
            Map<String, Object> income = new LinkedHashMap<>();
            income.put("param", act.get("goods_list"));
            income.put("type", "goods");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("desc", "");
            m.put("id", actId);
            m.put("link_activity", wishes);                    // the activity's draws; the wish panel shows its make-wish icon when there are any
            m.put("name", act.get("name"));
            m.put("point_income", income);
            m.put("rule_list", rulesOf(actId));
            return m;
        });
        s.route("v1/wallet/getFirstRechargeConfigList", call -> {
            BackendServer.User u = call.requireUser();
            for (Map<String, Object> bill : WalletEndpoints.bills.getOrDefault(u.id, List.of())) {
                if (((Number) bill.get("genre")).intValue() == WalletEndpoints.GENRE_RECHARGE) return List.of();
            }
            return firstRecharges;
        });
        s.route("v1/room/getMusicList", call -> {
            int page = (int) call.number("page", 1);
            int size = (int) call.number("page_size", 20);
            List<Map<String, Object>> hits = music;      // the app asks for the whole library (type 0), a page at a time
            int from = Math.min(hits.size(), Math.max(0, (page - 1) * size));
            int to = Math.min(hits.size(), from + size);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_ended", to >= hits.size());
            m.put("list", new ArrayList<>(hits.subList(from, to)));
            m.put("page", page);
            return m;
        });
    }
}
