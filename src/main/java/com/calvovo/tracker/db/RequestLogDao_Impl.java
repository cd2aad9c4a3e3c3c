/*
 * Stores, removes and reads request log rows in the SGX_RequestLog table through a Room database.
 * The constructor builds three reusable statement holders, for insert, delete by _id and delete
 * all, and all of them bind to the one database held in __db. Each write method first checks that
 * it is not inside a suspending transaction, then runs its single statement in its own transaction
 * that commits only if the statement returns normally. The two read methods run a SELECT through
 * DBUtil.query, look up every column index by name once, and then copy each cursor row into a new
 * RequestLogEntity.
 */
package com.calvovo.tracker.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvovo.tracker.bean.RequestLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestLogDao_Impl implements RequestLogDao {
  // Shared by every adapter and statement below, and used to open and end each method's
  // transaction, so all work here goes to the same database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RequestLogEntity> __insertionAdapterOfRequestLogEntity;

  private final EntityDeletionOrUpdateAdapter<RequestLogEntity> __deletionAdapterOfRequestLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLog;

  public RequestLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so a new row that clashes with an existing unique key replaces that
    // row instead of failing. nullif(?, 0) stores NULL in place of an _id of 0: an entity with _id
    // 0 is written with a NULL key, while one with _id 7 is written with 7.
    this.__insertionAdapterOfRequestLogEntity = new EntityInsertionAdapter<RequestLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SGX_RequestLog` (`_id`,`startDateTime`,`endDateTime`,`httpStatusCode`,`ip`,`netInfo`,`reqId`,`requestBody`,`telecom`,`url`,`innerStatusCode`,`device`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestLogEntity value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.getStartDateTime());
        stmt.bindLong(3, value.getEndDateTime());
        stmt.bindLong(4, value.getHttpStatusCode());
        // A null string is bound as SQL NULL instead of being passed to bindString, so a missing
        // ip reads back as null in both query methods below.
        if (value.getIp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIp());
        }
        if (value.getNetInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNetInfo());
        }
        if (value.getReqId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReqId());
        }
        if (value.getRequestBody() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRequestBody());
        }
        if (value.getTelecom() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTelecom());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getInnerStatusCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInnerStatusCode());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDevice());
        }
      }
    };
    // Only _id goes into the WHERE clause, and all other fields of the entity are ignored. An
    // entity whose _id matches no row deletes nothing and raises no error.
    this.__deletionAdapterOfRequestLogEntity = new EntityDeletionOrUpdateAdapter<RequestLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SGX_RequestLog` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RequestLogEntity value) {
        stmt.bindLong(1, value._id);
      }
    };
    // Holds one compiled DELETE without a WHERE clause that is reused across calls. Each use must
    // pair acquire with release so the holder can hand the statement out again.
    this.__preparedStmtOfDeleteAllLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SGX_RequestLog";
        return _query;
      }
    };
  }

  @Override
  public void addRequestLog(final RequestLogEntity requestLogEntity) {
    // This check runs before any transaction is opened, so a call from inside a suspending
    // transaction fails before it touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRequestLogEntity.insert(requestLogEntity);
      // Reached only if the insert did not throw, so a failed insert is rolled back when
      // endTransaction runs in the finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRequestLog(final RequestLogEntity infoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity's _id and runs the DELETE. A failure skips setTransactionSuccessful,
      // which leaves the transaction to roll back.
      __deletionAdapterOfRequestLogEntity.handle(infoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLog() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released only after
    // endTransaction, inside finally, so it goes back to the shared holder even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLog.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is discarded, and an empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLog.release(_stmt);
    }
  }

  @Override
  public List<RequestLogEntity> getRequestLogList() {
    final String _sql = "SELECT * FROM SGX_RequestLog";
    // The query is acquired with 0 arguments because the SELECT has no placeholders, and it must
    // be released after use, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved by name before the loop, so the loop does no name lookups.
      // getColumnIndexOrThrow fails at once if the table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "httpStatusCode");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfNetInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "netInfo");
      final int _cursorIndexOfReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "reqId");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
      final int _cursorIndexOfTelecom = CursorUtil.getColumnIndexOrThrow(_cursor, "telecom");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfInnerStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "innerStatusCode");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<RequestLogEntity> _result = new ArrayList<RequestLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RequestLogEntity _item;
        _item = new RequestLogEntity();
        // _id is read as an int here although the insert binds it with bindLong.
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setStartDateTime(_cursor.getLong(_cursorIndexOfStartDateTime));
        _item.setEndDateTime(_cursor.getLong(_cursorIndexOfEndDateTime));
        _item.setHttpStatusCode(_cursor.getInt(_cursorIndexOfHttpStatusCode));
        final String _tmpIp;
        // An explicit isNull test keeps SQL NULL as Java null, which mirrors the bindNull branches
        // in the insertion adapter.
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _item.setIp(_tmpIp);
        final String _tmpNetInfo;
        if (_cursor.isNull(_cursorIndexOfNetInfo)) {
          _tmpNetInfo = null;
        } else {
          _tmpNetInfo = _cursor.getString(_cursorIndexOfNetInfo);
        }
        _item.setNetInfo(_tmpNetInfo);
        final String _tmpReqId;
        if (_cursor.isNull(_cursorIndexOfReqId)) {
          _tmpReqId = null;
        } else {
          _tmpReqId = _cursor.getString(_cursorIndexOfReqId);
        }
        _item.setReqId(_tmpReqId);
        final String _tmpRequestBody;
        if (_cursor.isNull(_cursorIndexOfRequestBody)) {
          _tmpRequestBody = null;
        } else {
          _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        }
        _item.setRequestBody(_tmpRequestBody);
        final String _tmpTelecom;
        if (_cursor.isNull(_cursorIndexOfTelecom)) {
          _tmpTelecom = null;
        } else {
          _tmpTelecom = _cursor.getString(_cursorIndexOfTelecom);
        }
        _item.setTelecom(_tmpTelecom);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpInnerStatusCode;
        if (_cursor.isNull(_cursorIndexOfInnerStatusCode)) {
          _tmpInnerStatusCode = null;
        } else {
          _tmpInnerStatusCode = _cursor.getString(_cursorIndexOfInnerStatusCode);
        }
        _item.setInnerStatusCode(_tmpInnerStatusCode);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RequestLogEntity> queryRequestLogByUrL(final String url) {
    // The filter is plain equality, and in SQL url = NULL is never true. A null url therefore
    // binds NULL and returns an empty list, not the rows whose url is NULL.
    final String _sql = "SELECT * FROM SGX_RequestLog where url =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This maps rows exactly as getRequestLogList does. Keep both in step if a column changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfHttpStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "httpStatusCode");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfNetInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "netInfo");
      final int _cursorIndexOfReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "reqId");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
      final int _cursorIndexOfTelecom = CursorUtil.getColumnIndexOrThrow(_cursor, "telecom");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfInnerStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "innerStatusCode");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final List<RequestLogEntity> _result = new ArrayList<RequestLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RequestLogEntity _item;
        _item = new RequestLogEntity();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.setStartDateTime(_cursor.getLong(_cursorIndexOfStartDateTime));
        _item.setEndDateTime(_cursor.getLong(_cursorIndexOfEndDateTime));
        _item.setHttpStatusCode(_cursor.getInt(_cursorIndexOfHttpStatusCode));
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _item.setIp(_tmpIp);
        final String _tmpNetInfo;
        if (_cursor.isNull(_cursorIndexOfNetInfo)) {
          _tmpNetInfo = null;
        } else {
          _tmpNetInfo = _cursor.getString(_cursorIndexOfNetInfo);
        }
        _item.setNetInfo(_tmpNetInfo);
        final String _tmpReqId;
        if (_cursor.isNull(_cursorIndexOfReqId)) {
          _tmpReqId = null;
        } else {
          _tmpReqId = _cursor.getString(_cursorIndexOfReqId);
        }
        _item.setReqId(_tmpReqId);
        final String _tmpRequestBody;
        if (_cursor.isNull(_cursorIndexOfRequestBody)) {
          _tmpRequestBody = null;
        } else {
          _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        }
        _item.setRequestBody(_tmpRequestBody);
        final String _tmpTelecom;
        if (_cursor.isNull(_cursorIndexOfTelecom)) {
          _tmpTelecom = null;
        } else {
          _tmpTelecom = _cursor.getString(_cursorIndexOfTelecom);
        }
        _item.setTelecom(_tmpTelecom);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpInnerStatusCode;
        if (_cursor.isNull(_cursorIndexOfInnerStatusCode)) {
          _tmpInnerStatusCode = null;
        } else {
          _tmpInnerStatusCode = _cursor.getString(_cursorIndexOfInnerStatusCode);
        }
        _item.setInnerStatusCode(_tmpInnerStatusCode);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, which declares that this DAO needs no type converters for its columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
