/*
 * Declares the Room database and its two DAO accessors, implemented by AppDatabase_Impl.
 */
package com.star.cosmo.common.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract UserCenterDao userCenterDao();

    public abstract XMessageDao xMessageDao();
}
