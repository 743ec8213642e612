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

    /** A room signal from the user (business type, sent in the room) with its attach, as the server sends it. */
    public static void signal(BackendServer.User u, long roomId, int businessType, String attach) {
        RoomDialogEndpoints.pushToRoom(u, roomId, businessType, 0, attach, "");
    }

    /** The mini-game coins (goods id) the user holds. */
    public static long coins(long userId, long goodsId) {
        return RoomDialogEndpoints.coins.getOrDefault(userId, java.util.Map.of()).getOrDefault(goodsId, 0L);
    }

    /** The prizes the user drew, oldest first: {user, rule, gift id, count, room}. */
    public static java.util.List<long[]> draws(long userId) {
        java.util.List<long[]> mine = new java.util.ArrayList<>();
        for (long[] d : RoomDialogEndpoints.draws) if (d[0] == userId) mine.add(d);
        return mine;
    }

    /** The gift ids the redemption rule's draws pick from. */
    public static java.util.List<Integer> pool(long ruleId) {
        return RoomDialogEndpoints.pools.get(ruleId);
    }

    /** The coins one draw of the redemption rule costs. */
    public static long pricePerDraw(long ruleId) {
        return RoomDialogEndpoints.rules.get(ruleId)[1];
    }

    /** The count of the gift in the user's room gift bag. */
    public static int bagCount(long userId, int giftId) {
        return MineEndpoints.bags.getOrDefault(userId, java.util.Map.of()).getOrDefault((long) giftId, 0);
    }

    /** Whether the user hides himself from the mini-game's (activity id) rank. */
    public static boolean hidesRank(long userId, long activityId) {
        return RoomDialogEndpoints.hiddenRanks.getOrDefault(userId, java.util.Set.of()).contains(activityId);
    }

    /** The user has hidden himself from the mini-game's rank. */
    public static void hideRank(long userId, long activityId) {
        RoomDialogEndpoints.hiddenRanks.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(activityId);
    }
}
