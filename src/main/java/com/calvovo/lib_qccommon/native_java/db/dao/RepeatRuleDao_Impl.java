package com.calvovo.lib_qccommon.native_java.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvovo.lib_qccommon.native_java.db.model.RepeatRuleDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatRuleDao_Impl implements RepeatRuleDao {
  /**
   * The database that every adapter and method here uses; all transactions and queries run against
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for all insert overloads. Because of INSERT OR ABORT, a constraint
   * conflict aborts the statement and throws, so the surrounding transaction never reaches
   * setTransactionSuccessful and rolls back.
   */
  private final EntityInsertionAdapter<RepeatRuleDO> __insertionAdapterOfRepeatRuleDO;

  private final EntityDeletionOrUpdateAdapter<RepeatRuleDO> __deletionAdapterOfRepeatRuleDO;

  private final EntityDeletionOrUpdateAdapter<RepeatRuleDO> __updateAdapterOfRepeatRuleDO;

  public RepeatRuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRepeatRuleDO = new EntityInsertionAdapter<RepeatRuleDO>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets parameter indexes 1 to 11, and bind must follow it exactly;
        // adding a column means changing both this string and bind.
        return "INSERT OR ABORT INTO `repeatRule` (`id`,`todoid`,`condition`,`deleted`,`repeatType`,`intervalType`,`starttime`,`endtime`,`duration`,`attachtimes`,`deletetimes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepeatRuleDO value) {
        // Each getter returns a boxed value, so the null check comes first: passing a null Long to
        // bindLong would throw NullPointerException on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTodoid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTodoid());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(3);
        } else {
          // condition, duration, attachtimes and deletetimes are stored as text; the numeric
          // fields are stored as integers.
          stmt.bindString(3, value.getCondition());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(4);
        } else {
          // deleted is an Integer that widens to long here, and queryAll reads it back with
          // getInt.
          stmt.bindLong(4, value.getDeleted());
        }
        if (value.getRepeatType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRepeatType());
        }
        if (value.getIntervalType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIntervalType());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStarttime());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEndtime());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        if (value.getAttachtimes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttachtimes());
        }
        if (value.getDeletetimes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeletetimes());
        }
      }
    };
    this.__deletionAdapterOfRepeatRuleDO = new EntityDeletionOrUpdateAdapter<RepeatRuleDO>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `repeatRule` WHERE `id` = ? AND `todoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepeatRuleDO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTodoid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTodoid());
        }
      }
    };
    this.__updateAdapterOfRepeatRuleDO = new EntityDeletionOrUpdateAdapter<RepeatRuleDO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `repeatRule` SET `id` = ?,`todoid` = ?,`condition` = ?,`deleted` = ?,`repeatType` = ?,`intervalType` = ?,`starttime` = ?,`endtime` = ?,`duration` = ?,`attachtimes` = ?,`deletetimes` = ? WHERE `id` = ? AND `todoid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RepeatRuleDO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTodoid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTodoid());
        }
        if (value.getCondition() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCondition());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeleted());
        }
        if (value.getRepeatType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRepeatType());
        }
        if (value.getIntervalType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIntervalType());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStarttime());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEndtime());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDuration());
        }
        if (value.getAttachtimes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAttachtimes());
        }
        if (value.getDeletetimes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeletetimes());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getTodoid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getTodoid());
        }
      }
    };
  }

  /**
   * The transaction makes the write all-or-nothing. If the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction in finally rolls back. The assert
   * rejects calls made from inside a suspending (coroutine) transaction.
   */
  @Override
  public void insert(final RepeatRuleDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepeatRuleDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All given rows go in within one transaction. If the third of five fails, the first two are
   * rolled back too.
   */
  @Override
  public void insert(final RepeatRuleDO... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepeatRuleDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing behaviour as the varargs overload. An empty list commits a transaction
   * that changed nothing.
   */
  @Override
  public void insert(final List<? extends RepeatRuleDO> t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRepeatRuleDO.insert(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows it removed, and that count is dropped here, so deleting a
   * row that does not exist is not an error.
   */
  @Override
  public void delete(final RepeatRuleDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRepeatRuleDO.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RepeatRuleDO t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRepeatRuleDO.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RepeatRuleDO> queryAll() {
    // There is no WHERE clause, so rows are returned whatever their deleted value is, and in no
    // guaranteed order.
    final String _sql = "SELECT * FROM repeatRule ";
    // A statement with zero arguments, taken from Room's pool; the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // at once if the table lacks a column, before any entity is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTodoid = CursorUtil.getColumnIndexOrThrow(_cursor, "todoid");
      final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfRepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatType");
      final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalType");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAttachtimes = CursorUtil.getColumnIndexOrThrow(_cursor, "attachtimes");
      final int _cursorIndexOfDeletetimes = CursorUtil.getColumnIndexOrThrow(_cursor, "deletetimes");
      // Sized from the row count so the list does not grow while it is filled.
      final List<RepeatRuleDO> _result = new ArrayList<RepeatRuleDO>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RepeatRuleDO _item;
        _item = new RepeatRuleDO();
        final Long _tmpId;
        // getLong's result for a NULL column depends on the cursor implementation. Checking isNull
        // first keeps a stored NULL apart from a stored 0, so an entity saved with a null field
        // reads back as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpTodoid;
        if (_cursor.isNull(_cursorIndexOfTodoid)) {
          _tmpTodoid = null;
        } else {
          _tmpTodoid = _cursor.getLong(_cursorIndexOfTodoid);
        }
        _item.setTodoid(_tmpTodoid);
        final String _tmpCondition;
        if (_cursor.isNull(_cursorIndexOfCondition)) {
          _tmpCondition = null;
        } else {
          _tmpCondition = _cursor.getString(_cursorIndexOfCondition);
        }
        _item.setCondition(_tmpCondition);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          // deleted, repeatType and intervalType are read with getInt into Integer fields,
          // matching the Integer getters that bind used when writing.
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _item.setDeleted(_tmpDeleted);
        final Integer _tmpRepeatType;
        if (_cursor.isNull(_cursorIndexOfRepeatType)) {
          _tmpRepeatType = null;
        } else {
          _tmpRepeatType = _cursor.getInt(_cursorIndexOfRepeatType);
        }
        _item.setRepeatType(_tmpRepeatType);
        final Integer _tmpIntervalType;
        if (_cursor.isNull(_cursorIndexOfIntervalType)) {
          _tmpIntervalType = null;
        } else {
          _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
        }
        _item.setIntervalType(_tmpIntervalType);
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
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpAttachtimes;
        if (_cursor.isNull(_cursorIndexOfAttachtimes)) {
          _tmpAttachtimes = null;
        } else {
          _tmpAttachtimes = _cursor.getString(_cursorIndexOfAttachtimes);
        }
        _item.setAttachtimes(_tmpAttachtimes);
        final String _tmpDeletetimes;
        if (_cursor.isNull(_cursorIndexOfDeletetimes)) {
          _tmpDeletetimes = null;
        } else {
          _tmpDeletetimes = _cursor.getString(_cursorIndexOfDeletetimes);
        }
        _item.setDeletetimes(_tmpDeletetimes);
        _result.add(_item);
      }
      // Each row becomes its own new RepeatRuleDO. An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both happen even if
      // a column lookup or mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps straight to a long or a string, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
