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

    /** The platform approves the application that created the guild: it shows on the square. */
    public static void approve(long guildId) {
        GuildEndpoints.guilds.get(guildId).status = 1;
    }
}
