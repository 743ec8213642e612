package backend;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Room-job tests read the stand-in's room state (kept package-private in RoomCreateEndpoints) here. */
public final class RoomTestState {

    private RoomTestState() {
    }

    public static Set<Long> admins(long roomId) {
        return RoomCreateEndpoints.admins.getOrDefault(roomId, new LinkedHashSet<>());
    }

    public static Set<Long> users(long roomId) {
        return RoomCreateEndpoints.roomUsers.getOrDefault(roomId, new LinkedHashSet<>());
    }

    public static Set<Long> kickedOut(long roomId) {
        return RoomCreateEndpoints.kickedOut.getOrDefault(roomId, new LinkedHashSet<>());
    }

    /** When the user's kick-out from the room ends, in seconds. */
    public static long bannedUntil(long roomId, long userId) {
        return RoomCreateEndpoints.bannedUntil.get(roomId).get(userId);
    }

    /** Ends the user's kick-out from the room now, as if its minutes had passed. */
    public static void endKick(long roomId, long userId) {
        RoomCreateEndpoints.bannedUntil.get(roomId).put(userId, System.currentTimeMillis() / 1000);
    }

    public static boolean follows(long user, long other) {
        return ProfileEndpoints.follows(user, other);
    }

    public static Map<String, Object> room(long roomId) {
        return RoomCreateEndpoints.rooms.get(roomId);
    }
}
