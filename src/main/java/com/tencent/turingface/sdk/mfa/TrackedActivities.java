/*
 * Holds one shared static set that keeps insertion order.
 */
package com.tencent.turingface.sdk.mfa;

import java.util.LinkedHashSet;

public final class TrackedActivities {
    public static final LinkedHashSet trackedActivities = new LinkedHashSet();
}
