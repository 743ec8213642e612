/*
 * Single-method interface whose verify call returns a boolean.
 */
package com.tencent.turingface.sdk.mfa;

public interface Verifiable {
    public boolean verify();
}
