package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Mine and wallet tests' view of the backend stand-in's state: real-name verification, recharge orders, the bag and the bought decorations. */
public final class MineState {

    private MineState() {
    }

    /** The platform has verified the user's real name (recharging is then allowed). */
    public static void certify(long userId) {
        WalletEndpoints.certified.add(userId);
    }

    /** The recharge orders the server created, oldest first. */
    public static List<Map<String, Object>> orders() {
        return new ArrayList<>(WalletEndpoints.orders.values());
    }

    /** The user's bag of box items: item id to count (what draws give, what merges and breaks take). */
    public static Map<Long, Integer> bag(long userId) {
        return MineEndpoints.bags.computeIfAbsent(userId, k -> new java.util.LinkedHashMap<>());
    }

    /** The user's bought decorations, each with its goods_id and status (1 in use). */
    public static List<Map<String, Object>> decorations(long userId) {
        return new ArrayList<>(MineEndpoints.backpacks.getOrDefault(userId, List.of()));
    }
}
