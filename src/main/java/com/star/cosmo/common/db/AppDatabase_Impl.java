/*
 * Implements AppDatabase on Room: it builds the SQLite open helper, creates, drops and validates
 * the XMessage and UserCenter tables, and hands out one DAO instance per table. Room drives
 * OpenHelperDelegate through createAllTables or onValidateSchema as the file is created, opened or
 * migrated, and onOpen then stores the connection and starts the invalidation tracker that watches
 * both tables. clearAllTables empties both tables in one transaction and compacts the file. The
 * DAO getters create their DAOs lazily under this object's monitor, and each DAO runs its queries
 * on this same database.
 */
package com.star.cosmo.common.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile UserCenterDao _userCenterDao;
    private volatile XMessageDao _xMessageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 2 and the identity hash go in together; the same hash string is written
        // into room_master_table by createAllTables, so a schema change needs both copies updated.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 2), "50d622b469da610bf85804bd246687c2");
        Context _context = config.context;
        // A configuration without a context throws IllegalArgumentException instead of producing a
        // helper.
        if (_context != null) {
            return new FrameworkSQLiteOpenHelper(_context, config.name, _openCallback, false);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Callbacks Room invokes while the file is created, opened, migrated or validated; each
     * reaches back into the owning database for mCallbacks and mDatabase.
     */
    public static final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        final AppDatabase_Impl database;

        OpenHelperDelegate(AppDatabase_Impl database, int version) {
            super(version);
            this.database = database;
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // XMessage.uid is AUTOINCREMENT, which pairs with nullif(?, 0) in XMessageDao_Impl's
            // insert so a zero uid gets a fresh key; UserCenter.uid has no autoincrement and must
            // be supplied by the caller.
            db.execSQL("CREATE TABLE IF NOT EXISTS `XMessage` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_id` INTEGER NOT NULL, `to_id` INTEGER NOT NULL, `business_type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `remark` TEXT NOT NULL, `attach` TEXT NOT NULL, `business_id` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `UserCenter` (`uid` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`uid`))");
            // room_master_table keeps a single row with id 42 holding the identity hash; INSERT OR
            // REPLACE keeps it at one row when tables are created again.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50d622b469da610bf85804bd246687c2')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `XMessage`");
            db.execSQL("DROP TABLE IF EXISTS `UserCenter`");
            if (this.database.mCallbacks != null) {
                int _size = this.database.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    // Each registered callback is told about the destructive migration.
                    this.database.mCallbacks.get(_i).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            if (this.database.mCallbacks != null) {
                int _size = this.database.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    this.database.mCallbacks.get(_i).onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The connection is stored and the invalidation tracker initialized before user onOpen
            // callbacks run, so both are in place when those callbacks fire.
            this.database.mDatabase = db;
            this.database.internalInitInvalidationTracker(db);
            if (this.database.mCallbacks != null) {
                int _size = this.database.mCallbacks.size();
                for (int _i = 0; _i < _size; _i++) {
                    this.database.mCallbacks.get(_i).onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // drop leftover FTS content sync triggers before migrating
            ArrayList<String> _existingTriggers = new ArrayList<>();
            // All trigger names are collected and the cursor closed before any DROP runs, so no
            // statement alters sqlite_master while a cursor over it is still open.
            Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
                while (_cursor.moveToNext()) {
                    _existingTriggers.add(_cursor.getString(0));
                }
            } finally {
                _cursor.close();
            }
            for (String _trigger : _existingTriggers) {
                if (_trigger.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS ".concat(_trigger));
                }
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Each Column gives name, SQL type, not-null flag and primary-key position (1 for uid,
            // 0 otherwise); the expected TableInfo must equal what TableInfo.read finds on disk,
            // or validation fails with both descriptions in the message.
            HashMap _columnsXMessage = new HashMap(8);
            _columnsXMessage.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
            _columnsXMessage.put("from_id", new TableInfo.Column("from_id", "INTEGER", true, 0, null, 1));
            _columnsXMessage.put("to_id", new TableInfo.Column("to_id", "INTEGER", true, 0, null, 1));
            _columnsXMessage.put("business_type", new TableInfo.Column("business_type", "INTEGER", true, 0, null, 1));
            _columnsXMessage.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
            _columnsXMessage.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, 1));
            _columnsXMessage.put("attach", new TableInfo.Column("attach", "TEXT", true, 0, null, 1));
            _columnsXMessage.put("business_id", new TableInfo.Column("business_id", "TEXT", true, 0, null, 1));
            Set _foreignKeysXMessage = new HashSet(0);
            Set _indicesXMessage = new HashSet(0);
            TableInfo _infoXMessage = new TableInfo("XMessage", _columnsXMessage, _foreignKeysXMessage, _indicesXMessage);
            TableInfo _existingXMessage = TableInfo.read(db, "XMessage");
            // XMessage is checked first and a mismatch returns at once, so a file where both
            // tables differ reports only XMessage; success is returned only after UserCenter also
            // matches.
            if (!_infoXMessage.equals(_existingXMessage)) {
                return new RoomOpenHelper.ValidationResult(false, "XMessage(com.star.cosmo.common.db.XMessage).\n Expected:\n" + _infoXMessage + "\n Found:\n" + _existingXMessage);
            }
            HashMap _columnsUserCenter = new HashMap(2);
            _columnsUserCenter.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
            _columnsUserCenter.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
            Set _foreignKeysUserCenter = new HashSet(0);
            Set _indicesUserCenter = new HashSet(0);
            TableInfo _infoUserCenter = new TableInfo("UserCenter", _columnsUserCenter, _foreignKeysUserCenter, _indicesUserCenter);
            TableInfo _existingUserCenter = TableInfo.read(db, "UserCenter");
            if (_infoUserCenter.equals(_existingUserCenter)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            return new RoomOpenHelper.ValidationResult(false, "UserCenter(com.star.cosmo.common.db.UserCenter).\n Expected:\n" + _infoUserCenter + "\n Found:\n" + _existingUserCenter);
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the work below is blocking disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `XMessage`");
            _db.execSQL("DELETE FROM `UserCenter`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Once the transaction has ended, a full WAL checkpoint moves logged pages into the
            // main file and VACUUM then shrinks it; VACUUM is skipped while an outer transaction
            // is still open, since SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // The tracker watches exactly the two entity tables, with no shadow tables or views, so
        // writes to either table are reported to its observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "XMessage", "UserCenter");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, and getRequiredAutoMigrationSpecs accordingly
        // requires no specs.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs report empty converter lists, so no type converters have to be supplied to the
        // builder.
        HashMap map = new HashMap();
        map.put(XMessageDao.class, XMessageDao_Impl.getRequiredConverters());
        map.put(UserCenterDao.class, UserCenterDao_Impl.getRequiredConverters());
        return map;
    }

    @Override
    public UserCenterDao userCenterDao() {
        UserCenterDao userCenterDao;
        // Double-checked lazy creation: the volatile read skips locking once the DAO exists, and
        // the synchronized block ensures at most one UserCenterDao_Impl per database.
        if (this._userCenterDao != null) {
            return this._userCenterDao;
        }
        synchronized (this) {
            if (this._userCenterDao == null) {
                this._userCenterDao = new UserCenterDao_Impl(this);
            }
            userCenterDao = this._userCenterDao;
        }
        return userCenterDao;
    }

    @Override
    public XMessageDao xMessageDao() {
        XMessageDao xMessageDao;
        // Same lazy pattern as userCenterDao, sharing this database's monitor.
        if (this._xMessageDao != null) {
            return this._xMessageDao;
        }
        synchronized (this) {
            if (this._xMessageDao == null) {
                this._xMessageDao = new XMessageDao_Impl(this);
            }
            xMessageDao = this._xMessageDao;
        }
        return xMessageDao;
    }
}
