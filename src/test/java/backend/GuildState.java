package backend;

import java.util.ArrayList;
import java.util.List;

/** Guild tests' view of the backend stand-in's guild state, and the platform's review that opens a new guild. */
public final class GuildState {

    private GuildState() {
    }

    /** The guild the user founded or joined: its id, or -1. */
    public static long guildOf(long userId) {
        GuildEndpoints.Guild g = GuildEndpoints.guildOf(userId);
        return g == null ? -1 : g.id;
    }

    public static String name(long guildId) {
        return GuildEndpoints.guilds.get(guildId).name;
    }

    public static long owner(long guildId) {
        return GuildEndpoints.guilds.get(guildId).ownerId;
    }

    public static List<Long> members(long guildId) {
        return new ArrayList<>(GuildEndpoints.guilds.get(guildId).members.keySet());
    }

    public static int applications(long guildId) {
        return GuildEndpoints.guilds.get(guildId).applications.size();
    }

    /** Whether the owner lets the member chat privately (1) or not (0). */
    public static long permitChat(long guildId, long userId) {
        return GuildEndpoints.guilds.get(guildId).members.get(userId)[1];
    }

    /** A guild the user founded and the platform opened (the state the create screen and its review lead to). */
    public static long found(long ownerId, String name) {
        GuildEndpoints.Guild g = new GuildEndpoints.Guild();
        g.id = GuildEndpoints.guilds.size() + 1000;
        g.number = 10000 + g.id;
        g.ownerId = ownerId;
        g.name = name;
        g.question = "";
        g.status = 1;
        g.members.put(ownerId, new long[]{System.currentTimeMillis() / 1000, 1});
        GuildEndpoints.guilds.put(g.id, g);
        return g.id;
    }

    /** The user joined the guild (the state an accepted application leads to). */
    public static void addMember(long guildId, long userId) {
        GuildEndpoints.guilds.get(guildId).members.put(userId, new long[]{System.currentTimeMillis() / 1000, 1});
    }

    /** The owner accepted the user's application: a member, with the guild's notice of it. */
    public static void join(BackendServer s, long guildId, long userId) {
        GuildEndpoints.Guild g = GuildEndpoints.guilds.get(guildId);
        addMember(guildId, userId);
        GuildEndpoints.notice(s, g, userId, 1, "加入了公会");
    }

    /** The user owns a room (the state creating one leads to); its id. */
    public static long giveRoom(long userId) {
        long roomId = 900000 + userId;
        java.util.Map<String, Object> room = new java.util.LinkedHashMap<>();
        room.put("room_id", roomId);
        room.put("owner_id", userId);
        RoomCreateEndpoints.rooms.put(roomId, room);
        return roomId;
    }

    /** A live that ended just now in the member's room of that guild category, where the member was given a gift of that worth. */
    public static void hallTakings(long roomId, int category, long memberId, long worth) {
        long now = System.currentTimeMillis() / 1000;
        GuildEndpoints.roomCategory.put(roomId, category);
        RoomEndpoints.lives.add(new long[]{roomId, now - 60, now});
        RoomDialogEndpoints.sent.add(new long[]{0, memberId, roomId, worth, now});
    }

    /** The category the owner gave the room, or null. */
    public static Integer roomCategory(long roomId) {
        return GuildEndpoints.roomCategory.get(roomId);
    }

    /** The platform approves the application that created the guild: it shows on the square. */
    public static void approve(long guildId) {
        GuildEndpoints.guilds.get(guildId).status = 1;
    }
}
