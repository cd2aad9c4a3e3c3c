/*
 * Keeps the `sync` table, which pairs a string `type` key with an integer `version`, in step with
 * `SyncDO` objects through Room. The constructor wires an insert adapter, a delete-by-`type`
 * adapter and a full-row update-by-`type` adapter to one shared `RoomDatabase`. Each write method
 * wraps its adapter call in a transaction that commits only if the call returns. `queryAll` reads
 * every row into new `SyncDO` objects, keeping SQL NULL as Java null.
 */
package com.calvovo.lib_qccommon.native_java.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvovo.lib_qccommon.native_java.db.model.SyncDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SyncDao_Impl implements SyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncDO> __insertionAdapterOfSyncDO;

  private final EntityDeletionOrUpdateAdapter<SyncDO> __deletionAdapterOfSyncDO;

  private final EntityDeletionOrUpdateAdapter<SyncDO> __updateAdapterOfSyncDO;

  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncDO = new EntityInsertionAdapter<SyncDO>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate key throw and roll back the statement. Inserting a `type`
        // that already exists therefore fails, and the caller must call `update` instead.
        return "INSERT OR ABORT INTO `sync` (`type`,`version`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncDO value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
      }
    };
    this.__deletionAdapterOfSyncDO = new EntityDeletionOrUpdateAdapter<SyncDO>(__db) {
      @Override
      public String createQuery() {
        // `type` is the match key. A null `type` binds NULL, which equals nothing in SQL, so no
        // row is removed.
        return "DELETE FROM `sync` WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncDO value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
      }
    };
    this.__updateAdapterOfSyncDO = new EntityDeletionOrUpdateAdapter<SyncDO>(__db) {
      @Override
      public String createQuery() {
        // `type` is bound at both position 1 and position 3. For type "a", the statement becomes
        // SET type = "a" WHERE type = "a", so only `version` really changes.
        return "UPDATE OR ABORT `sync` SET `type` = ?,`version` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncDO value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
  }

  /**
   * The same transaction pattern is used for every write: the commit mark is set only after the
   * adapter call returns, and `endTransaction` in `finally` rolls back if it was not set.
   */
  @Override
  public void insert(final SyncDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All the given entities go in one transaction, so a conflict on any one of them discards the
   * whole batch.
   */
  @Override
  public void insert(final SyncDO... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SyncDO> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SyncDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyncDO.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SyncDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSyncDO.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SyncDO> queryAll() {
    // Returns every row in SQLite's order, since no ORDER BY is given. An empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM sync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once per query and throw if the table lacks the column.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final List<SyncDO> _result = new ArrayList<SyncDO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncDO _item;
        _item = new SyncDO();
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpVersion;
        // The NULL check keeps a missing `version` as null instead of letting `getInt` turn it
        // into 0.
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both normal and
      // exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the `String` and `Integer` fields need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
