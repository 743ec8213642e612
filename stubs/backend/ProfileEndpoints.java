/*
 * Part of the stand-in backend server (see BackendServer): the endpoints of the profile and
 * relations jobs: a user's home page (which records the visit), follows (a new one notifies the followed user), fans,
 * friends, visitors, CP links, intimacy relations and the gift wall.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps profile and relation state in static in-memory collections shared by every route, and
 * registers the routes that read and change that state on a BackendServer through install, which
 * empties the state first and fills the CP link catalogue only while it is still empty. Routes act
 * for the caller given by requireUser, build their answers as insertion-ordered maps, and most
 * list routes cut their rows into pages from the call's page and size numbers. Follows and visits
 * feed the fan, friend and visitor views. Relations are bought with diamonds and found by linear
 * scan. Their removal goes from apply_remove_relation, which marks the applicant and sends IM
 * notices, to confirm_remove_relation, which deletes the relation or clears the mark, while
 * force_remove_relation charges the price and deletes the relation at once.
 */
final class ProfileEndpoints {

    /** follower id -> the ids they follow, in the order they followed. */
    static final Map<Long, Set<Long>> follows = new LinkedHashMap<>();
    /** Visits, oldest first, one a guest and host: {guest, host, last time in seconds}. */
    static final List<long[]> visits = new ArrayList<>();
    /** The CP links on sale (get_couple_config). */
    static final List<Map<String, Object>> cpConfig = new ArrayList<>();
    /** Relations between two users, bought through buy_couple_link. */
    static final List<Relation> relations = new ArrayList<>();
    /** user id -> the relations they chose to show (set_self_intimacy_list); all are shown until they choose. */
    static final Map<Long, Set<Integer>> shownRelations = new LinkedHashMap<>();
    /** user id -> the profile fields they set that the account itself does not keep (job, hometown, ...). */
    static final Map<Long, Map<String, String>> profiles = new LinkedHashMap<>();
    /** user id -> gift id -> the gift wall entry of the gifts they received. */
    static final Map<Long, Map<Integer, Map<String, Object>>> giftWall = new LinkedHashMap<>();

    static final class Relation {
        final int id;
        final long from;
        final long to;
        final Map<String, Object> cp;
        final long start = now();
        int intimacy;
        /** 0 none, or the user id that asked to remove it. */
        long removeApplicant;

        Relation(int id, long from, long to, Map<String, Object> cp) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.cp = cp;
        }

