/*
 * Concrete Room database for TrackerDatabase. Room calls createOpenHelper and
 * createInvalidationTracker while it sets the database up. The open helper's delegate creates
 * SGX_RequestLog on first creation, validates its shape on each open, and in onOpen keeps the live
 * handle and starts change tracking. requestLogDao lazily builds a single DAO that all callers
 * share. The CREATE statement and the columns in onValidateSchema must stay in step with
 * RequestLogEntity, or opening fails.
 */
package com.calvovo.tracker.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// What Room's annotation processor makes from TrackerDatabase (the processor is not run in this build).
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerDatabase_Impl extends TrackerDatabase {
  // Volatile so that the unlocked first check in requestLogDao sees a DAO that another thread has
  // fully built.
  private volatile RequestLogDao _requestLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version and matches version = 1 on TrackerDatabase;
    // the two trailing strings are compared with the value kept in room_master_table when the file
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column mirrors a RequestLogEntity field: primitives become INTEGER NOT NULL and
        // Strings nullable TEXT, and AUTOINCREMENT keeps SQLite from reusing the id of a deleted
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SGX_RequestLog` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDateTime` INTEGER NOT NULL, `endDateTime` INTEGER NOT NULL, `httpStatusCode` INTEGER NOT NULL, `ip` TEXT, `netInfo` TEXT, `reqId` TEXT, `requestBody` TEXT, `telecom` TEXT, `url` TEXT, `innerStatusCode` TEXT, `device` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity string that later opens compare; if it differs from the strings
        // passed to RoomOpenHelper, opening fails instead of reading a table of another shape.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '078e2703b7e7ff64f37a88deb61a6aae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a destructive migration: every stored log row is lost, then each registered
        // callback is told.
        _db.execSQL("DROP TABLE IF EXISTS `SGX_RequestLog`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the invalidation tracker starts, so the tracker and later queries work on
        // this open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Part of the standard migration path; this schema creates no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape built from the entity: the 1 on _id gives its place in the primary key
        // and 0 means a column is outside the key, while the boolean marks NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSGXRequestLog = new HashMap<String, TableInfo.Column>(12);
        _columnsSGXRequestLog.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("startDateTime", new TableInfo.Column("startDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("endDateTime", new TableInfo.Column("endDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("httpStatusCode", new TableInfo.Column("httpStatusCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("netInfo", new TableInfo.Column("netInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("reqId", new TableInfo.Column("reqId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("requestBody", new TableInfo.Column("requestBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("telecom", new TableInfo.Column("telecom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("innerStatusCode", new TableInfo.Column("innerStatusCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSGXRequestLog.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSGXRequestLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSGXRequestLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSGXRequestLog = new TableInfo("SGX_RequestLog", _columnsSGXRequestLog, _foreignKeysSGXRequestLog, _indicesSGXRequestLog);
        // Reads the table as it actually is in the file, so a column changed outside Room shows up
        // as a mismatch.
        final TableInfo _existingSGXRequestLog = TableInfo.read(_db, "SGX_RequestLog");
        // An invalid result makes opening throw with this Expected and Found text, which names the
        // entity class so the two column lists can be compared.
        if (! _infoSGXRequestLog.equals(_existingSGXRequestLog)) {
          return new RoomOpenHelper.ValidationResult(false, "SGX_RequestLog(com.calvovo.tracker.bean.RequestLogEntity).\n"
                  + " Expected:\n" + _infoSGXRequestLog + "\n"
                  + " Found:\n" + _existingSGXRequestLog);
        }
        // Reached only when every column, foreign key and index matches; this table expects no
        // foreign keys or indices.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "078e2703b7e7ff64f37a88deb61a6aae", "078e2703b7e7ff64f37a88deb61a6aae");
    // The file name comes from the builder's configuration, so this class never names the file
    // itself.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory given to the builder decides how the SQLite file is actually opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SGX_RequestLog is watched for changes; there are no shadow tables or views, so both
    // maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SGX_RequestLog");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, so it is either applied in full or rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SGX_RequestLog`");
      super.setTransactionSuccessful();
    } finally {
      // The cleanup sits in finally, so it also runs when the delete throws.
      super.endTransaction();
      // Forces WAL content into the main file so the VACUUM can shrink it; the cursor is closed at
      // once because no row is read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits within an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RequestLogDao_Impl reports which type converters it needs; the shown entity has only
    // primitive and String columns.
    _typeConvertersMap.put(RequestLogDao.class, RequestLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The schema has no auto-migrations, so this list and the spec set above are both empty.
    return Arrays.asList();
  }

  @Override
  public RequestLogDao requestLogDao() {
    // Fast path that takes no lock once the DAO exists.
    if (_requestLogDao != null) {
      return _requestLogDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads racing past the first check still
        // create only one DAO.
        if(_requestLogDao == null) {
          _requestLogDao = new RequestLogDao_Impl(this);
        }
        return _requestLogDao;
      }
    }
  }
}
