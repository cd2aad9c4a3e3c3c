/*
 * Maps `ScheduleDO` objects to rows of the `schedule` table through Room. The constructor builds
 * three statement adapters that share one `RoomDatabase`: insert, delete by `id`, and full-row
 * update by `id`. Each write method runs inside its own transaction, which commits only after the
 * adapter call returns. `queryAll` reads every row back, copying each of the 13 columns into a new
 * `ScheduleDO` and keeping SQL NULL as a Java null. The column order in the SQL text must match
 * the numbered bind positions, and the column names must match the cursor lookups.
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

import com.calvovo.lib_qccommon.native_java.db.model.ScheduleDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ScheduleDao_Impl implements ScheduleDao {
  /**
   * Shared by all three adapters and every method; it supplies the transactions and runs the
   * query.
   */
  private final RoomDatabase __db;

  /**
   * Holds one INSERT statement, which is compiled once and then bound again for each entity passed
   * to `insert`.
   */
  private final EntityInsertionAdapter<ScheduleDO> __insertionAdapterOfScheduleDO;

  /**
   * The update and delete adapters have the same type and differ only by their SQL and bind logic,
   * so the two fields must not be swapped.
   */
  private final EntityDeletionOrUpdateAdapter<ScheduleDO> __deletionAdapterOfScheduleDO;

  private final EntityDeletionOrUpdateAdapter<ScheduleDO> __updateAdapterOfScheduleDO;

  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleDO = new EntityInsertionAdapter<ScheduleDO>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an `id` that already exists, throw and
        // roll back the current statement. The enclosing transaction is then never marked
        // successful.
        return "INSERT OR ABORT INTO `schedule` (`id`,`title`,`shortTitle`,`aheadType`,`todoType`,`importance`,`classfyid`,`isPhoneRemind`,`starttime`,`endtime`,`createtime`,`updatetime`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder N receives the Nth column in the INSERT list, so adding a field needs a new
      // column name, a new `?` and a new bind step, all at the same position.
      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDO value) {
        // A null getter result becomes SQL NULL. A null `id` is bound as NULL, which is how SQLite
        // normally lets an integer primary key be assigned automatically.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getShortTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortTitle());
        }
        if (value.getAheadType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAheadType());
        }
        if (value.getTodoType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTodoType());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getImportance());
        }
        if (value.getClassfyid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getClassfyid());
        }
        if (value.getIsPhoneRemind() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsPhoneRemind());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStarttime());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEndtime());
        }
        if (value.getCreatetime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreatetime());
        }
        if (value.getUpdatetime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUpdatetime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfScheduleDO = new EntityDeletionOrUpdateAdapter<ScheduleDO>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` alone. An entity with a null `id` binds NULL, and `id = NULL` is never
        // true in SQL, so nothing is deleted.
        return "DELETE FROM `schedule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfScheduleDO = new EntityDeletionOrUpdateAdapter<ScheduleDO>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose key equals the entity's `id`. The 14th
        // placeholder, in the WHERE clause, is the lookup key.
        return "UPDATE OR ABORT `schedule` SET `id` = ?,`title` = ?,`shortTitle` = ?,`aheadType` = ?,`todoType` = ?,`importance` = ?,`classfyid` = ?,`isPhoneRemind` = ?,`starttime` = ?,`endtime` = ?,`createtime` = ?,`updatetime` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getShortTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortTitle());
        }
        if (value.getAheadType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAheadType());
        }
        if (value.getTodoType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTodoType());
        }
        if (value.getImportance() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getImportance());
        }
        if (value.getClassfyid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getClassfyid());
        }
        if (value.getIsPhoneRemind() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIsPhoneRemind());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStarttime());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getEndtime());
        }
        if (value.getCreatetime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getCreatetime());
        }
        if (value.getUpdatetime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUpdatetime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStatus());
        }
        // `id` is bound a second time for the WHERE clause. For `id` 7, both position 1 and
        // position 14 get 7, so the key is left unchanged. With a null `id`, the WHERE clause
        // matches no row.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
  }

  /**
   * Runs on the calling thread. `assertNotSuspendingTransaction` throws if a suspending
   * transaction is already active, instead of mixing the two transaction styles.
   */
  @Override
  public void insert(final ScheduleDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleDO.insert(t);
      // Marks the commit only after the insert returns. If the insert throws, this line is skipped
      // and `endTransaction` rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // This call sits in `finally` so that every `beginTransaction` is closed, whether the insert
      // committed or threw.
      __db.endTransaction();
    }
  }

  /**
   * All the entities are written in one transaction. If the third of five inserts throws, none of
   * the five are kept.
   */
  @Override
  public void insert(final ScheduleDO... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same behavior as the varargs form. An empty list begins and commits a transaction that writes
   * nothing.
   */
  @Override
  public void insert(final List<? extends ScheduleDO> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScheduleDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * `handle` runs the DELETE for the entity. A row that does not exist is not an error; it just
   * affects no rows.
   */
  @Override
  public void delete(final ScheduleDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScheduleDO.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity whose `id` matches no row changes nothing and raises no error, so this method cannot
   * be used to insert.
   */
  @Override
  public void update(final ScheduleDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScheduleDO.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query has no WHERE or ORDER BY clause, so it returns the whole table in whatever order
   * SQLite yields. An empty table gives an empty list, not null.
   */
  @Override
  public List<ScheduleDO> queryAll() {
    final String _sql = "SELECT * FROM schedule ";
    // Takes a statement with zero bind arguments from Room's pool. It must be given back with
    // `release`, which the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The `false` argument asks Room not to copy the cursor into memory first, so rows are read
    // directly from the open cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name, before the loop. A missing column throws
      // here instead of giving wrong values later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shortTitle");
      final int _cursorIndexOfAheadType = CursorUtil.getColumnIndexOrThrow(_cursor, "aheadType");
      final int _cursorIndexOfTodoType = CursorUtil.getColumnIndexOrThrow(_cursor, "todoType");
      final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "importance");
      final int _cursorIndexOfClassfyid = CursorUtil.getColumnIndexOrThrow(_cursor, "classfyid");
      final int _cursorIndexOfIsPhoneRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "isPhoneRemind");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // `getCount` sizes the list so that it does not have to grow while rows are added.
      final List<ScheduleDO> _result = new ArrayList<ScheduleDO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleDO _item;
        _item = new ScheduleDO();
        final Long _tmpId;
        // Each column is checked for NULL before it is read, because `getLong` and `getInt` would
        // return 0 and make a stored NULL look like a real zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpShortTitle;
        if (_cursor.isNull(_cursorIndexOfShortTitle)) {
          _tmpShortTitle = null;
        } else {
          _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle);
        }
        _item.setShortTitle(_tmpShortTitle);
        final String _tmpAheadType;
        if (_cursor.isNull(_cursorIndexOfAheadType)) {
          _tmpAheadType = null;
        } else {
          _tmpAheadType = _cursor.getString(_cursorIndexOfAheadType);
        }
        _item.setAheadType(_tmpAheadType);
        final Integer _tmpTodoType;
        if (_cursor.isNull(_cursorIndexOfTodoType)) {
          _tmpTodoType = null;
        } else {
          _tmpTodoType = _cursor.getInt(_cursorIndexOfTodoType);
        }
        _item.setTodoType(_tmpTodoType);
        final Integer _tmpImportance;
        if (_cursor.isNull(_cursorIndexOfImportance)) {
          _tmpImportance = null;
        } else {
          _tmpImportance = _cursor.getInt(_cursorIndexOfImportance);
        }
        _item.setImportance(_tmpImportance);
        final Long _tmpClassfyid;
        if (_cursor.isNull(_cursorIndexOfClassfyid)) {
          _tmpClassfyid = null;
        } else {
          _tmpClassfyid = _cursor.getLong(_cursorIndexOfClassfyid);
        }
        _item.setClassfyid(_tmpClassfyid);
        final Integer _tmpIsPhoneRemind;
        if (_cursor.isNull(_cursorIndexOfIsPhoneRemind)) {
          _tmpIsPhoneRemind = null;
        } else {
          _tmpIsPhoneRemind = _cursor.getInt(_cursorIndexOfIsPhoneRemind);
        }
        _item.setIsPhoneRemind(_tmpIsPhoneRemind);
        final Long _tmpStarttime;
        if (_cursor.isNull(_cursorIndexOfStarttime)) {
          _tmpStarttime = null;
        } else {
          _tmpStarttime = _cursor.getLong(_cursorIndexOfStarttime);
        }
        _item.setStarttime(_tmpStarttime);
        final Long _tmpEndtime;
        if (_cursor.isNull(_cursorIndexOfEndtime)) {
          _tmpEndtime = null;
        } else {
          _tmpEndtime = _cursor.getLong(_cursorIndexOfEndtime);
        }
        _item.setEndtime(_tmpEndtime);
        final Long _tmpCreatetime;
        if (_cursor.isNull(_cursorIndexOfCreatetime)) {
          _tmpCreatetime = null;
        } else {
          _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        }
        _item.setCreatetime(_tmpCreatetime);
        final Long _tmpUpdatetime;
        if (_cursor.isNull(_cursorIndexOfUpdatetime)) {
          _tmpUpdatetime = null;
        } else {
          _tmpUpdatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
        }
        _item.setUpdatetime(_tmpUpdatetime);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. This runs on both normal
      // return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to `Long`, `Integer` or `String`, so
   * no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
