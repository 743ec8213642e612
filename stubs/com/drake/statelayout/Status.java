// Stand-in for com.drake.statelayout.Status (StateLayout library by drake, not served here).
package com.drake.statelayout;

/** The states a {@link StateLayout} can show. */
public enum Status {
    LOADING, EMPTY, ERROR, CONTENT
}
