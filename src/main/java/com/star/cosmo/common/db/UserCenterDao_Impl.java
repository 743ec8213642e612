/*
 * Implements UserCenterDao over Room for the UserCenter table, whose rows pair a uid key with a
 * data string. insert and update each run a single adapter call inside a transaction that commits
 * only when the call returns normally; loadById runs a one-parameter SELECT and maps at most one
 * row. The two nested adapters supply the SQL and bind UserCenter fields to its placeholders.
 */
package com.star.cosmo.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserCenterDao_Impl implements UserCenterDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UserCenter> __insertionAdapterOfUserCenter;
    private final EntityDeletionOrUpdateAdapter<UserCenter> __updateAdapterOfUserCenter;

    @Override
    public void insert(final UserCenter data) {
        // Fails if called inside a suspending transaction; the write then runs in its own
        // transaction, which is rolled back when insert throws because setTransactionSuccessful is
        // never reached.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // INSERT OR ABORT means a uid already in the table raises a constraint error rather
            // than replacing the row.
            this.__insertionAdapterOfUserCenter.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final UserCenter data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the UPDATE; a uid with no matching row changes nothing and raises no
            // error.
            this.__updateAdapterOfUserCenter.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public UserCenter loadById(int uid) {
        UserCenter _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserCenter WHERE uid=?", 1);
        _statement.bindLong(1, uid);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            // Only the first row is read; uid is the primary key so at most one can exist, and an
            // absent uid yields null.
            if (_cursor.moveToFirst()) {
                int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                String _tmpData = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                _result = new UserCenter(_tmpUid, _tmpData);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when a column lookup or
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    public UserCenterDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfUserCenter = new UserCenterInsertionAdapter(db);
        this.__updateAdapterOfUserCenter = new UserCenterUpdateAdapter(db);
    }

    public static final class UserCenterInsertionAdapter extends EntityInsertionAdapter<UserCenter> {
        UserCenterInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        public String createQuery() {
            return "INSERT OR ABORT INTO `UserCenter` (`uid`,`data`) VALUES (?,?)";
        }

        public void bind(SupportSQLiteStatement statement, UserCenter value) {
            statement.bindLong(1, value.getUid());
            if (value.getData() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getData());
            }
        }
    }

    public static final class UserCenterUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserCenter> {
        UserCenterUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        public String createQuery() {
            // uid is bound twice, as the new value and as the WHERE key, so an update never moves
            // a row to a different key.
            return "UPDATE OR ABORT `UserCenter` SET `uid` = ?,`data` = ? WHERE `uid` = ?";
        }

        public void bind(SupportSQLiteStatement statement, UserCenter value) {
            statement.bindLong(1, value.getUid());
            if (value.getData() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, value.getData());
            }
            statement.bindLong(3, value.getUid());
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
