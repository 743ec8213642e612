/*
 * Integer codes for float-screen message kinds, collected in one holder class. Each value from 0
 * through 8 is used exactly once.
 */
package com.star.cosmo.room.bean.signalling;

public final class FloatScreenKt {
    public static final int BIG_MSG_TYPE = 2;
    public static final int BONUS_TYPE = 8;
    public static final int BOX_TYPE = 3;
    public static final int BOX_TYPE_2 = 6;
    public static final int BOX_TYPE_FROM_GAME = 5;
    public static final int BOX_TYPE_FROM_OTHER_ROOM = 4;
    public static final int GIFT_TYPE = 0;
    public static final int SMALL_MSG_TYPE = 1;
    public static final int WISH_TYPE = 7;
}
