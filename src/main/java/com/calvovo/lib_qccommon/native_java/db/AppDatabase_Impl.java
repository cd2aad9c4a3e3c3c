/*
 * Opens AppDatabase's SQLite file through a RoomOpenHelper delegate and hands out its three DAOs.
 * The delegate creates the schedule, repeatRule and sync tables along with Room's master table,
 * drops them on destructive migration, and forwards create, open and migration events to
 * registered callbacks. Each DAO is built lazily, once per database instance.
 */
package com.calvovo.lib_qccommon.native_java.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvovo.lib_qccommon.native_java.db.dao.RepeatRuleDao;
import com.calvovo.lib_qccommon.native_java.db.dao.RepeatRuleDao_Impl;
import com.calvovo.lib_qccommon.native_java.db.dao.ScheduleDao;
import com.calvovo.lib_qccommon.native_java.db.dao.ScheduleDao_Impl;
import com.calvovo.lib_qccommon.native_java.db.dao.SyncDao;
import com.calvovo.lib_qccommon.native_java.db.dao.SyncDao_Impl;

import java.util.HashMap;

/**
 * What Room generates for AppDatabase (Room.databaseBuilder loads it by name): the open helper
 * with Room's delegate over the schedule, repeatRule and sync tables, and the DAOs. RoomProxy
 * swaps the delegate for DelegateProxy, which leaves the tables as the native core made them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Passed as both the identity hash and the legacy hash, and written to room_master_table on
  // create; RoomOpenHelper compares the stored value on open, so changing it makes existing files
  // fail that check.
  private static final String IDENTITY_HASH = "native_java.AppDatabase.1";

  // The single list of tables that dropAllTables, clearAllTables and the invalidation tracker
  // walk, so a new table must be added here as well as created below.
  private static final String[] TABLES = {"schedule", "repeatRule", "sync"};

  // The DAO fields are volatile so the double-checked locking in the accessors never hands out a
  // half-built DAO.
  private volatile ScheduleDao _scheduleDao;

  private volatile RepeatRuleDao _repeatRuleDao;

  private volatile SyncDao _syncDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` INTEGER, `title` TEXT, `shortTitle` TEXT, `aheadType` TEXT, `todoType` INTEGER, `importance` INTEGER, `classfyid` INTEGER, `isPhoneRemind` INTEGER, `starttime` INTEGER, `endtime` INTEGER, `createtime` INTEGER, `updatetime` INTEGER, `status` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `repeatRule` (`id` INTEGER, `todoid` INTEGER, `condition` TEXT, `deleted` INTEGER, `repeatType` INTEGER, `intervalType` INTEGER, `starttime` INTEGER, `endtime` INTEGER, `duration` TEXT, `attachtimes` TEXT, `deletetimes` TEXT, PRIMARY KEY(`id`, `todoid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sync` (`type` TEXT, `version` INTEGER, PRIMARY KEY(`type`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Records the identity hash just after the tables are created so the open-time check finds
        // it.
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room migrates destructively: every table is dropped before callbacks hear
        // onDestructiveMigration, and Room then creates the tables again.
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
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
        // mDatabase is set first because the invalidation tracker set up next works on this
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Always valid: no table or column is compared, so a table whose columns differ from the
        // entities opens without error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either all three tables are emptied or none are; DELETE keeps the
      // tables and their schema in place.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ScheduleDao scheduleDao() {
    // Double-checked: the unsynchronized read is the fast path, and the second check stops two
    // threads from each building a DAO.
    if (_scheduleDao == null) {
      synchronized (this) {
        if (_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
      }
    }
    return _scheduleDao;
  }

  @Override
  public RepeatRuleDao repeatRuleDao() {
    if (_repeatRuleDao == null) {
      synchronized (this) {
        if (_repeatRuleDao == null) {
          _repeatRuleDao = new RepeatRuleDao_Impl(this);
        }
      }
    }
    return _repeatRuleDao;
  }

  @Override
  public SyncDao syncDao() {
    if (_syncDao == null) {
      synchronized (this) {
        if (_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
      }
    }
    return _syncDao;
  }
}
