/*
 * Holds one string constant, GLOBAL_ID, for other code to reference.
 */
package com.star.cosmo.common.bean;

public final class COSCredentialKt {
    public static final String GLOBAL_ID = "@TGS#_WorldChannel";
}
