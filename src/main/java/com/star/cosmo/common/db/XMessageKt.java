/*
 * Named business_type codes; either can be passed to loadXMessageByBusinessType.
 */
package com.star.cosmo.common.db;

public final class XMessageKt {
    public static final int BUSINESS_TYPE_ATTENTION = 17;
    public static final int BUSINESS_TYPE_SQUARE = 13;
}
