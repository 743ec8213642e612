package backend;

/** Test access to the message endpoints' settings that only the server's operators change. */
public final class MessageState {

    private MessageState() {
    }

    /** Lets the user transfer diamonds in chat, with the given wallet password set (null: none). */
    public static void allowTransfers(BackendServer.User user, String payPassword) {
        MessageEndpoints.transferWhitelist.add(user.id);
        if (payPassword == null) {
            MessageEndpoints.payPasswords.remove(user.id);
        } else {
            MessageEndpoints.payPasswords.put(user.id, payPassword);
        }
    }

    /** Moves the headline round's start back by its length: the round has ended. */
    public static void endHeadlineRound() {
        MessageEndpoints.roundStart -= MessageEndpoints.headlineRoundSeconds;
    }

    /** The contents of the world-channel messages the server took, oldest first. */
    public static java.util.List<Object> worldMessages() {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (java.util.Map<String, Object> m : MessageEndpoints.worldMessages) out.add(m.get("content"));
        return out;
    }
}