        long other(long me) {
            return me == from ? to : from;
        }
    }

    private ProfileEndpoints() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Records that guest opened host's home page: one entry a guest, moved to the newest with its last time. */
    static synchronized void visit(long guest, long host) {
        visits.removeIf(v -> v[0] == guest && v[1] == host);
        if (guest != host) visits.add(new long[]{guest, host, now()});
    }

    /** Records a gift received by a user, for their gift wall. */
    static synchronized void giftReceived(long userId, int giftId, String name, String icon, int num) {
        Map<String, Object> g = giftWall.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .computeIfAbsent(giftId, k -> wallEntry(giftId, name, icon));
        g.put("num", ((Number) g.get("num")).intValue() + num);
    }

    /** A gift wall entry of a gift, none of it received yet. */
    static Map<String, Object> wallEntry(int giftId, String name, String icon) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("genre", 1);
        m.put("gift_banner", "");
        m.put("gift_desc", "");
        m.put("gift_gif", "");
        m.put("gift_icon", icon);
        m.put("gift_img", icon);
        m.put("id", giftId);
        m.put("name", name);
        m.put("num", 0);
        return m;
    }

    /** The gifts the user was given, one row per gift, as a profile answers its gift_wall. */
    static List<Map<String, Object>> giftWallOf(long id) {
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (Map<String, Object> g : giftWall.getOrDefault(id, Map.of()).values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gift_desc", g.get("gift_desc"));
            m.put("gift_img", g.get("gift_img"));
            m.put("gift_name", g.get("name"));
            m.put("gift_num", g.get("num"));
            m.put("id", g.get("id"));
            gifts.add(m);
        }
        return gifts;
    }

    /** A user's age from the birth year and MMDD birthday they saved (updatePersonalInfo); 0 until they saved a year. */
    static int age(BackendServer.User u) {
        String year = u == null ? null : profiles.getOrDefault(u.id, Map.of()).get("year");
        if (year == null) return 0;
        java.time.LocalDate today = java.time.LocalDate.now();
        boolean before = u.birthday.length() == 4 && today.format(java.time.format.DateTimeFormatter.ofPattern("MMdd")).compareTo(u.birthday) < 0;
        return today.getYear() - Integer.parseInt(year) - (before ? 1 : 0);
    }

    /** The live rooms the user is in, as a user's "room" list. */
    static List<Map<String, Object>> roomsIn(long id) {
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> in : RoomCreateEndpoints.roomUsers.entrySet()) {
            Map<String, Object> r = RoomCreateEndpoints.rooms.get(in.getKey());
            if (r == null || !in.getValue().contains(id) || !(r.get("is_live") instanceof Number n && n.intValue() == 1)) continue;
            rooms.add(Map.of("in_room_status", 1, "room_id", in.getKey(), "room_number", r.get("room_number"), "server_type", 0));
        }
        return rooms;
    }

    /**
     * A user's new name, avatar or worn decorations (user_mall) is told to each room they are in (UserProfileChange, business type 24), whose
     * seats then show it; enter_room_hide -1 leaves their entry setting as it was.
     */
    static void profileChanged(BackendServer.User u, String key, String value) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("user_id", u.id);
        change.put("enter_room_hide", -1);
        change.put(key, value);
        for (Map.Entry<Long, Set<Long>> in : new ArrayList<>(RoomCreateEndpoints.roomUsers.entrySet())) {
            if (in.getValue().contains(u.id)) RoomDialogEndpoints.pushToRoom(u, in.getKey(), 24, 0, new com.google.gson.Gson().toJson(change), "");
        }
    }

    static boolean follows(long a, long b) {
        Set<Long> s = follows.get(a);
        return s != null && s.contains(b);
    }

    static Map<String, Object> userRow(BackendServer s, long id) {
        BackendServer.User u = s.users.get(id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("age", age(u));
        m.put("avatar", u == null ? "" : u.avatar);
        m.put("into_room_time", 0);
        m.put("is_online", 0);
        m.put("last_login", 0);
        m.put("modify_time", 0);
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("private_sign", u == null ? "" : u.introduce);
        m.put("room_id", 0);
        m.put("room_number", 0);
        m.put("user_id", id);
        m.put("user_number", id);
        m.put("sex", u == null ? 0 : u.gender);
        return m;
    }

    static List<Map<String, Object>> page(BackendServer.Call call, List<Map<String, Object>> all) {
        int page = (int) call.number("page", 1);
        int size = (int) call.number("size", 20);
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    static List<Long> fansOf(long id) {
        List<Long> out = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) if (e.getValue().contains(id)) out.add(e.getKey());
        return out;
    }

    static List<Long> friendsOf(long id) {
        List<Long> out = new ArrayList<>();
        for (long f : follows.getOrDefault(id, Set.of())) if (follows(f, id)) out.add(f);
        return out;
    }

    static Relation relation(int id) {
        for (Relation r : relations) if (r.id == id) return r;
        throw new BackendServer.Failure(400, "关系不存在");
    }

    /** The relation of the given kind (relation_id, the app's relation code) between me and the other user. */
    static Relation relation(long me, long other, long kind) {
        for (Relation r : relations) {
            if ((r.from == me || r.to == me) && r.other(me) == other && ((Number) r.cp.get("id")).longValue() == kind) return r;
        }
        throw new BackendServer.Failure(400, "关系不存在");
    }

    static Map<String, Object> relationRow(BackendServer s, Relation r, long me) {
        long other = r.other(me);
        BackendServer.User u = s.users.get(other);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", u == null ? "" : u.avatar);
        m.put("expire_time", r.start + 86400L * ((Number) r.cp.get("keep_days")).intValue());
        m.put("intimacy", r.intimacy);
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("relation_id", r.cp.get("id"));
        m.put("relation_name", r.cp.get("name"));
        m.put("sex", u == null ? 0 : u.gender);
        m.put("age", age(u));
        m.put("days", (int) ((now() - r.start) / 86400) + 1);
        m.put("user_id", other);
        m.put("apply_id", r.removeApplicant != 0 ? r.id : 0); // the pending application, which confirm_remove_relation takes as "id"
        m.put("is_remove", r.removeApplicant != 0 ? 1 : 0);
        m.put("remove_type", r.removeApplicant == 0 ? 0 : r.removeApplicant == me ? 1 : 2);
        m.put("force_remove_price", r.cp.get("price"));
        m.put("rank", 0);
        Set<Integer> shown = shownRelations.get(me);
        m.put("status", shown == null || shown.contains(r.id) ? 1 : 0);
        return m;
    }

    static void install(BackendServer s) {
        // the state lives with the server: a new server starts with none (user ids start over)
        follows.clear();
        visits.clear();
        relations.clear();
        giftWall.clear();
        shownRelations.clear();
        profiles.clear();
        if (cpConfig.isEmpty()) {
            // each kind's id is the app's relation code (RelationType: 1 独宠, 2 闺蜜, 6 兄弟 ...)
            Object[][] kinds = {{1, "CP", "#FF6B9A"}, {2, "闺蜜", "#B38CFF"}, {6, "兄弟", "#4DA3FF"}};
            for (int i = 0; i < kinds.length; i++) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("color", kinds[i][2]);
                c.put("create_time", 0);
                c.put("id", kinds[i][0]);
                c.put("keep_days", 30);
                c.put("modify_time", 0);
                c.put("name", kinds[i][1]);
                c.put("price", 520);
                c.put("remark", "");
                c.put("img", "");
                c.put("status", 1);
                cpConfig.add(c);
            }
        }
        s.route("v1/user/userCenter", call -> {
            long id = call.number("user_id", call.requireUser().id);
            BackendServer.User u = s.users.get(id);
            if (u == null) throw new BackendServer.Failure(400, "用户不存在");
            long me = call.requireUser().id;
            visit(me, id);
            List<Map<String, Object>> gifts = giftWallOf(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("age", age(u));
            m.put("albums", List.of());
            m.put("album", profiles.getOrDefault(id, Map.of()).getOrDefault("album", ""));
            m.put("attention", follows(me, id) ? (follows(id, me) ? 20 : 10) : 0);
            m.put("avatar", u.avatar);
            m.put("avatar_frame", "");
            m.put("birthday", u.birthday);
            m.put("gift_wall", gifts);
            m.put("tags", List.of());
            m.put("guild_info", GuildEndpoints.infoOf(id));
            m.put("hometown", profiles.getOrDefault(id, Map.of()).getOrDefault("hometown", ""));
            m.put("is_banned", 0);
            m.put("is_new", 0);
            m.put("is_online", 1);
            m.put("job", profiles.getOrDefault(id, Map.of()).getOrDefault("job", ""));
            m.put("moments", Map.of("is_more", false));
            m.put("nickname", u.nickname);
            m.put("private_sign", u.introduce);
            m.put("private_tag", profiles.getOrDefault(id, Map.of()).getOrDefault("private_tag", ""));
            m.put("room", roomsIn(id));
            m.put("sex", u.gender);
            m.put("userId", id);
            m.put("year", Integer.parseInt(profiles.getOrDefault(id, Map.of()).getOrDefault("year", "0"))); // the birth year, beside the birthday's MMDD
            MineEndpoints.badges(u, m);
            m.put("voice_path", profiles.getOrDefault(id, Map.of()).getOrDefault("voice_path", ""));
            return m;
        });
        s.route("v1/user/updatePersonalInfo", call -> {
            BackendServer.User me = call.requireUser();
            me.introduce = call.string("private_sign", me.introduce);
            me.birthday = call.string("birthday", me.birthday);
            me.gender = (int) call.number("sex", me.gender);
            Map<String, String> profile = profiles.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
            for (String key : List.of("album", "hometown", "job", "private_tag", "voice_path", "year")) {
                String value = call.string(key, null);
                if (value != null) profile.put(key, value);
            }
            return new LinkedHashMap<>();
        });
        s.route("v1/user/updateNickName", call -> {
            BackendServer.User me = call.requireUser();
            me.nickname = call.string("nickname", me.nickname);
            profileChanged(me, "user_name", me.nickname);
            return Map.of("nickname", me.nickname);
        });
        s.route("v1/user/updateAvatar", call -> {
            BackendServer.User me = call.requireUser();
            me.avatar = call.string("avatar", me.avatar);
            profileChanged(me, "user_avatar", me.avatar);
            return Map.of("avatar", me.avatar);
        });
        s.route("v1/relation/follow", call -> {
            long me = call.requireUser().id, other = call.number("attention_id", 0);
            if (other == me) throw new BackendServer.Failure(400, "不能关注自己");
            if (!s.users.containsKey(other)) throw new BackendServer.Failure(400, "用户不存在");
            if (follows.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(other)) MessageEndpoints.attentionNotice(call.requireUser(), s.users.get(other));
            return new LinkedHashMap<>();
        });
        s.route("v1/relation/unfollow", call -> {
            Set<Long> mine = follows.get(call.requireUser().id);
            if (mine != null) mine.remove(call.number("attention_id", 0));
            return new LinkedHashMap<>();
        });
        s.route("v1/relation/attentionList", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (long id : follows.getOrDefault(call.requireUser().id, Set.of())) all.add(userRow(s, id));
            return page(call, all);
        });
        s.route("v1/user/fansList", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (long id : fansOf(call.requireUser().id)) all.add(userRow(s, id));
            return page(call, all);
        });
        s.route("v1/relation/friends", call -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (long id : friendsOf(call.requireUser().id)) all.add(userRow(s, id));
            return page(call, all);
        });
        s.route("v1/relation/static", call -> {
            long me = call.requireUser().id;
            int visitors = 0;
            for (long[] v : visits) if (v[1] == me) visitors++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("attention", follows.getOrDefault(me, Set.of()).size());
            m.put("fans", fansOf(me).size());
            m.put("friends", friendsOf(me).size());
            m.put("visitor", visitors);
            return m;
        });
        s.route("v1/relation/getGuestLog", call -> visitLog(s, call, true));
        s.route("v1/relation/getVisitLog", call -> visitLog(s, call, false));
        s.route("v1/relation/couple/get_couple_config", call -> cpConfig);
        s.route("v1/relation/couple/buy_couple_link", call -> {
            BackendServer.User me = call.requireUser();
            long other = call.number("attention_id", 0);
            Map<String, Object> cp = null;
            for (Map<String, Object> c : cpConfig) if (((Number) c.get("id")).longValue() == call.number("cp_id", 0)) cp = c;
            if (cp == null) throw new BackendServer.Failure(400, "关系不存在");
            if (other == me.id || !s.users.containsKey(other)) throw new BackendServer.Failure(400, "用户不存在");
            int price = ((Number) cp.get("price")).intValue();
            if (me.diamonds < price) throw new BackendServer.Failure(400, "钻石不足");
            me.diamonds -= price;
            WalletEndpoints.record(me, WalletEndpoints.GENRE_SPEND, -price, "购买关系 " + cp.get("name"));
            relations.add(new Relation(relations.stream().mapToInt(r -> r.id).max().orElse(0) + 1, me.id, other, cp)); // ids stay apart after a removal
            return new LinkedHashMap<>();
        });
        s.route("v1/relation/couple/check_couple_link", call -> { // the user's couple, as their home page's couple panel shows it beside them
            long user = call.number("attention_id", call.requireUser().id);
            for (Relation r : relations) {
                if (r.from == user || r.to == user) {
                    long other = r.other(user);
                    BackendServer.User u = s.users.get(other);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("avatar", u.avatar);
                    m.put("color", r.cp.get("color"));
                    m.put("end_time", relationRow(s, r, user).get("expire_time"));
                    m.put("img", r.cp.get("img"));
                    m.put("name", r.cp.get("name"));
                    m.put("nickname", u.nickname);
                    m.put("price", r.cp.get("price"));
                    m.put("user_id", String.valueOf(other));
                    return m;
                }
            }
            return null;
        });
        s.route("v1/relation/couple/get_couple_list", call -> {
            long user = call.number("user_id", call.requireUser().id);
            List<Map<String, Object>> all = new ArrayList<>();
            for (Relation r : relations) {
                if (r.from != user && r.to != user) continue;
                Map<String, Object> row = relationRow(s, r, user);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", 1);
                m.put("avatar", row.get("avatar"));
                m.put("color", r.cp.get("color"));
                m.put("end_time", row.get("expire_time"));
                m.put("img", r.cp.get("img"));
                m.put("name", r.cp.get("name"));
                m.put("nickname", row.get("nickname"));
                m.put("price", r.cp.get("price"));
                m.put("user_id", String.valueOf(row.get("user_id")));
                all.add(m);
            }
            BackendServer.User viewer = call.user;
            if (viewer != null && viewer.id != user && all.stream().noneMatch(r -> String.valueOf(viewer.id).equals(r.get("user_id")))) {
                // an open slot (type 2) where the viewer may invite this user into a relation
                Map<String, Object> slot = new LinkedHashMap<>();
                slot.put("type", 2);
                for (String key : List.of("avatar", "color", "img", "name", "nickname")) slot.put(key, "");
                slot.put("end_time", 0);
                slot.put("price", 0);
                slot.put("user_id", "0");
                all.add(slot);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", all.size());
            m.put("list", page(call, all));
            m.put("page", call.number("page", 1));
            m.put("size", call.number("size", 20));
            return m;
        });
        s.route("v1/user/get_user_intimacy_list", call -> { // what a home page shows: only the relations its user chose to show
            Map<String, Object> m = intimacy(s, call.number("user_id", call.requireUser().id));
            ((List<?>) m.get("list")).removeIf(r -> !Integer.valueOf(1).equals(((Map<?, ?>) r).get("status")));
            return m;
        });
        s.route("v1/user/get_self_intimacy_list", call -> intimacy(s, call.requireUser().id));
        s.route("v1/user/batch_get_user_intimacy_list", call -> {
            // the relation of each pair of neighbouring seats, in the room's order: four seats to a
            // row, so the fourth and fifth seats are no pair; a pair with none answers zeros
            com.google.gson.JsonArray ids = call.body.getAsJsonArray("user_ids");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i + 1 < ids.size(); i++) {
                if (i == 3) continue;
                long a = ids.get(i).getAsLong(), b = ids.get(i + 1).getAsLong();
                Relation found = null;
                for (Relation r : relations) if (a != 0 && b != 0 && r.other(a) == b && (r.from == a || r.to == a)) found = r;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("relation_id", found == null ? 0 : found.cp.get("id"));
                row.put("relation_name", found == null ? "" : found.cp.get("name"));
                row.put("user_id", found == null ? 0 : a);
                row.put("target_user_id", found == null ? 0 : b);
                list.add(row);
            }
            return Map.of("list", list);
        });
        s.route("v1/user/set_self_intimacy_list", call -> {
            Set<Integer> shown = new java.util.LinkedHashSet<>();
            long me = call.requireUser().id;
            if (call.body.has("list")) for (com.google.gson.JsonElement e : call.body.getAsJsonArray("list")) {
                shown.add(relation(me, e.getAsJsonObject().get("user_id").getAsLong(), e.getAsJsonObject().get("relation_id").getAsLong()).id);
            }
            shownRelations.put(call.requireUser().id, shown);
            return new LinkedHashMap<>();
        });
        s.route("v1/user/apply_remove_relation", call -> {
            long me = call.requireUser().id;
            Relation r = relation(me, call.number("target_user_id", 0), call.number("relation_id", 0));
            r.removeApplicant = me;
            removalNotice(r, r.other(me), 2, 0, s.users.get(me).nickname + "申请解除与你的" + r.cp.get("name") + "关系");
            removalNotice(r, me, 1, 0, applicationText(s, r));
            return new LinkedHashMap<>();
        });
        s.route("v1/user/confirm_remove_relation", call -> {
            long me = call.requireUser().id;
            Relation r = relation((int) call.number("id", 0));
            if (r.removeApplicant == 0 || r.removeApplicant == me || r.other(r.removeApplicant) != me) {
                throw new BackendServer.Failure(400, "没有待确认的解除申请");
            }
            // the applicant's answer: their own application, agreed to (1) or rejected (2)
            removalNotice(r, r.removeApplicant, 1, call.number("confirm", 0) == 1 ? 1 : 2, applicationText(s, r));
            if (call.number("confirm", 0) == 1) relations.remove(r);
            else r.removeApplicant = 0;
            return new LinkedHashMap<>();
        });
        s.route("v1/user/force_remove_relation", call -> {
            BackendServer.User me = call.requireUser();
            Relation r = relation(me.id, call.number("target_user_id", 0), call.number("relation_id", 0));
            int price = ((Number) r.cp.get("price")).intValue();
            if (me.diamonds < price) throw new BackendServer.Failure(400, "钻石不足");
            me.diamonds -= price;
            WalletEndpoints.record(me, WalletEndpoints.GENRE_SPEND, -price, "强制解除关系 " + r.cp.get("name"));
            relations.remove(r);
            removalNotice(r, r.other(me.id), 2, 3, me.nickname + "强制解除了与你的" + r.cp.get("name") + "关系");
            return new LinkedHashMap<>();
        });
        s.route("v1/gift/wall", call -> {
            long user = call.number("user_id", call.requireUser().id);
            // every gift of the catalogue, those not received yet with num 0 (the wall greys them), then any other received;
            // num: the kinds received, total: all kinds (the wall's "num/total")
            Map<Integer, Map<String, Object>> got = giftWall.getOrDefault(user, Map.of()), wall = new LinkedHashMap<>();
            for (RoomDialogEndpoints.Gift g : RoomDialogEndpoints.gifts.values()) wall.put(g.id, wallEntry(g.id, g.name, ""));
            wall.putAll(got);
            List<Map<String, Object>> all = new ArrayList<>(wall.values());
            int page = (int) call.number("page", 1), size = (int) call.number("page_size", 20);
            int from = Math.max(0, (page - 1) * size);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", all.size());
            m.put("num", got.size());
            m.put("list", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
            return m;
        });
    }

    /**
     * A relation notice the server sends a user over IM from the "System" account (business
     * "c2c_apply_remove_relation"; type 2: the other side's request, theirs to agree to or reject; type 1: their own
     * request, status only, as remove_type of the relation list; status 0 not answered yet, 1 agreed, 2 rejected, 3 ended by force).
     * Its apply_id is what confirm_remove_relation takes as "id".
     */
    static void removalNotice(Relation r, long to, int type, int status, String text) {
        Map<String, Object> removal = new LinkedHashMap<>();
        removal.put("apply_id", r.id);
        removal.put("create_time", now());
        removal.put("sender_msg", text);
        removal.put("status", status);
        removal.put("type", type);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("businessID", "c2c_apply_remove_relation");
        payload.put("force_remove_relation", removal);
        com.tencent.imsdk.v2.V2TIMMessageManager im = com.tencent.imsdk.v2.V2TIMManager.getMessageManager();
        byte[] bytes = new com.google.gson.Gson().toJson(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        im.sendMessageAs("System", im.createCustomMessage(bytes), String.valueOf(to), null);
    }

    /** The applicant's own request as their notices word it. */
    static String applicationText(BackendServer s, Relation r) {
        return "你申请解除与" + s.users.get(r.other(r.removeApplicant)).nickname + "的" + r.cp.get("name") + "关系";
    }

    static Map<String, Object> intimacy(BackendServer s, long user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Relation r : relations) if (r.from == user || r.to == user) list.add(relationRow(s, r, user));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", list);
        return m;
    }

    static List<Map<String, Object>> visitLog(BackendServer s, BackendServer.Call call, boolean guests) {
        long me = call.requireUser().id;
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            long[] v = visits.get(i);
            if ((guests ? v[1] : v[0]) != me) continue;
            long other = guests ? v[0] : v[1];
            BackendServer.User u = s.users.get(other);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("age", age(u));
            m.put("avatar", u == null ? "" : u.avatar);
            m.put("birthday", u == null ? "" : u.birthday);
            m.put("last_time", v[2]);
            m.put("nickname", u == null ? "" : u.nickname);
            m.put("sex", u == null ? 0 : u.gender);
            m.put("user_id", other);
            m.put("visit_Id", i + 1);
            m.put("visit_time", v[2]);
            m.put("year", 0);
            all.add(m);
        }
        return page(call, all);
    }
}
