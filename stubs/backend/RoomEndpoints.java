/*
 * Part of the stand-in backend server (see BackendServer): the voice-room endpoints of the room
 * jobs (room info, enter and exit, seats and mic, seat scores, the mic queue, room settings, admins, kicks,
 * ending the live, clearing the public screen, stickers, the party list). The rooms, their users,
 * admins and kicked-out users are the ones RoomCreateEndpoints keeps (v1/room/createRoom makes
 * them); the seats, the mic queue, the mic bans and where seat scores were cleared are kept here.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class RoomEndpoints {

    /** The seat state of one room. */
    public static final class Seats {
        /** Seat number to user. */
        public final Map<Integer, Long> taken = new TreeMap<>();
        /** Users queueing for the mic, with the time they applied. */
        public final Map<Long, Long> applies = new LinkedHashMap<>();
        /** The seat each queued user applied for. */
        public final Map<Long, Integer> appliedSeat = new LinkedHashMap<>();
        /** Users whose mic an owner or admin set, with the mike_status sent. */
        public final Map<Long, Integer> mikeStatus = new LinkedHashMap<>();
        /** Users whose seat an owner or admin started a countdown on, with when it ends (seconds). */
        public final Map<Long, Long> countdownEnd = new LinkedHashMap<>();
        /** Everyone who came in during this live. */
        public final Set<Long> entered = new LinkedHashSet<>();
        /** When the public screen was last cleared (seconds). */
        public long clearChatTime;
        /** The gift record (RoomDialogEndpoints.sent) each user's seat score counts from since it was cleared; -1 keys the whole room. */
        public final Map<Long, Integer> scoreFrom = new LinkedHashMap<>();
    }

    /** Seats of each room, by room id. */
    public static final Map<Long, Seats> seats = new LinkedHashMap<>();

    /** Every live that ended, oldest first: room, start, end (seconds). */
    static final List<long[]> lives = new ArrayList<>();

    /** Stickers the server offers on the public screen. */
    public static final List<Map<String, Object>> stickers = new ArrayList<>();

    /** The host seat 0 and the eight seats 1 to 8 (the voice room's nine). */
    public static final int SEAT_COUNT = 9;

    private RoomEndpoints() {
    }

    public static Seats seats(long roomId) {
        return seats.computeIfAbsent(roomId, k -> new Seats());
    }

    /** A user's seat score in the room: the gifts received there since the score was last cleared. */
    public static long seatScore(long roomId, long userId) {
        List<long[]> sent = RoomDialogEndpoints.sent;
        long score = 0;
        for (int i = 0; i < sent.size(); i++) {
            if (sent.get(i)[1] == userId && RoomCreateEndpoints.countsForSeatScore(roomId, i)) score += sent.get(i)[3];
        }
        return score;
    }

    /** A room's heat: the worth of every gift sent in it. */
    static long heat(long roomId) {
        long heat = 0;
        for (long[] g : RoomDialogEndpoints.sent) if (g[2] == roomId) heat += g[3];
        return heat;
    }

    static void install(BackendServer s) {
        // a new server starts with no seats and no stickers, as its users are new
        seats.clear();
        stickers.clear();
        lives.clear();
        // a user who took a seat in the voice room (a tap in a room not open to all) holds it here unless he holds one
        // already (a move leaves the old one first), and one who left it (his seat menu's 下麦, a kick off it) no longer does
        com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom.seatChanged = (room, seat, user, taken) -> {
            Seats state = seats(room);
            if (!taken) {
                state.taken.remove(seat, user == null ? null : Long.valueOf(user));
            } else if (user != null && !state.taken.containsValue(Long.valueOf(user))) {
                state.taken.put(seat, Long.valueOf(user));
            }
        };
        s.route("v1/room/getRoomInfo", call -> info(room(call)));
        s.route("v1/room/enterRoom", call -> {
            BackendServer.User user = call.requireUser();
            Map<String, Object> room = liveRoom(call);
            long roomId = roomId(call);
            // kept out until the kick's minutes run out (removeUser's "minute")
            if (RoomCreateEndpoints.kickedOut.getOrDefault(roomId, Set.of()).contains(user.id)
                    && RoomCreateEndpoints.bannedUntil.getOrDefault(roomId, Map.of()).getOrDefault(user.id, 0L) > System.currentTimeMillis() / 1000) {
                throw new BackendServer.Failure(500, "你已被移出该房间");
            }
            String password = String.valueOf(room.getOrDefault("password", ""));
            if (!password.isEmpty() && user.id != owner(room) && !password.equals(call.string("password", ""))) {
                throw new BackendServer.Failure(500, "密码错误");
            }
            RoomCreateEndpoints.roomUsers.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(user.id);
            seats(roomId).entered.add(user.id);
            return info(room);
        });
        s.route("v1/room/exitRoom", call -> {
            BackendServer.User user = call.requireUser();
            room(call);
            long roomId = roomId(call);
            RoomCreateEndpoints.roomUsers.getOrDefault(roomId, new LinkedHashSet<>()).remove(user.id);
            leaveSeats(roomId, user.id);
            return "success";
        });
        s.route("v1/room/getPartyList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long category = call.number("room_category_id", 0);
            long type = call.number("service_type", 0);
            for (Map<String, Object> room : RoomCreateEndpoints.rooms.values()) {
                if (!isLive(room) || (category != 0 && number(room, "room_category_id") != category)
                        || (type != 0 && number(room, "service_type") != type)) continue;
                // the home list's room card shows the avatars of the users on its seats
                Map<String, Object> m = info(room);
                List<String> avatars = new ArrayList<>();
                for (long id : seats(number(room, "room_id")).taken.values()) avatars.add(s.users.containsKey(id) ? s.users.get(id).avatar : "");
                m.put("seat_user_avatar_list", avatars);
                list.add(m);
            }
            // the home list asks page by page (page, page_size); the room's drawer sends its page under "page " and takes 100
            Map<String, Object> page = RoomCreateEndpoints.page(list, (int) call.number("page", 1), (int) call.number("page_size", 100));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_ended", page.get("is_ended"));
            data.put("page_index", page.get("page"));
            data.put("room_list", page.get("list"));
            return data;
        });

        s.route("v1/seat/holdSeat", call -> {
            BackendServer.User user = call.requireUser();
            Map<String, Object> room = liveRoom(call);
            Seats state = seats(roomId(call));
            int seat = (int) call.number("seat_number", -1);
            if (seat < 0 || seat >= SEAT_COUNT) throw new BackendServer.Failure(500, "麦位不存在");
            Long holder = state.taken.get(seat);
            if (holder != null && holder != user.id) throw new BackendServer.Failure(500, "该麦位已有人");
            if (number(room, "seating_type") != 1 && !canManage(room, user.id)) {
                state.applies.putIfAbsent(user.id, System.currentTimeMillis() / 1000);
                state.appliedSeat.put(user.id, seat);
                return 2;
            }
            state.taken.values().removeIf(id -> id == user.id);
            state.taken.put(seat, user.id);
            return 1;
        });
        s.route("v1/seat/setMike", call -> {
            Map<String, Object> room = managedRoom(call);
            Seats state = seats(roomId(call));
            // The seat menu (OnSeatManagerDialog) sends the seated user's id under seat_number.
            long to = call.number("to_user_id", call.number("seat_number", 0));
            state.mikeStatus.put(to, (int) call.number("mike_status", 1));
            // the room is told (business type 15, MicStatus), so the user's app stops a banned mic and every seat list shows it
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("mike_status", state.mikeStatus.get(to));
            status.put("room_id", roomId(call));
            status.put("to_user_id", to);
            status.put("uid", call.requireUser().id);
            RoomCreateEndpoints.pushToRoom(roomId(call), "administrator", 15, status);
            return info(room);
        });
        s.route("v1/seat/startSeatCountdown", call -> {
            managedRoom(call);
            // as setMike: the seat menu sends the seated user's id under seat_number
            seats(roomId(call)).countdownEnd.put(call.number("seat_number", 0), System.currentTimeMillis() / 1000 + call.number("seconds", 0));
            return "success";
        });
        s.route("v1/seat/clearSeatScore", call -> {
            managedRoom(call);
            // one user's seat score, or the whole room's when no user is named (the count dialog's clear-all sends -1)
            long user = call.number("user_id", -1);
            seats(roomId(call)).scoreFrom.put(user > 0 ? user : -1L, RoomDialogEndpoints.sent.size());
            RoomCreateEndpoints.log(roomId(call), call.requireUser().nickname + (user > 0 ? " 清除了 " + RoomCreateEndpoints.userInfo(s, user).get("nickname") + " 的麦位计数" : " 清除了全部麦位计数"));
            // the room is told (the stand-in's business type 51, CleanScore), so every phone loads the seat scores again
            Map<String, Object> clean = new LinkedHashMap<>();
            clean.put("room_id", roomId(call));
            clean.put("seat_number", call.number("seat_number", -1));
            RoomCreateEndpoints.pushToRoom(roomId(call), "administrator", 51, clean);
            return "success";
        });
        s.route("v1/seat/getApplySeatList", call -> {
            room(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Long, Long> e : seats(roomId(call)).applies.entrySet()) {
                BackendServer.User u = s.users.get(e.getKey());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("apply_time", e.getValue());
                m.put("avater", u == null ? "" : u.avatar);
                m.put("nickname", u == null ? "" : u.nickname);
                m.put("pos", list.size() + 1);
                m.put("user_id", e.getKey());
                list.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_ended", true);
            data.put("list", list);
            data.put("page", call.number("page", 1));
            data.put("total", list.size());
            return data;
        });
        s.route("v1/seat/agreeSeat", call -> {
            managedRoom(call);
            Seats state = seats(roomId(call));
            long to = call.number("to_user_id", 0);
            if (state.applies.remove(to) == null) throw new BackendServer.Failure(500, "该用户没有申请上麦");
            // the seat applied for when it is free, else the first free one; the user leaves any seat held
            Integer wanted = state.appliedSeat.remove(to);
            state.taken.values().removeIf(id -> id == to);
            if (wanted != null && wanted > 0 && !state.taken.containsKey(wanted)) {
                state.taken.put(wanted, to);
                return wanted;
            }
            for (int i = 1; i < SEAT_COUNT; i++) {
                if (!state.taken.containsKey(i)) {
                    state.taken.put(i, to);
                    return i;
                }
            }
            throw new BackendServer.Failure(500, "麦位已满");
        });
        s.route("v1/seat/rejectSeat", call -> {
            Map<String, Object> room = managedRoom(call);
            seats(roomId(call)).applies.remove(call.number("to_user_id", 0));
            seats(roomId(call)).appliedSeat.remove(call.number("to_user_id", 0));
            return info(room);
        });

        s.route("v1/room/updateRoomSetting", call -> {
            Map<String, Object> room = managedRoom(call);
            for (String key : new String[]{"room_name", "welcome_text", "cover_path", "bg_path", "notice"}) {
                if (call.body.has(key)) room.put(key, call.string(key, ""));
            }
            // the app sends the password with any change, empty to leave it as it is; clearing it sends 99999999 (RoomConfigDialog.clearPassword)
            String password = call.string("password", "");
            if (!password.isEmpty()) room.put("password", password.equals("99999999") ? "" : password);
            for (String key : new String[]{"room_category_id", "seating_type", "public_chat_status", "seat_score_status",
                    "host_seat_status", "owner_seat_status", "model_type", "pk_duration", "punish_duration"}) {
                if (call.body.has(key)) room.put(key, call.number(key, 0));
            }
            RoomCreateEndpoints.log(roomId(call), call.requireUser().nickname + " 修改了房间设置");
            RoomCreateEndpoints.pushRoomSettings(roomId(call));
            return "success";
        });
        s.route("v1/room/setRoomAdmin", call -> {
            BackendServer.User user = call.requireUser();
            Map<String, Object> room = liveRoom(call);
            if (user.id != owner(room)) throw new BackendServer.Failure(500, "只有房主可以设置管理员");
            long roomId = roomId(call);
            long to = call.number("to_user_id", 0);
            Set<Long> admins = RoomCreateEndpoints.admins.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
            if (call.number("is_set_admin", 1) == 1) {
                admins.add(to);
            } else {
                admins.remove(to);
            }
            RoomCreateEndpoints.log(roomId, user.nickname + (call.number("is_set_admin", 1) == 1 ? " 设置 " : " 取消了 ") + RoomCreateEndpoints.userInfo(s, to).get("nickname") + (call.number("is_set_admin", 1) == 1 ? " 为管理员" : " 的管理员"));
            // the room is told (the stand-in's business type 50, SetAdmin), so every phone loads the admin list again
            Map<String, Object> admin = new LinkedHashMap<>();
            admin.put("is_set_admin", call.number("is_set_admin", 1));
            admin.put("room_id", roomId);
            admin.put("to_user_id", to);
            admin.put("uid", user.id);
            RoomCreateEndpoints.pushToRoom(roomId, "administrator", 50, admin);
            return info(room);
        });
        s.route("v1/room/removeUser", call -> {
            Map<String, Object> room = managedRoom(call);
            long roomId = roomId(call);
            long to = call.number("to_user_id", 0);
            if (to == owner(room)) throw new BackendServer.Failure(500, "不能移出房主");
            RoomCreateEndpoints.roomUsers.getOrDefault(roomId, new LinkedHashSet<>()).remove(to);
            leaveSeats(roomId, to);
            RoomCreateEndpoints.bannedUntil.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).put(to, System.currentTimeMillis() / 1000 + call.number("minute", 0) * 60);
            RoomCreateEndpoints.kickedAt.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).put(to, System.currentTimeMillis() / 1000);
            RoomCreateEndpoints.kickedOut.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(to);
            RoomCreateEndpoints.log(roomId, call.requireUser().nickname + " 踢出了 " + RoomCreateEndpoints.userInfo(s, to).get("nickname"));
            // the room is told (business type 6, RemoveUser), so the kicked user's app leaves it
            Map<String, Object> removed = new LinkedHashMap<>();
            removed.put("remark", call.string("remark", ""));
            removed.put("minute", call.number("minute", 0));
            removed.put("room_id", roomId);
            removed.put("to_user_id", to);
            removed.put("uid", call.requireUser().id);
            RoomCreateEndpoints.pushToRoom(roomId, "administrator", 6, removed);
            return info(room);
        });
        s.route("v1/room/destroyRoom", call -> {
            BackendServer.User user = call.requireUser();
            Map<String, Object> room = liveRoom(call);
            if (user.id != owner(room)) throw new BackendServer.Failure(500, "只有房主可以结束直播");
            long roomId = roomId(call);
            Seats state = seats(roomId);
            room.put("is_live", 0);
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", roomId);
            record.put("room_id", roomId);
            record.put("room_user_id", user.id);
            record.put("room_title", room.get("room_name"));
            record.put("room_cover_path", room.get("cover_path"));
            record.put("room_category_id", room.get("room_category_id"));
            record.put("start_time", room.get("create_time"));
            record.put("end_time", now);
            lives.add(new long[]{roomId, number(room, "create_time"), now});
            record.put("enter_user_count", state.entered.size());
            // the live's takings: the gifts sent in the room since it opened, and how many users sent them
            long takings = 0;
            Set<Long> senders = new LinkedHashSet<>();
            for (long[] g : RoomDialogEndpoints.sent) {
                if (g[2] != roomId || g[4] < number(room, "create_time")) continue;
                takings += g[3];
                senders.add(g[0]);
            }
            record.put("consume_user_count", senders.size());
            record.put("total_xcoin", takings);
            record.put("close_user_id", user.id);
            RoomCreateEndpoints.roomUsers.getOrDefault(roomId, new LinkedHashSet<>()).clear();
            seats.remove(roomId);
            com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom.roomDismissed((int) roomId); // the room's IM group is dismissed
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room_info", info(room));
            data.put("broadcast_record", record);
            return data;
        });
        s.route("v1/room/clearRoomChat", call -> {
            managedRoom(call);
            seats(roomId(call)).clearChatTime = System.currentTimeMillis() / 1000;
            RoomCreateEndpoints.log(roomId(call), call.requireUser().nickname + " 清空了公屏");
            // the room is told (the stand-in's business type 52, for CleanMsg), so every phone empties its public screen
            RoomCreateEndpoints.pushToRoom(roomId(call), "administrator", 52, Map.of("room_id", roomId(call)));
            return "success";
        });
        s.route("v1/user/userData", call -> {
            // the profile the room shows of each user asked for (UserDataManager), by user id
            Map<String, Object> data = new LinkedHashMap<>();
            if (call.body.has("user_ids")) {
                for (com.google.gson.JsonElement id : call.body.getAsJsonArray("user_ids")) {
                    BackendServer.User u = s.users.get(id.getAsLong());
                    if (u == null) continue;
                    Map<String, Object> m = new LinkedHashMap<>();
                    // the user's 隐藏进房提示 (privacy flag 12, set_user_profile): his coming in shows no entry in the room
                    m.put("enter_room_hide", String.valueOf(MineEndpoints.privacy.getOrDefault(u.id, Map.of()).getOrDefault(12, 0)));
                    m.put("live_level", String.valueOf(MineEndpoints.levelOf(RoomDialogEndpoints.received.getOrDefault(u.id, 0L))));
                    m.put("user_avatar", u.avatar);
                    m.put("user_level", String.valueOf(MineEndpoints.levelOf(WalletEndpoints.spent(u))));
                    m.put("user_mall", new LinkedHashMap<>());
                    m.put("user_name", u.nickname);
                    data.put(String.valueOf(u.id), m);
                }
            }
            return data;
        });
        s.route("v1/common/sticker/list", call -> {
            long now = System.currentTimeMillis() / 1000;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sticker : stickers) {
                Object end = sticker.get("end_time");
                if (end == null || ((Number) end).longValue() == 0 || ((Number) end).longValue() >= now) list.add(sticker);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
    }

    private static long roomId(BackendServer.Call call) {
        return call.number("room_id", 0);
    }

    private static Map<String, Object> room(BackendServer.Call call) {
        Map<String, Object> room = RoomCreateEndpoints.rooms.get(roomId(call));
        if (room == null) throw new BackendServer.Failure(500, "房间不存在");
        return room;
    }

    private static Map<String, Object> liveRoom(BackendServer.Call call) {
        Map<String, Object> room = room(call);
        if (!isLive(room)) throw new BackendServer.Failure(500, "房间已关闭");
        return room;
    }

    private static Map<String, Object> managedRoom(BackendServer.Call call) {
        BackendServer.User user = call.requireUser();
        Map<String, Object> room = liveRoom(call);
        if (!canManage(room, user.id)) throw new BackendServer.Failure(500, "没有权限");
        return room;
    }

    private static long number(Map<String, Object> room, String key) {
        Object v = room.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    private static long owner(Map<String, Object> room) {
        return number(room, "owner_id");
    }

    private static boolean isLive(Map<String, Object> room) {
        return number(room, "is_live") == 1;
    }

    private static boolean canManage(Map<String, Object> room, long userId) {
        return userId == owner(room)
                || RoomCreateEndpoints.admins.getOrDefault(number(room, "room_id"), Set.of()).contains(userId);
    }

    private static void leaveSeats(long roomId, long userId) {
        Seats state = seats(roomId);
        state.applies.remove(userId);
        state.appliedSeat.remove(userId);
        state.taken.values().removeIf(id -> id == userId);
    }

    /** The room in RoomInfoBean's shape (the room's own fields and the ones it lacks). */
    static Map<String, Object> info(Map<String, Object> room) {
        Map<String, Object> m = new LinkedHashMap<>(room);
        m.remove("password");
        m.put("is_need_pwd", !String.valueOf(room.getOrDefault("password", "")).isEmpty());
        // the name of the room's category, which the room's title shows
        String category = "";
        for (Object[] c : RoomCreateEndpoints.categories) if (((Integer) c[0]) == number(room, "room_category_id")) category = (String) c[1];
        m.putIfAbsent("room_category_name", category);
        m.putIfAbsent("seat_layout_type", 0);
        m.put("heat_value", heat(number(room, "room_id")));
        m.putIfAbsent("is_pretty_number", false);
        m.putIfAbsent("is_can_pk", false);
        m.putIfAbsent("pk_id", 0);
        m.putIfAbsent("pk_duration", 0);
        m.putIfAbsent("punish_duration", 0);
        m.putIfAbsent("model_type", 0);
        m.putIfAbsent("pk_blue_total", 0);
        m.putIfAbsent("pk_red_total", 0);
        return m;
    }
}
