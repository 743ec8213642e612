package backend;

import java.util.LinkedHashSet;

/** Room-dialog tests set up the stand-in's state that only the operator sets (kept package-private in RoomDialogEndpoints). */
public final class RoomDialogState {

    private RoomDialogState() {
    }

    /** The operator opens the mini-game (activity id) in the room: the room's game banner offers it. */
    public static void openGame(long roomId, long activityId) {
        RoomDialogEndpoints.roomGames.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(activityId);
    }

    /** The mini-game coins (goods id) the user holds. */
    public static long coins(long userId, long goodsId) {
        return RoomDialogEndpoints.coins.getOrDefault(userId, java.util.Map.of()).getOrDefault(goodsId, 0L);
    }
}
