// Stand-in for com.just.agentweb.DefaultWebClient (AgentWeb, not served here): only the
// OpenOtherPageWays choices.
package com.just.agentweb;

public class DefaultWebClient {
    private DefaultWebClient() {
    }

    /** What to do with a link to another app: open it directly, ask the user, or refuse. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
