package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Mine and wallet tests' view of the backend stand-in's state: real-name verification, recharge orders. */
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
}
