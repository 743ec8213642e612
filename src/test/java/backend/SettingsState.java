package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** Settings tests' view of the backend stand-in's state: versions offered, blocks, privacy switches, codes sent. */
public final class SettingsState {

    private SettingsState() {
    }

    /** The version the server offers as newest (1 is the one this build carries). */
    public static void offerVersion(int version) {
        StartEndpoints.newestVersion = version;
    }

    /** The server holds an announcement in force from now for an hour. */
    public static void announce(String content) {
        long now = System.currentTimeMillis() / 1000;
        StartEndpoints.announcements.clear();
        StartEndpoints.announcements.add(Map.of("comment", "", "content", content, "create_time", now, "end_time", now + 3600,
                "id", 1, "limit", "", "start_time", now, "status", 1));
    }

    /** The user blocks the other, as the square's block action does. */
    public static void block(long userId, long otherId) {
        SquareEndpoints.current.blocks.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(otherId);
    }

    public static List<Long> blocked(long userId) {
        return new ArrayList<>(SquareEndpoints.current.blocks.getOrDefault(userId, new LinkedHashSet<>()));
    }

    /** The user's privacy switches: profile flag to setting flag. */
    public static Map<Integer, Integer> privacy(long userId) {
        return MineEndpoints.privacy.getOrDefault(userId, Map.of());
    }

    /** The last code the server sent the user (what the user reads in the SMS). */
    public static String codeSent(long userId) {
        return MineEndpoints.userCodes.get(userId);
    }

    /** The platform lets the user give diamonds away (the security screen then offers the wallet password). */
    public static void allowTransfer(long userId) {
        MessageEndpoints.transferWhitelist.add(userId);
    }

    /** The user's wallet (payment) password, or null. */
    public static String walletPassword(long userId) {
        return MessageEndpoints.payPasswords.get(userId);
    }
}
