/*
 * Unchecked exception carrying only a detail message, no cause.
 */
package com.tencent.turingface.sdk.mfa;

public final class TrackingException extends RuntimeException {
    public TrackingException(String detail) {
        super(detail);
    }
}
