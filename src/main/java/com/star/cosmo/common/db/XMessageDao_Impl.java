/*
 * Implements XMessageDao over Room for the XMessage table. The three read methods each acquire a
 * pooled RoomSQLiteQuery, bind its parameters, query through the shared database, resolve the
 * eight column indexes by name and map every cursor row to an XMessage, closing the cursor and
 * releasing the statement in finally. The two writes wrap one adapter call in a transaction that
 * commits only if the call returns normally. The insertion adapter turns a zero uid into NULL so
 * SQLite assigns the key, and the deletion adapter matches rows by uid alone.
 */
package com.star.cosmo.common.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class XMessageDao_Impl implements XMessageDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<XMessage> __deletionAdapterOfXMessage;
    private final EntityInsertionAdapter<XMessage> __insertionAdapterOfXMessage;

    @Override
    public List<XMessage> getAll() {
        // There is no ORDER BY, so SQLite returns rows in no guaranteed order, and the whole table
        // is loaded into memory.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xmessage", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            // Indexes are looked up by column name, so a missing column throws instead of silently
            // reading the wrong field.
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
            int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
            // getCount sizes the list to the row count up front; an empty table gives an empty
            // list, never null.
            ArrayList<XMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                int _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
                int _tmpToId = _cursor.getInt(_cursorIndexOfToId);
                int _tmpBusinessType = _cursor.getInt(_cursorIndexOfBusinessType);
                // create_time is read as a long while the other numeric columns are read as ints.
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                // Each text column maps a NULL cell to null and otherwise to the stored string.
                String _tmpRemark = _cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark);
                String _tmpAttach = _cursor.isNull(_cursorIndexOfAttach) ? null : _cursor.getString(_cursorIndexOfAttach);
                String _tmpBusinessId = _cursor.isNull(_cursorIndexOfBusinessId) ? null : _cursor.getString(_cursorIndexOfBusinessId);
                _result.add(new XMessage(_tmpUid, _tmpFromId, _tmpToId, _tmpBusinessType, _tmpCreateTime, _tmpRemark, _tmpAttach, _tmpBusinessId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<XMessage> loadAllByIds(int[] uids) {
        // One placeholder is emitted per uid: for uids {4, 7, 9} the SQL becomes SELECT * FROM
        // xmessage WHERE uid IN (?,?,?) and the values bind to positions 1 to 3 in array order.
        StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM xmessage WHERE uid IN (");
        int _inputSize = uids.length;
        for (int _i = 0; _i < _inputSize; _i++) {
            _stringBuilder.append("?");
            if (_i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        // The statement is acquired with exactly as many arguments as there are placeholders.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        // A uid repeated in the array binds twice but still matches its row once, because IN only
        // tests membership.
        for (int _item : uids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
            int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
            // Rows come back in no guaranteed order rather than in the order of uids, and uids
            // with no row are simply absent from the list.
            ArrayList<XMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                int _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
                int _tmpToId = _cursor.getInt(_cursorIndexOfToId);
                int _tmpBusinessType = _cursor.getInt(_cursorIndexOfBusinessType);
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                String _tmpRemark = _cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark);
                String _tmpAttach = _cursor.isNull(_cursorIndexOfAttach) ? null : _cursor.getString(_cursorIndexOfAttach);
                String _tmpBusinessId = _cursor.isNull(_cursorIndexOfBusinessId) ? null : _cursor.getString(_cursorIndexOfBusinessId);
                _result.add(new XMessage(_tmpUid, _tmpFromId, _tmpToId, _tmpBusinessType, _tmpCreateTime, _tmpRemark, _tmpAttach, _tmpBusinessId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<XMessage> loadXMessageByBusinessType(int businessType, int limit) {
        // Both values bind as integers; a limit of 0 returns no rows, and SQLite treats a negative
        // limit as no upper bound.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xmessage WHERE business_type = ? LIMIT ?", 2);
        _statement.bindLong(1, businessType);
        _statement.bindLong(2, limit);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(_cursor, "attach");
            int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
            // Same row mapping as getAll.
            ArrayList<XMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                int _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
                int _tmpToId = _cursor.getInt(_cursorIndexOfToId);
                int _tmpBusinessType = _cursor.getInt(_cursorIndexOfBusinessType);
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                String _tmpRemark = _cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark);
                String _tmpAttach = _cursor.isNull(_cursorIndexOfAttach) ? null : _cursor.getString(_cursorIndexOfAttach);
                String _tmpBusinessId = _cursor.isNull(_cursorIndexOfBusinessId) ? null : _cursor.getString(_cursorIndexOfBusinessId);
                _result.add(new XMessage(_tmpUid, _tmpFromId, _tmpToId, _tmpBusinessType, _tmpCreateTime, _tmpRemark, _tmpAttach, _tmpBusinessId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Both adapters are built once per DAO and use the database passed in, which AppDatabase_Impl
     * supplies as itself.
     */
    public XMessageDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfXMessage = new XMessageInsertionAdapter(db);
        this.__deletionAdapterOfXMessage = new XMessageDeletionAdapter(db);
    }

    public static final class XMessageInsertionAdapter extends EntityInsertionAdapter<XMessage> {
        XMessageInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        public String createQuery() {
            // nullif(?, 0) turns a uid of 0 into NULL so AUTOINCREMENT assigns the next key; any
            // other uid is inserted as given and aborts with a constraint error if that key
            // already exists.
            return "INSERT OR ABORT INTO `XMessage` (`uid`,`from_id`,`to_id`,`business_type`,`create_time`,`remark`,`attach`,`business_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }

        public void bind(SupportSQLiteStatement statement, XMessage value) {
            // Values bind in the INSERT's column order, and positions 6 to 8 bind NULL when the
            // matching field is null.
            statement.bindLong(1, value.getUid());
            statement.bindLong(2, value.getFromId());
            statement.bindLong(3, value.getToId());
            statement.bindLong(4, value.getBusinessType());
            statement.bindLong(5, value.getCreateTime());
            if (value.getRemark() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, value.getRemark());
            }
            if (value.getAttach() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, value.getAttach());
            }
            if (value.getBusinessId() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, value.getBusinessId());
            }
        }
    }

    public static final class XMessageDeletionAdapter extends EntityDeletionOrUpdateAdapter<XMessage> {
        XMessageDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        public String createQuery() {
            // Only uid is matched, so the other fields of the passed XMessage have no effect on
            // which row goes; a uid with no row deletes nothing.
            return "DELETE FROM `XMessage` WHERE `uid` = ?";
        }

        public void bind(SupportSQLiteStatement statement, XMessage value) {
            statement.bindLong(1, value.getUid());
        }
    }

    @Override
    public void insertAll(XMessage... xMessages) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All messages insert in one transaction: if any single insert throws, the exception
            // leaves before setTransactionSuccessful and the whole batch is rolled back.
            this.__insertionAdapterOfXMessage.insert(xMessages);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final XMessage xMessage) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the DELETE once for this message inside the transaction.
            this.__deletionAdapterOfXMessage.handle(xMessage);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * XMessage needs no type converters; AppDatabase_Impl reports this list for XMessageDao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
