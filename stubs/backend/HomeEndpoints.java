/*
 * Part of the stand-in backend server (see BackendServer): the home tab's endpoints (room
 * categories, banners, quick match) and the search page's search. The party list, the top
 * message, the "my room" check, follows and the global ranks are answered by the room, message,
 * mine and relation parts' endpoint files. It also gives each room's IM group the room's name and
 * cover, as the app's server does, which the voice room tells on entering (the home tab's
 * footprints record them).
 */
package backend;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

final class HomeEndpoints {

    /** Room categories: id, name, type (1 party, 2 companion), seat model. */
    static final Object[][] categories = {{1, "交友", 1, 1}, {2, "点唱", 1, 1}, {3, "陪玩", 2, 2}};

    /** Banners of the home tab, each a map in BannerBean's shape, shown for its service_type. */
    static final List<Map<String, Object>> banners = new ArrayList<>();

    /**
     * The rooms that are live, each a map with at least room_id, room_number, room_name, owner_id,
     * cover_path, password and room_category_id. The room part keeps the rooms; this reads them.
     */
    static Function<BackendServer, Collection<Map<String, Object>>> liveRooms = s -> RoomCreateEndpoints.rooms.values().stream()
            .filter(r -> r.get("is_live") instanceof Number n && n.intValue() == 1).toList();

    private static final Random random = new Random();

    private HomeEndpoints() {
    }

    static void install(BackendServer s) {
        banners.clear(); // a new server starts with its own content
        TRTCVoiceRoom.groupProfiles = id -> {
            Map<String, Object> r = RoomCreateEndpoints.rooms.get((long) id);
            if (r == null) return null;
            TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
            info.roomId = id;
            info.roomName = String.valueOf(r.get("room_name"));
            info.coverUrl = String.valueOf(r.getOrDefault("cover_path", ""));
            return info;
        };
        s.route("v1/room/getRoomCategory", call -> {
            long type = call.number("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] c : categories) {
                if (type != 0 && ((Integer) c[2]) != type) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("color", "");
                m.put("create_time", 0);
                m.put("icon", "");
                m.put("id", c[0]);
                m.put("img", "");
                m.put("name", c[1]);
                m.put("ranking", list.size() + 1);
                m.put("seat_model_type", c[3]);
                m.put("type", c[2]);
                list.add(m);
            }
            return list;
        });
        s.route("v1/room/getRoomBanner", call -> {
            long serviceType = call.number("service_type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : banners) {
                Object t = b.get("service_type");
                if (serviceType == 0 || t == null || ((Number) t).longValue() == serviceType) list.add(b);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banner_list", list);
            return data;
        });
        s.route("v1/room/getRandPartyRoom", call -> {
            long category = call.number("category", 0);
            List<Integer> ids = new ArrayList<>();
            for (Map<String, Object> r : liveRooms.apply(s)) {
                Object c = r.get("room_category_id");
                if (category == 0 || (c != null && ((Number) c).longValue() == category)) {
                    ids.add(((Number) r.get("room_id")).intValue());
                }
            }
            if (ids.isEmpty()) throw new BackendServer.Failure(500, "暂无可进入的房间");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("randRoomIdList", ids);
            data.put("room_id", ids.get(random.nextInt(ids.size())));
            return data;
        });
        s.route("v1/search/search", call -> {
            String number = call.string("number", "").trim();
            if (number.isEmpty()) throw new BackendServer.Failure(400, "请输入搜索内容");
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (Map<String, Object> r : RoomCreateEndpoints.rooms.values()) { // live or not: the list marks one not live 未开播
                if (!number.equals(String.valueOf(r.get("room_number")))) continue;
                Object ownerId = r.get("owner_id");
                BackendServer.User owner = ownerId == null ? null : s.users.get(((Number) ownerId).longValue());
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("room_id", r.get("room_id"));
                m.put("room_number", r.get("room_number"));
                m.put("room_name", r.get("room_name"));
                m.put("owner_id", ownerId);
                m.put("nickname", owner == null ? "" : owner.nickname);
                m.put("cover_path", r.getOrDefault("cover_path", ""));
                m.put("avatar", owner == null ? "" : owner.avatar);
                m.put("is_need_pwd", r.get("password") != null && !String.valueOf(r.get("password")).isEmpty());
                m.put("room_category_id", r.getOrDefault("room_category_id", 0));
                m.put("room_category_name", categoryName(r.get("room_category_id")));
                m.put("is_pretty_number", false);
                m.put("is_live", r.get("is_live") instanceof Number n && n.intValue() == 1);
                rooms.add(m);
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (BackendServer.User u : s.users.values()) {
                Map<String, Object> shown = new LinkedHashMap<>(); // the number the user shows: a pretty one in use, found by it too
                MineEndpoints.badges(u, shown);
                if (!number.equals(String.valueOf(u.id)) && !number.equals(shown.get("user_number"))) continue;
                Map<String, Object> room = null;
                for (Map<String, Object> r : liveRooms.apply(s)) {
                    Object ownerId = r.get("owner_id");
                    if (ownerId != null && ((Number) ownerId).longValue() == u.id) room = r;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("user_id", u.id);
                m.put("user_number", shown.get("user_number"));
                m.put("nickname", u.nickname);
                m.put("avatar", u.avatar);
                m.put("is_live", room != null);
                m.put("room_id", room == null ? 0 : room.get("room_id"));
                m.put("is_need_pwd", room != null && room.get("password") != null && !String.valueOf(room.get("password")).isEmpty());
                m.put("is_pretty_number", shown.get("is_pretty_number"));
                m.put("follow_status", call.user != null && ProfileEndpoints.follows(call.user.id, u.id) ? 10 : 30);
                users.add(m);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_list", users);
            data.put("room_list", rooms);
            return data;
        });
    }

    private static String categoryName(Object id) {
        if (id == null) return "";
        for (Object[] c : categories) if (((Integer) c[0]) == ((Number) id).intValue()) return (String) c[1];
        return "";
    }
}
