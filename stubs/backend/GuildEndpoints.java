/*
 * Part of the stand-in backend server (see BackendServer): the guild endpoints (guild square,
 * create, join and quit applications, my guild, members, notices, stats, force quit with its fee,
 * room category). Guilds, members, applications and notices live in this file's state.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GuildEndpoints {

    /** Role of a guild's owner and of a member, as myGuildInfo answers it. */
    static final int ROLE_OWNER = 1, ROLE_MEMBER = 9;
    /** Share of the member's takings in the guild a force quit costs (percent), and its least fee. */
    static final int FORCE_QUIT_RATE = 10, FORCE_QUIT_MIN = 100;

    static final class Guild {
        long id, number, ownerId, createTime;
        String name, contactWay, question;
        /** 0 while the application to create it is reviewed (the platform, or a test, sets 1), 1 once open. */
        int status;
        final Map<Long, long[]> members = new LinkedHashMap<>(); // user id -> {join time, permit chat}
        final List<Map<String, Object>> applications = new ArrayList<>();
        final List<Map<String, Object>> notices = new ArrayList<>();
    }

    static final Map<Long, Guild> guilds = new LinkedHashMap<>();
    /**
     * Room categories a guild room may apply for: id, name, the service type they are of (1 party, 2 companion; the
     * owner's category dialog asks type 2 and presets 搭子); and the category each room was given.
     */
    static final Object[][] categories = {{1, "搭子", 2}, {2, "娱乐", 2}, {3, "情感", 2}, {4, "交友", 1}};
    static final Map<Long, Integer> roomCategory = new LinkedHashMap<>();
    private static long nextId = 1, nextItem = 1;

    private static String categoryName(int id) {
        for (Object[] c : categories) if ((Integer) c[0] == id) return (String) c[1];
        return null;
    }

    private GuildEndpoints() {
    }

    static Guild guildOf(long userId) {
        for (Guild g : guilds.values()) if (g.members.containsKey(userId)) return g;
        return null;
    }

    /** The guild_info of a user's profile: their guild's id, name and number, zeros and "" when they are in none. */
    static Map<String, Object> infoOf(long userId) {
        Guild g = guildOf(userId);
        Map<String, Object> guild = new LinkedHashMap<>();
        guild.put("guild_id", g == null ? 0 : g.id);
        guild.put("guild_name", g == null ? "" : g.name);
        guild.put("guild_number", g == null ? 0 : g.number);
        return guild;
    }

    /** The room the user owns (RoomCreateEndpoints' rooms), or 0. */
    static long roomOf(long userId) {
        for (Map.Entry<Long, Map<String, Object>> e : RoomCreateEndpoints.rooms.entrySet()) {
            if (((Number) e.getValue().get("owner_id")).longValue() == userId) return e.getKey();
        }
        return 0;
    }

    private static Guild guild(BackendServer.Call call) {
        Guild g = guilds.get(call.number("guild_id", -1));
        if (g == null) throw new BackendServer.Failure(500, "公会不存在");
        return g;
    }

    private static Guild owned(BackendServer.Call call) {
        Guild g = guild(call);
        if (g.ownerId != call.requireUser().id) throw new BackendServer.Failure(500, "无权限");
        return g;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Map<String, Object> ok() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ok", "");
        return m;
    }

    private static Map<String, Object> page(BackendServer.Call call, List<?> all) {
        int page = (int) Math.max(1, call.number("page", 1)), size = (int) Math.max(1, call.number("pagesize", 20));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", all.size());
        m.put("list", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return m;
    }

    private static Map<String, Object> person(BackendServer s, long userId) {
        BackendServer.User u = s.users.get(userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", userId);
        Map<String, Object> shown = new LinkedHashMap<>(); // the number the user shows: a pretty one in use
        if (u != null) MineEndpoints.badges(u, shown);
        m.put("user_number", Long.parseLong(String.valueOf(shown.getOrDefault("user_number", userId))));
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("avatar", u == null ? "" : u.avatar);
        return m;
    }

    static void notice(BackendServer s, Guild g, long userId, int type, String content) {
        Map<String, Object> n = person(s, userId);
        n.put("id", nextItem++);
        n.put("type", type);
        n.put("content", content);
        n.put("create_time", now());
        g.notices.add(0, n);
    }

    /**
     * The stats' period (seconds, end excluded): start_time and end_time when given, else by type as the data page's
     * tabs ask it: 1 today, 2 this week, 3 this month, 4 yesterday, 5 last week.
     */
    private static long[] period(BackendServer.Call call) {
        long start = call.number("start_time", -1), end = call.number("end_time", -1);
        if (start >= 0 && end >= 0) return new long[]{start, end};
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.Instant.ofEpochSecond(now()).atZone(zone).toLocalDate();
        java.time.LocalDate monday = today.with(java.time.DayOfWeek.MONDAY);
        java.time.LocalDate from, to;
        switch ((int) call.number("type", 1)) {
            case 2: from = monday; to = monday.plusWeeks(1); break;
            case 3: from = today.withDayOfMonth(1); to = from.plusMonths(1); break;
            case 4: from = today.minusDays(1); to = today; break;
            case 5: from = monday.minusWeeks(1); to = monday; break;
            default: from = today; to = today.plusDays(1);
        }
        return new long[]{from.atStartOfDay(zone).toEpochSecond(), to.atStartOfDay(zone).toEpochSecond()};
    }

    /** Whether the room was live at some time in the period: a live that ended (RoomEndpoints.lives), or the one on now. */
    private static boolean wasLive(long roomId, long[] period) {
        for (long[] live : RoomEndpoints.lives) {
            if (live[0] == roomId && live[1] < period[1] && live[2] >= period[0]) return true;
        }
        Map<String, Object> room = RoomCreateEndpoints.rooms.get(roomId);
        return room.get("is_live") instanceof Number n && n.intValue() == 1
            && ((Number) room.get("create_time")).longValue() < period[1] && now() >= period[0];
    }

    static void install(BackendServer s) {
        SettingsEndpoints.install(s);
        // A new server starts with new accounts (its ids start over), so no guild carries over.
        guilds.clear();
        roomCategory.clear();
        s.route("v1/guild/applyCreateGuild", call -> {
            BackendServer.User u = call.requireUser();
            if (guildOf(u.id) != null) throw new BackendServer.Failure(500, "您已加入公会");
            Guild g = new Guild();
            g.id = nextId++;
            g.number = 10000 + g.id;
            g.ownerId = u.id;
            g.createTime = now();
            g.name = call.string("guild_name", "");
            g.contactWay = call.string("contact_way", "");
            g.question = call.string("question", "");
            g.members.put(u.id, new long[]{now(), 1});
            guilds.put(g.id, g);
            return ok();
        });
        s.route("v1/guild/listGuildSquare", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Guild g : guilds.values()) {
                if (g.status != 1) continue;
                Map<String, Object> m = person(s, g.ownerId);
                m.put("guild_id", g.id);
                m.put("guild_name", g.name);
                m.put("icon", "");
                m.put("briefing", g.question);
                m.put("recruit_slogan", "");
                m.put("room_id", roomOf(g.ownerId));
                m.put("create_time", g.createTime);
                boolean applied = false;
                for (Map<String, Object> a : g.applications) {
                    if (call.user != null && a.get("user_id").equals(call.user.id)) applied = true;
                }
                m.put("is_apply", applied ? 1 : 0);
                list.add(m);
            }
            return page(call, list);
        });
        s.route("v1/guild/myGuildInfo", call -> {
            BackendServer.User u = call.requireUser();
            Guild g = guildOf(u.id);
            Map<String, Object> m = new LinkedHashMap<>();
            if (g == null) { // in no guild: role 0, which the square shows as its recommended guilds
                for (String k : new String[] {"guild_id", "guild_number", "create_time", "role", "status"}) m.put(k, 0);
                for (String k : new String[] {"guild_name", "icon", "briefing", "recruit_slogan"}) m.put(k, "");
                return m;
            }
            m.put("guild_id", g.id);
            m.put("guild_number", g.number);
            m.put("guild_name", g.name);
            m.put("icon", "");
            m.put("briefing", g.question);
            m.put("recruit_slogan", "");
            m.put("create_time", g.createTime);
            m.put("role", g.ownerId == u.id ? ROLE_OWNER : ROLE_MEMBER);
            m.put("status", g.status);
            return m;
        });
        // action 0 asks to join, action 1 asks to leave; the owner handles either.
        s.route("v1/guild/applyJoinGuild", call -> {
            BackendServer.User u = call.requireUser();
            Guild g = guild(call);
            int action = (int) call.number("action", 0);
            if (action == 0 && guildOf(u.id) != null) throw new BackendServer.Failure(500, "您已加入公会");
            if (action == 1 && !g.members.containsKey(u.id)) throw new BackendServer.Failure(500, "您不是该公会成员");
            if (action == 1 && g.ownerId == u.id) throw new BackendServer.Failure(500, "会长不能退出公会");
            for (Map<String, Object> a : g.applications) {
                if (a.get("user_id").equals(u.id)) throw new BackendServer.Failure(500, "申请已提交，请等待审核");
            }
            Map<String, Object> a = person(s, u.id);
            a.put("id", nextItem++);
            a.put("type", action);
            a.put("create_time", now());
            g.applications.add(a);
            return ok();
        });
        s.route("v1/guild/listUserApplyJoin", call -> page(call, owned(call).applications));
        s.route("v1/guild/handleUserApplyGuild", call -> {
            Guild g = owned(call);
            long id = call.number("id", -1);
            Map<String, Object> found = null;
            for (Map<String, Object> a : g.applications) if (((Number) a.get("id")).longValue() == id) found = a;
            if (found == null) throw new BackendServer.Failure(500, "申请不存在");
            g.applications.remove(found);
            long userId = ((Number) found.get("user_id")).longValue();
            int type = ((Number) found.get("type")).intValue();
            if (call.number("status", 0) == 1) {
                if (type == 0) {
                    if (guildOf(userId) != null) throw new BackendServer.Failure(500, "该用户已加入公会");
                    g.members.put(userId, new long[]{now(), 1});
                    notice(s, g, userId, 1, "加入了公会");
                } else {
                    g.members.remove(userId);
                    notice(s, g, userId, 3, "退出了公会");
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("count", 0);
            m.put("list", new ArrayList<>());
            return m;
        });
        s.route("v1/guild/listGuildMember", call -> {
            Guild g = guild(call);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Long, long[]> e : g.members.entrySet()) {
                Map<String, Object> m = person(s, e.getKey());
                m.put("guild_id", g.id);
                m.put("create_time", e.getValue()[0]);
                m.put("permit_private_chat", e.getValue()[1]);
                m.put("room_id", roomOf(e.getKey()));
                m.put("is_hide_private_chat", e.getKey() == g.ownerId);
                list.add(m);
            }
            return page(call, list);
        });
        s.route("v1/guild/deleteGuildMember", call -> {
            Guild g = owned(call);
            long other = call.number("other_user_id", -1);
            if (other == g.ownerId) throw new BackendServer.Failure(405, "公会长不可移除");
            if (g.members.remove(other) == null) throw new BackendServer.Failure(500, "该用户不是公会成员");
            notice(s, g, other, 6, "被移出了公会");
            return ok();
        });
        s.route("v1/guild/permitGuildUserChat", call -> {
            Guild g = owned(call);
            long[] member = g.members.get(call.number("other_user_id", -1));
            if (member == null) throw new BackendServer.Failure(500, "该用户不是公会成员");
            member[1] = call.number("status", 0);
            return ok();
        });
        s.route("v1/guild/listGuildNotice", call -> page(call, guild(call).notices));
        s.route("v1/guild/getGuildStat", call -> {
            Guild g = guild(call);
            long[] period = period(call);
            long total = 0;
            int liveCount = 0;
            Map<String, Long> halls = new LinkedHashMap<>();
            List<Map<String, Object>> users = new ArrayList<>();
            for (Long id : g.members.keySet()) {
                // a member's takings: the gifts they received in the period
                long income = 0;
                for (long[] gift : RoomDialogEndpoints.sent) {
                    if (gift[1] == id && gift[4] >= period[0] && gift[4] < period[1]) income += gift[3];
                }
                total += income;
                long roomId = roomOf(id);
                if (roomId != 0 && wasLive(roomId, period)) liveCount++;
                // a hall's takings: the gifts sent in the member's room of a guild category, in the period
                if (roomId != 0 && roomCategory.containsKey(roomId)) {
                    long takings = 0;
                    for (long[] gift : RoomDialogEndpoints.sent) {
                        if (gift[2] == roomId && gift[4] >= period[0] && gift[4] < period[1]) takings += gift[3];
                    }
                    halls.merge(categoryName(roomCategory.get(roomId)), takings, Long::sum);
                }
                Map<String, Object> m = person(s, id);
                m.put("total", income);
                users.add(m);
            }
            Map<String, Object> guild = new LinkedHashMap<>();
            guild.put("anchor_count", g.members.size());
            guild.put("live_count", liveCount);
            guild.put("total", total);
            List<Map<String, Object>> rooms = new ArrayList<>();
            halls.forEach((name, takings) -> {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("category_name", name);
                r.put("total", takings);
                rooms.add(r);
            });
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("guild", guild);
            m.put("user", users);
            m.put("rooms", rooms);
            return m;
        });
        s.route("v1/guild/getForceExitGuildFee", call -> forceExitFee(guild(call), call.requireUser()));
        s.route("v1/guild/forceQuitGuild", call -> {
            BackendServer.User u = call.requireUser();
            Guild g = guild(call);
            if (g.ownerId == u.id) throw new BackendServer.Failure(500, "会长不能退出公会");
            int fee = (Integer) forceExitFee(g, u).get("fee");
            if (u.diamonds < fee) throw new BackendServer.Failure(500, "余额不足");
            u.diamonds -= fee;
            WalletEndpoints.record(u, WalletEndpoints.GENRE_SPEND, -fee, "强制退出公会");
            g.members.remove(u.id);
            notice(s, g, u.id, 5, "强制退出了公会");
            return ok();
        });
        s.route("v1/guild/validRoomCategory", call -> {
            long type = call.number("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] c : categories) {
                if (type != 0 && (Integer) c[2] != type) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", c[1]);
                m.put("Category_id", c[0]);
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            return m;
        });
        s.route("v1/guild/roomCategoryApply", call -> {
            BackendServer.User u = call.requireUser();
            if (guildOf(u.id) == null) throw new BackendServer.Failure(500, "请先加入公会");
            int category = (int) call.number("category_id", -1);
            if (categoryName(category) == null) throw new BackendServer.Failure(500, "分类不存在");
            roomCategory.put(call.number("room_id", -1), category);
            return ok();
        });
    }

    private static Map<String, Object> forceExitFee(Guild g, BackendServer.User u) {
        long[] member = g.members.get(u.id);
        if (member == null) throw new BackendServer.Failure(500, "您不是该公会成员");
        // the takings the fee is a share of: the gifts the member received since joining the guild
        int total = 0;
        for (long[] gift : RoomDialogEndpoints.sent) if (gift[1] == u.id && gift[4] >= member[0]) total += (int) gift[3];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("days", (int) ((now() - member[0]) / 86400));
        m.put("rate", FORCE_QUIT_RATE);
        m.put("min", FORCE_QUIT_MIN);
        m.put("total", total);
        m.put("fee", Math.max(FORCE_QUIT_MIN, total * FORCE_QUIT_RATE / 100));
        return m;
    }
}
