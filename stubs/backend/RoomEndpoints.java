/*
 * Part of the stand-in backend server (see BackendServer): the voice-room endpoints of the room
 * jobs (room info, enter and exit, the online and admin lists, seats and mic, the mic queue, room
 * settings, admins, kicks, ending the live, clearing the public screen, stickers, the party list).
 * Rooms live in memory; tests open them with openRoom.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoomEndpoints {

    /** A room as the server keeps it. */
    public static final class Room {
        public final int id;
        public final long ownerId;
        public final long createTime = System.currentTimeMillis() / 1000;
        public String name;
        public String cover = "";
        public String bg = "";
        public String notice = "";
        public String welcome = "";
        public String password = "";
        public int categoryId;
        public String categoryName = "";
        /** 1: anyone takes a free seat; otherwise users queue and an owner or admin agrees. */
        public int seatingType;
        public int publicChatStatus = 1;
        public int seatScoreStatus;
        public int hostSeatStatus;
        public int ownerSeatStatus;
        public int heat;
        public boolean live = true;
        public long clearChatTime;
        /** Online users, by the time they came in. */
        public final Map<Long, Long> online = new LinkedHashMap<>();
        /** Everyone who came in during this live. */
        public final Set<Long> entered = new LinkedHashSet<>();
        public final Set<Long> admins = new LinkedHashSet<>();
        /** Removed users and the time (seconds) until which they can't come back. */
        public final Map<Long, Long> kicked = new LinkedHashMap<>();
        /** Seat number to user. */
        public final Map<Integer, Long> seats = new TreeMap<>();
        /** Users queueing for the mic, with the time they applied. */
        public final Map<Long, Long> applies = new LinkedHashMap<>();
        /** Users whose mic an owner or admin set: 2 banned, 1 allowed. */
        public final Map<Long, Integer> mikeStatus = new LinkedHashMap<>();

        Room(int id, long ownerId, String name) {
            this.id = id;
            this.ownerId = ownerId;
            this.name = name;
        }

        boolean canManage(long userId) {
            return userId == ownerId || admins.contains(userId);
        }
    }

    /** Stickers the server offers on the public screen. */
    public static final List<Map<String, Object>> stickers = new ArrayList<>();

    public static final int SEAT_COUNT = 8;

    private static final Map<BackendServer, Map<Integer, Room>> ROOMS = new java.util.WeakHashMap<>();
    private static final AtomicInteger ROOM_IDS = new AtomicInteger(1000);

    private RoomEndpoints() {
    }

    /** The rooms of one server. */
    public static synchronized Map<Integer, Room> rooms(BackendServer s) {
        return ROOMS.computeIfAbsent(s, k -> new LinkedHashMap<>());
    }

    /** Opens a live room owned by owner, as a created room would be. */
    public static synchronized Room openRoom(BackendServer s, BackendServer.User owner, String name) {
        Room room = new Room(ROOM_IDS.incrementAndGet(), owner.id, name);
        rooms(s).put(room.id, room);
        return room;
    }

    static void install(BackendServer s) {
        s.route("v1/room/getRoomInfo", call -> info(s, room(s, call)));
        s.route("v1/room/enterRoom", call -> {
            BackendServer.User user = call.requireUser();
            Room room = liveRoom(s, call);
            Long until = room.kicked.get(user.id);
            if (until != null && until > System.currentTimeMillis() / 1000) {
                throw new BackendServer.Failure(500, "你已被移出该房间");
            }
            if (!room.password.isEmpty() && user.id != room.ownerId
                    && !room.password.equals(call.string("password", ""))) {
                throw new BackendServer.Failure(500, "密码错误");
            }
            room.online.putIfAbsent(user.id, System.currentTimeMillis() / 1000);
            room.entered.add(user.id);
            return info(s, room);
        });
        s.route("v1/room/exitRoom", call -> {
            BackendServer.User user = call.requireUser();
            Room room = room(s, call);
            room.online.remove(user.id);
            room.applies.remove(user.id);
            room.seats.values().removeIf(id -> id == user.id);
            return "success";
        });
        s.route("v1/room/getRoomUserList", call -> {
            Room room = room(s, call);
            List<Long> ids = new ArrayList<>();
            if (call.number("user_group", 0) == 1) {
                ids.addAll(room.admins);
            } else {
                ids.addAll(room.online.keySet());
            }
            int page = (int) call.number("page", 0);
            int size = (int) call.number("page_size", 20);
            int from = Math.min(ids.size(), Math.max(0, page) * size);
            int to = Math.min(ids.size(), from + size);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long id : ids.subList(from, to)) {
                Map<String, Object> u = userMap(s, id);
                Long joined = room.online.get(id);
                u.put("join_time", joined == null ? 0 : joined);
                u.put("type", id == room.ownerId ? 1 : room.admins.contains(id) ? 2 : 0);
                list.add(u);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", ids.size());
            data.put("is_ended", to >= ids.size());
            data.put("list", list);
            data.put("page", page);
            return data;
        });
        s.route("v1/room/getPartyList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Room room : rooms(s).values()) {
                if (room.live) list.add(info(s, room));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_ended", true);
            data.put("page_index", call.number("page_index", 1));
            data.put("room_list", list);
            return data;
        });

        s.route("v1/seat/holdSeat", call -> {
            BackendServer.User user = call.requireUser();
            Room room = liveRoom(s, call);
            int seat = (int) call.number("seat_number", -1);
            if (seat < 0 || seat >= SEAT_COUNT) throw new BackendServer.Failure(500, "麦位不存在");
            Long holder = room.seats.get(seat);
            if (holder != null && holder != user.id) throw new BackendServer.Failure(500, "该麦位已有人");
            if (room.seatingType != 1 && !room.canManage(user.id)) {
                room.applies.putIfAbsent(user.id, System.currentTimeMillis() / 1000);
                return 2;
            }
            room.seats.values().removeIf(id -> id == user.id);
            room.seats.put(seat, user.id);
            return 1;
        });
        s.route("v1/seat/setMike", call -> {
            Room room = managedRoom(s, call);
            long to = call.number("to_user_id", 0);
            room.mikeStatus.put(to, (int) call.number("mike_status", 1));
            return info(s, room);
        });
        s.route("v1/seat/getApplySeatList", call -> {
            Room room = room(s, call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Long, Long> e : room.applies.entrySet()) {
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
            Room room = managedRoom(s, call);
            long to = call.number("to_user_id", 0);
            if (room.applies.remove(to) == null) throw new BackendServer.Failure(500, "该用户没有申请上麦");
            for (int i = 1; i < SEAT_COUNT; i++) {
                if (!room.seats.containsKey(i)) {
                    room.seats.put(i, to);
                    return i;
                }
            }
            throw new BackendServer.Failure(500, "麦位已满");
        });
        s.route("v1/seat/rejectSeat", call -> {
            Room room = managedRoom(s, call);
            room.applies.remove(call.number("to_user_id", 0));
            return info(s, room);
        });

        s.route("v1/room/updateRoomSetting", call -> {
            Room room = managedRoom(s, call);
            room.name = call.string("room_name", room.name);
            room.welcome = call.string("welcome_text", room.welcome);
            room.cover = call.string("cover_path", room.cover);
            room.bg = call.string("bg_path", room.bg);
            room.notice = call.string("notice", room.notice);
            room.password = call.string("password", room.password);
            room.categoryId = (int) call.number("room_category_id", room.categoryId);
            room.seatingType = (int) call.number("seating_type", room.seatingType);
            room.publicChatStatus = (int) call.number("public_chat_status", room.publicChatStatus);
            room.seatScoreStatus = (int) call.number("seat_score_status", room.seatScoreStatus);
            room.hostSeatStatus = (int) call.number("host_seat_status", room.hostSeatStatus);
            room.ownerSeatStatus = (int) call.number("owner_seat_status", room.ownerSeatStatus);
            return "success";
        });
        s.route("v1/room/setRoomAdmin", call -> {
            BackendServer.User user = call.requireUser();
            Room room = liveRoom(s, call);
            if (user.id != room.ownerId) throw new BackendServer.Failure(500, "只有房主可以设置管理员");
            long to = call.number("to_user_id", 0);
            if (call.number("is_set_admin", 1) == 1) {
                room.admins.add(to);
            } else {
                room.admins.remove(to);
            }
            return info(s, room);
        });
        s.route("v1/room/removeUser", call -> {
            Room room = managedRoom(s, call);
            long to = call.number("to_user_id", 0);
            if (to == room.ownerId) throw new BackendServer.Failure(500, "不能移出房主");
            room.online.remove(to);
            room.applies.remove(to);
            room.seats.values().removeIf(id -> id == to);
            room.kicked.put(to, System.currentTimeMillis() / 1000 + call.number("seconds", 24 * 3600));
            return info(s, room);
        });
        s.route("v1/room/destroyRoom", call -> {
            BackendServer.User user = call.requireUser();
            Room room = liveRoom(s, call);
            if (user.id != room.ownerId) throw new BackendServer.Failure(500, "只有房主可以结束直播");
            room.live = false;
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", room.id);
            record.put("room_id", room.id);
            record.put("room_user_id", room.ownerId);
            record.put("room_title", room.name);
            record.put("room_cover_path", room.cover);
            record.put("room_category_id", room.categoryId);
            record.put("start_time", room.createTime);
            record.put("end_time", now);
            record.put("enter_user_count", room.entered.size());
            record.put("consume_user_count", 0);
            record.put("total_xcoin", 0);
            record.put("close_user_id", user.id);
            room.online.clear();
            room.seats.clear();
            room.applies.clear();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room_info", info(s, room));
            data.put("broadcast_record", record);
            return data;
        });
        s.route("v1/room/clearRoomChat", call -> {
            Room room = managedRoom(s, call);
            room.clearChatTime = System.currentTimeMillis() / 1000;
            return "success";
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

    private static Room room(BackendServer s, BackendServer.Call call) {
        Room room = rooms(s).get((int) call.number("room_id", 0));
        if (room == null) throw new BackendServer.Failure(500, "房间不存在");
        return room;
    }

    private static Room liveRoom(BackendServer s, BackendServer.Call call) {
        Room room = room(s, call);
        if (!room.live) throw new BackendServer.Failure(500, "房间已关闭");
        return room;
    }

    private static Room managedRoom(BackendServer s, BackendServer.Call call) {
        BackendServer.User user = call.requireUser();
        Room room = liveRoom(s, call);
        if (!room.canManage(user.id)) throw new BackendServer.Failure(500, "没有权限");
        return room;
    }

    private static Map<String, Object> userMap(BackendServer s, long id) {
        BackendServer.User u = s.users.get(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", id);
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("avatar", u == null ? "" : u.avatar);
        m.put("sex", u == null ? 0 : u.gender);
        m.put("birthday", u == null ? "" : u.birthday);
        m.put("user_number", String.valueOf(id));
        return m;
    }

    /** The room in RoomInfoBean's shape. */
    static Map<String, Object> info(BackendServer s, Room room) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bg_path", room.bg);
        m.put("broadcast_id", room.id);
        m.put("cover_path", room.cover);
        m.put("create_time", room.createTime);
        m.put("host_seat_status", room.hostSeatStatus);
        m.put("is_live", room.live ? 1 : 0);
        m.put("modify_time", room.createTime);
        m.put("notice", room.notice);
        m.put("owner_id", room.ownerId);
        m.put("owner_seat_status", room.ownerSeatStatus);
        m.put("public_chat_status", room.publicChatStatus);
        m.put("room_category_id", room.categoryId);
        m.put("room_category_name", room.categoryName);
        m.put("room_id", room.id);
        m.put("room_name", room.name);
        m.put("is_need_pwd", !room.password.isEmpty());
        m.put("room_number", room.id);
        m.put("seat_score_status", room.seatScoreStatus);
        m.put("seating_type", room.seatingType);
        m.put("service_type", 0);
        m.put("seat_layout_type", 0);
        m.put("welcome_text", room.welcome);
        m.put("heat_value", room.heat);
        m.put("is_pretty_number", false);
        m.put("is_can_pk", false);
        m.put("pk_id", 0);
        m.put("pk_duration", 0);
        m.put("punish_duration", 0);
        m.put("model_type", 0);
        m.put("pk_blue_total", 0);
        m.put("pk_red_total", 0);
        return m;
    }
}
