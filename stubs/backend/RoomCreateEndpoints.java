/*
 * Part of the stand-in backend server (see BackendServer): the endpoints of creating a room, the
 * in-room ranks (computed from the gifts RoomDialogEndpoints records), the room's users, its
 * management log and statistics, the kicked-out list, PK and the companion rooms' orders.
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.Set;

final class RoomCreateEndpoints {

    /** Rooms created here, by room id (the fields of the app's CreateRoomBean). */
    static final Map<Long, Map<String, Object>> rooms = new LinkedHashMap<>();
    /** Users in each room, by room id, in the order they came in. */
    static final Map<Long, Set<Long>> roomUsers = new LinkedHashMap<>();
    /** Admins of each room. */
    static final Map<Long, Set<Long>> admins = new LinkedHashMap<>();
    /** Users kicked out of each room. */
    static final Map<Long, Set<Long>> kickedOut = new LinkedHashMap<>();
    /** When each kick-out ends (seconds), by room id and user id: the kicked-out list answers it as banned_until. */
    static final Map<Long, Map<Long, Long>> bannedUntil = new LinkedHashMap<>();
    /** When each user was kicked out (seconds), by room id and user id: the kicked-out list answers it as join_time. */
    static final Map<Long, Map<Long, Long>> kickedAt = new LinkedHashMap<>();
    /** The management log of each room, oldest first. */
    static final Map<Long, List<String>> opLogs = new LinkedHashMap<>();
    /** Orders dispatched, by order id. */
    static final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Room categories offered when creating a room: id, name, service type. */
    static final Object[][] categories = {{1, "交友", 1}, {2, "点唱", 1}, {3, "陪玩", 2}};
    /** Backgrounds offered when creating a room: id, name, path. */
    static final Object[][] backgrounds = {{1, "星空", "room/bg/1.png"}, {2, "海边", "room/bg/2.png"}};

    private static final AtomicLong roomIds = new AtomicLong(1000);
    private static final AtomicLong orderIds = new AtomicLong(1);
    private static final AtomicLong pkIds = new AtomicLong(0);
    /** The end (seconds) of each room's running PK. */
    static final Map<Long, Long> pkEnds = new LinkedHashMap<>();
    /** Gifts sent to either side of each room's PK: {side (0 blue, 1 red), sender, receiver, value, seat}. */
    static final Map<Long, List<long[]>> pkGifts = new LinkedHashMap<>();
    /** Ends each PK when its duration is over. */
    private static final java.util.Timer pkTimer = new java.util.Timer("pk-ends", true);

    private RoomCreateEndpoints() {
    }

    static Map<String, Object> userInfo(BackendServer s, long id) {
        BackendServer.User u = s.users.get(id);
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> badges = new LinkedHashMap<>();   // the user's levels, as his own info answers them
        if (u != null) MineEndpoints.badges(u, badges);
        m.put("avatar", u == null ? "" : u.avatar);
        m.put("birthday", u == null ? "" : u.birthday);
        m.put("live_level", badges.getOrDefault("live_level", 0));
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("sex", u == null ? 0 : u.gender);
        m.put("user_id", id);
        m.put("user_level", badges.getOrDefault("user_level", 0));
        m.put("user_number", id);
        m.put("user_rank_active", badges.getOrDefault("user_level_active", false));
        m.put("live_rank_active", badges.getOrDefault("live_level_active", false));
        m.put("year", Integer.parseInt(ProfileEndpoints.profiles.getOrDefault(id, Map.of()).getOrDefault("year", "0")));   // the birth year saved with the profile
        return m;
    }

    static Map<String, Object> room(long roomId) {
        Map<String, Object> r = rooms.get(roomId);
        if (r == null) throw new BackendServer.Failure(400, "房间不存在");
        return r;
    }

    static void log(long roomId, String text) {
        opLogs.computeIfAbsent(roomId, k -> new ArrayList<>()).add(text);
    }

    /**
     * The server's signal to a room's IM group, sent as the given user through the IM server: the
     * custom message's "cmd" carries the business type and the attach as RoomManager reads them.
     */
    static void pushToRoom(long roomId, String sender, int businessType, Object attach) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("attach", gson.toJson(attach));
        Map<String, Object> cmd = new LinkedHashMap<>();
        cmd.put("business_type", businessType);
        cmd.put("type", 1);
        cmd.put("data", gson.toJson(data));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("cmd", gson.toJson(cmd));
        body.put("message", "");
        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        im.sendMessageAs(sender, im.createCustomMessage(gson.toJson(body).getBytes(java.nio.charset.StandardCharsets.UTF_8)), null, String.valueOf(roomId));
    }

    /** After a settings change the server tells the room (business type 1) with the room's info as it now stands. */
    static void pushRoomSettings(long roomId) {
        pushToRoom(roomId, "administrator", 1, RoomEndpoints.info(room(roomId)));
    }

    /**
     * A gift sent in a room while its PK runs counts for the side of each seated receiver: seats 1, 2, 5 and 6
     * (the left half of the PK page's four-column grid) are blue, 3, 4, 7 and 8 red. The room's info keeps the
     * totals, the per-user scores and each side's top three senders, which go out with the gift's message to the
     * room (RoomDialogEndpoints.pushGift). Any gift sent to the room's owner also counts towards the owner's wish for it.
     */
    static void pkGift(BackendServer s, BackendServer.User u, long roomId, int giftId, int num, List<Long> to) {
        Map<String, Object> r = rooms.get(roomId);
        if (r != null && to.contains((Long) r.get("owner_id"))) {
            // a gift to the owner counts towards the owner's wish for it (its real_num, up to wish_num)
            for (Object o : (List<?>) r.getOrDefault("wish_list", List.of())) {
                @SuppressWarnings("unchecked") Map<String, Object> w = (Map<String, Object>) o;
                if (((Number) w.get("gift_id")).intValue() != giftId) continue;
                w.put("real_num", Math.min(((Number) w.get("wish_num")).intValue(), ((Number) w.get("real_num")).intValue() + num));
            }
        }
        if (r == null || ((Number) r.getOrDefault("pk_id", 0)).longValue() == 0
                || System.currentTimeMillis() / 1000 >= pkEnds.getOrDefault(roomId, 0L)) return;
        RoomDialogEndpoints.Gift g = RoomDialogEndpoints.gifts.get(giftId);
        List<long[]> list = pkGifts.computeIfAbsent(roomId, k -> new ArrayList<>());
        for (long receiver : to) {
            for (Map.Entry<Integer, Long> e : RoomEndpoints.seats(roomId).taken.entrySet()) {
                if (e.getValue() != receiver || e.getKey() < 1) continue;
                list.add(new long[]{(e.getKey() - 1) % 4 < 2 ? 0 : 1, u.id, receiver, (long) num * g.price, e.getKey()});
            }
        }
        long[] totals = new long[2];
        List<Map<String, Long>> users = List.of(new LinkedHashMap<>(), new LinkedHashMap<>());
        List<Map<Long, Long>> senders = List.of(new LinkedHashMap<>(), new LinkedHashMap<>());
        Map<String, Long> seatScores = new LinkedHashMap<>();
        for (long[] e : list) {
            int side = (int) e[0];
            totals[side] += e[3];
            users.get(side).merge("" + e[2], e[3], Long::sum);
            senders.get(side).merge(e[1], e[3], Long::sum);
            seatScores.merge("" + e[4], e[3], Long::sum);
        }
        r.put("pk_blue_total", totals[0]);
        r.put("pk_red_total", totals[1]);
        r.put("blue_user_pk_score_map", users.get(0));
        r.put("red_user_pk_score_map", users.get(1));
        r.put("seat_pk_score_map", seatScores);
        r.put("pk_blue_top_3", topThree(s, senders.get(0)));
        r.put("pk_red_top_3", topThree(s, senders.get(1)));
    }

    /**
     * At a PK's end the room's info names no running PK again and the server tells the room its result (PkResult):
     * each side's total of the gifts counted for it, under business type 20 (the stand-in's own number: the first commit names none).
     * A room switched out of PK mode (model_type 2) meanwhile gets no result.
     */
    static void endPk(long roomId, long pkId) {
        Map<String, Object> r = rooms.get(roomId);
        if (r == null || ((Number) r.getOrDefault("pk_id", 0)).longValue() != pkId) return;
        r.put("pk_id", 0);
        if (((Number) r.getOrDefault("model_type", 0)).intValue() != 2) return;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("pk_id", pkId);
        result.put("blue_pk_val", r.get("pk_blue_total"));
        result.put("red_pk_val", r.get("pk_red_total"));
        pushToRoom(roomId, "administrator", 20, result);
    }

    /** A side's three biggest senders, in GiftMsg.TopBoss's shape. */
    private static List<Map<String, Object>> topThree(BackendServer s, Map<Long, Long> senders) {
        List<Map<String, Object>> top = new ArrayList<>();
        senders.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).limit(3).forEach(e -> {
            Map<String, Object> info = userInfo(s, e.getKey());
            Map<String, Object> boss = new LinkedHashMap<>();
            boss.put("avatar", info.get("avatar"));
            boss.put("create_time", 0);
            boss.put("nickname", info.get("nickname"));
            boss.put("original_user_number", "" + e.getKey());
            boss.put("sex", info.get("sex"));
            boss.put("user_id", e.getKey());
            boss.put("user_number", "" + e.getKey());
            top.add(boss);
        });
        return top;
    }

    /** Whether the gift (its index in RoomDialogEndpoints.sent) counts for its receiver's seat score: given in the room since the last clear. */
    static boolean countsForSeatScore(long roomId, int index) {
        long[] g = RoomDialogEndpoints.sent.get(index);
        Map<Long, Integer> from = RoomEndpoints.seats(roomId).scoreFrom;
        return g[2] == roomId && index >= Math.max(from.getOrDefault(-1L, 0), from.getOrDefault(g[1], 0));
    }

    /** Gifts of a room (0: every room) sent in a period, summed by the key the board takes. */
    static List<Map<String, Object>> board(BackendServer s, long roomId, long[] period, String side) {
        Map<String, Long> sums = new LinkedHashMap<>();
        Map<String, Long> last = new LinkedHashMap<>();
        for (long[] g : RoomDialogEndpoints.sent) {
            if ((roomId != 0 && g[2] != roomId) || g[4] < period[0] || g[4] >= period[1]) continue;
            String key = side.equals("sender") ? "" + g[0] : side.equals("receiver") ? "" + g[1] : g[0] + ":" + g[1];
            sums.merge(key, g[3], Long::sum);
            last.put(key, g[4]);
        }
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort(Map.Entry.<String, Long>comparingByValue(Comparator.reverseOrder()));
        List<Map<String, Object>> list = new ArrayList<>();
        long previous = -1;
        for (Map.Entry<String, Long> e : sorted) {
            String[] ids = e.getKey().split(":");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gift_total_value", e.getValue());
            m.put("room_id", roomId);
            m.put("gap_to_pre_one", previous < 0 ? 0 : previous - e.getValue());
            if (side.equals("receiver")) {
                m.put("receiver_user_id", Long.parseLong(ids[0]));
                m.put("receiver_user_info", userInfo(s, Long.parseLong(ids[0])));
            } else {
                m.put("sender_user_id", Long.parseLong(ids[0]));
                m.put("sender_user_info", userInfo(s, Long.parseLong(ids[0])));
            }
            if (side.equals("pair")) {
                m.put("receiver_user_id", Long.parseLong(ids[1]));
                m.put("receiver_user_info", userInfo(s, Long.parseLong(ids[1])));
                m.put("love_gift_timestamp", last.get(e.getKey()));   // the pair's latest gift (the gifts have no image)
                m.put("gift_img", "");
            }
            list.add(m);
            previous = e.getValue();
        }
        return list;
    }

    /**
     * The [from, to) bounds (seconds) of a rank period, as the app's period picker sends them:
     * 2 today, 3 this week, 4 this month, 5 yesterday, 6 last week; anything else is all time.
     */
    static long[] period(long code) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        java.time.LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        java.time.LocalDate from;
        java.time.LocalDate to = today.plusDays(1);
        if (code == 2) from = today;
        else if (code == 3) from = monday;
        else if (code == 4) from = today.withDayOfMonth(1);
        else if (code == 5) { from = today.minusDays(1); to = today; }
        else if (code == 6) { from = monday.minusWeeks(1); to = monday; }
        else return new long[]{0, Long.MAX_VALUE};
        return new long[]{from.atStartOfDay(zone).toEpochSecond(), to.atStartOfDay(zone).toEpochSecond()};
    }

    static <T> Map<String, Object> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", all.size());
        m.put("is_ended", to >= all.size());
        m.put("list", new ArrayList<>(all.subList(from, to)));
        m.put("page", page);
        return m;
    }

    static void install(BackendServer s) {
        // A new server starts with new accounts (its ids start over), so no user's rooms carry over.
        for (Map<?, ?> kept : List.of(rooms, roomUsers, admins, kickedOut, bannedUntil, kickedAt, opLogs, orders, pkEnds, pkGifts)) kept.clear();
        s.route("v1/room/getRoomSetting", call -> {
            List<Map<String, Object>> cats = new ArrayList<>();
            long type = call.number("service_type", 1);
            for (Object[] c : categories) {
                if (((Integer) c[2]) != type) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("color", "");
                m.put("create_time", 0);
                m.put("icon", "");
                m.put("id", c[0]);
                m.put("img", "");
                m.put("name", c[1]);
                m.put("ranking", c[0]);
                m.put("seat_model_type", 0);
                m.put("type", c[2]);
                cats.add(m);
            }
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("category_list", cats);
            // the user's own room of this service type: the create screen fills in its name, notice, cover and category
            Map<String, Object> own = null;
            for (Map<String, Object> r : rooms.values()) if (call.user != null && ((Long) r.get("owner_id")) == call.user.id && ((Number) r.get("service_type")).longValue() == type) own = RoomEndpoints.info(r);
            setting.put("room", own);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", List.of(setting));
            return m;
        });
        s.route("v1/room/getRoomBg", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] b : backgrounds) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("assign_status", "0");
                m.put("create_time", 0);
                m.put("id", b[0]);
                m.put("is_default", list.isEmpty() ? "1" : "0");
                m.put("name", b[1]);
                m.put("path", b[2]);
                m.put("ranking", b[0]);
                m.put("room_category_id", call.number("room_category_id", 1));
                m.put("room_genre", "");
                m.put("room_service_type", call.number("room_service_type", 1));
                list.add(m);
            }
            return list;
        });
        s.route("v1/room/createRoom", call -> {
            BackendServer.User u = call.requireUser();
            String name = call.string("room_name", "");
            if (name.isBlank()) throw new BackendServer.Failure(400, "请输入房间名称");
            // a user has one room: one whose live ended opens again, with what the form now gives
            Long own = null;
            for (Map<String, Object> r : rooms.values()) {
                if (((Long) r.get("owner_id")) != u.id) continue;
                if (((Number) r.get("is_live")).intValue() == 1) throw new BackendServer.Failure(400, "你已经创建过房间");
                own = (Long) r.get("room_id");
            }
            long id = own != null ? own : roomIds.incrementAndGet();
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("bg_path", call.string("bg_path", ""));
            r.put("broadcast_id", 0);
            r.put("cover_path", call.string("cover_path", ""));
            r.put("create_time", now);
            r.put("host_seat_status", 0);
            r.put("is_live", 1);
            r.put("modify_time", now);
            r.put("notice", call.string("notice", ""));
            r.put("owner_id", u.id);
            r.put("owner_seat_status", 0);
            r.put("password", "");
            r.put("public_chat_status", 1);
            r.put("room_category_id", call.number("room_category_id", 1));
            r.put("room_id", id);
            r.put("room_name", name);
            r.put("room_number", id);
            r.put("seat_score_status", 0);
            r.put("seating_type", 0);
            r.put("service_type", call.number("service_type", 1));
            r.put("welcome_text", "");
            // a live room's wishes (Wish's shape): the catalogue's gifts asked for, none received yet
            List<Map<String, Object>> wishes = new ArrayList<>();
            if (call.body.has("wish_list")) {
                for (com.google.gson.JsonElement e : call.body.getAsJsonArray("wish_list")) {
                    com.google.gson.JsonObject w = e.getAsJsonObject();
                    RoomDialogEndpoints.Gift g = w.has("gift_id") ? RoomDialogEndpoints.gifts.get(w.get("gift_id").getAsInt()) : null;
                    if (g == null) throw new BackendServer.Failure(400, "礼物不存在");
                    Map<String, Object> wish = new LinkedHashMap<>();
                    wish.put("gift_diamond", g.price);
                    wish.put("gift_id", g.id);
                    wish.put("gift_img", "");
                    wish.put("gift_name", g.name);
                    wish.put("real_num", 0);
                    wish.put("wish_num", w.has("wish_num") ? w.get("wish_num").getAsInt() : 1);
                    wishes.add(wish);
                }
            }
            r.put("wish_list", wishes);
            rooms.put(id, r);
            roomUsers.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(u.id);
            return r;
        });
        s.route("v1/rank/charm", call -> board(s, call.number("room_id", 0), period(call.number("time_period", 0)), "receiver"));
        s.route("v1/rank/achievement", call -> board(s, call.number("room_id", 0), period(call.number("time_period", 0)), "sender"));
        s.route("v1/rank/contribution", call -> board(s, call.number("room_id", 0), period(call.number("time_period", 0)), "sender"));
        s.route("v1/rank/guardian", call -> board(s, call.number("room_id", 0), period(call.number("time_period", 0)), "pair"));
        s.route("v1/rank/love", call -> board(s, call.number("room_id", 0), period(call.number("time_period", 0)), "pair"));
        s.route("v1/room/getRoomUserList", call -> {
            long roomId = call.number("room_id", 0);
            long group = call.number("user_group", 0);
            List<Map<String, Object>> users = new ArrayList<>();
            // user_group: 0 the users in the room, 1 its admins, 2 the users kicked out.
            Set<Long> ids = (group == 2 ? kickedOut : group == 1 ? admins : roomUsers).getOrDefault(roomId, Set.of());
            for (long id : ids) {
                Map<String, Object> m = userInfo(s, id);
                m.put("user_number", "" + id);
                m.put("create_time", s.users.containsKey(id) ? s.users.get(id).createTime : 0);   // the online list marks a day-old account as new
                m.put("join_time", group == 2 ? kickedAt.getOrDefault(roomId, Map.of()).getOrDefault(id, 0L) : 0);
                if (group == 2) m.put("banned_until", bannedUntil.getOrDefault(roomId, Map.of()).getOrDefault(id, 0L));
                m.put("type", rooms.containsKey(roomId) && ((Long) rooms.get(roomId).get("owner_id")) == id ? 1 : 0);
                users.add(m);
            }
            return page(users, (int) call.number("page", 1), (int) call.number("page_size", 20));
        });
        s.route("v1/room/removeKickOut", call -> {
            long roomId = call.number("room_id", 0);
            long to = call.number("to_user_id", 0);
            if (!kickedOut.getOrDefault(roomId, new LinkedHashSet<>()).remove(to)) throw new BackendServer.Failure(400, "该用户未被踢出");
            log(roomId, call.requireUser().nickname + " 解除了 " + userInfo(s, to).get("nickname") + " 的踢出");
            return "success";
        });
        s.route("v1/room/getRoomOpLog", call -> {
            List<String> all = new ArrayList<>(opLogs.getOrDefault(call.number("room_id", 0), List.of()));
            java.util.Collections.reverse(all);
            return page(all, (int) call.number("page", 1), (int) call.number("page_size", 10));
        });
        s.route("v1/room/getRoomStat", call -> {
            long roomId = call.number("room_id", 0);
            long from = call.number("start_time", 0);
            long to = call.number("end_time", Long.MAX_VALUE);
            long flow = 0;
            Set<Long> payers = new LinkedHashSet<>();
            for (long[] g : RoomDialogEndpoints.sent) {
                if (g[2] != roomId || g[4] < from || g[4] > to) continue;
                flow += g[3];
                payers.add(g[0]);
            }
            int visitors = RoomEndpoints.seats(roomId).entered.size();   // who came in, those who left too
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("greater_than_ten", 0);
            m.put("less_than_ten", visitors);
            m.put("pay_user", payers.size());
            m.put("pay_user_new", payers.size());
            m.put("pay_user_old", 0);
            m.put("total_flow", flow);
            // the time the room was live in the period: from its opening to now (a live room's rank screen asks)
            Map<String, Object> r = rooms.get(roomId);
            long opened = r == null ? 0 : ((Number) r.get("create_time")).longValue();
            boolean live = r != null && ((Number) r.get("is_live")).intValue() == 1;
            m.put("total_live", live ? Math.max(0, Math.min(to, System.currentTimeMillis() / 1000) - Math.max(from, opened)) : 0);
            m.put("total_visitor", visitors);
            return m;
        });
        s.route("v1/seat/getSeatUserScoreContributeList", call -> {
            // a seat user's score in the room since its last clear: the gifts each sender gave that user there, highest first
            long roomId = call.number("room_id", 0);
            long userId = call.number("user_id", 0);
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (int i = 0; i < RoomDialogEndpoints.sent.size(); i++) {
                long[] g = RoomDialogEndpoints.sent.get(i);
                if (g[1] == userId && countsForSeatScore(roomId, i)) sums.merge(g[0], g[3], Long::sum);
            }
            List<Map.Entry<Long, Long>> sorted = new ArrayList<>(sums.entrySet());
            sorted.sort(Map.Entry.<Long, Long>comparingByValue(Comparator.reverseOrder()));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Long, Long> e : sorted) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("score", e.getValue());
                m.put("user_info", userInfo(s, e.getKey()));
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("contribute_list", list);
            return m;
        });
        s.route("v1/seat/getSeatUserScoreList", call -> {
            // the score of each seated user, by user id
            long roomId = call.number("room_id", 0);
            Map<String, String> scores = new LinkedHashMap<>();
            for (long id : RoomEndpoints.seats(roomId).taken.values()) scores.put("" + id, "" + RoomEndpoints.seatScore(roomId, id));
            return scores;
        });
        s.route("v1/room/startPK", call -> {
            long roomId = call.number("room_id", 0);
            Map<String, Object> r = room(roomId);
            if (((Long) r.get("owner_id")) != call.requireUser().id) throw new BackendServer.Failure(400, "只有房主可以开启PK");
            // the room's info now names the running PK (pk_id 0 is none); its pk_duration is the owner's PK setting
            long pkId = pkIds.incrementAndGet();
            r.put("pk_id", pkId);
            // a new PK counts from nothing for its duration
            long duration = ((Number) r.getOrDefault("pk_duration", 0)).longValue();
            pkEnds.put(roomId, System.currentTimeMillis() / 1000 + duration);
            pkTimer.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    synchronized (s) {
                        endPk(roomId, pkId);
                    }
                }
            }, duration * 1000);
            pkGifts.remove(roomId);
            for (String k : new String[]{"pk_blue_total", "pk_red_total"}) r.put(k, 0);
            for (String k : new String[]{"blue_user_pk_score_map", "red_user_pk_score_map", "seat_pk_score_map", "pk_blue_top_3", "pk_red_top_3"}) r.remove(k);
            log(roomId, call.requireUser().nickname + " 开启了PK");
            pushRoomSettings(roomId);
            return new LinkedHashMap<>();
        });
        s.route("v1/room/dispatchOrder", call -> {
            BackendServer.User u = call.requireUser();
            String info = call.string("order_info", "");
            if (info.isBlank()) throw new BackendServer.Failure(400, "请输入订单内容");
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("create_time", now);
            o.put("modify_time", now);
            o.put("order_id", "" + orderIds.getAndIncrement());
            o.put("order_info", info);
            o.put("order_price", call.number("order_price", 0));
            o.put("room_id", call.number("room_id", 0));
            o.put("status", 1);
            o.put("user_id", u.id);
            orders.put((String) o.get("order_id"), o);
            return new LinkedHashMap<>();
        });
        s.route("v1/room/getOrderList", call -> {
            long roomId = call.number("room_id", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : orders.values()) if (((Number) o.get("room_id")).longValue() == roomId) list.add(0, o);
            Map<String, Object> p = page(list, (int) call.number("page", 1), (int) call.number("page_size", 10));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("is_ended", p.get("is_ended"));
            m.put("order_list", p.get("list"));
            return m;
        });
        s.route("v1/room/setOrderStatus", call -> {
            Map<String, Object> o = orders.get(call.string("order_id", ""));
            if (o == null) throw new BackendServer.Failure(400, "订单不存在");
            o.put("status", 2);
            o.put("modify_time", System.currentTimeMillis() / 1000);
            return new LinkedHashMap<>();
        });
    }
}
