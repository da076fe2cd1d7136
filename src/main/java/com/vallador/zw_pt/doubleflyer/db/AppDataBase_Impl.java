/*
 * Opens the database file through RoomOpenHelper. On a new file it runs createAllTables. On each
 * open it checks push_table and alarm_table against the expected column sets in onValidateSchema
 * and hands the open database to the invalidation tracker. The two DAOs are built on first request
 * and then reused, and both share this database object. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.vallador.zw_pt.doubleflyer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDataBase, schema version 4. The tables are created as
 * CacheModule.MIGRATION_1_2 and MIGRATION_3_4 leave them, so a fresh database and a migrated one
 * pass the same schema check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Read without a lock on the fast path. volatile makes a DAO assigned inside the synchronized
  // block visible to other threads.
  private volatile PushDao _pushDao;

  private volatile AlarmEventDao _alarmEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the version given to Delegate and the hash strings passed after it
    // with what the file records to choose between create, migrate and a plain open. A schema
    // change must update them together with createAllTables and onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // TableInfo compares columns by name, so the column order here need not match the order in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_table` (`service_title` TEXT, `sender_role` TEXT, `receiver_role` TEXT, `read` INTEGER NOT NULL, `receiver_id` INTEGER NOT NULL, `is_cc` TEXT, `description` TEXT, `sender_name` TEXT, `title` TEXT, `sender_id` INTEGER NOT NULL, `service_relative_id` INTEGER NOT NULL, `operate` TEXT, `remind_time` TEXT, `school_id` INTEGER NOT NULL, `service` TEXT, `receiver_name` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // There is no AUTOINCREMENT, so new ids come from SQLite's rowid, normally the largest
        // existing id plus one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_table` (`id` INTEGER NOT NULL, `alarm_id` INTEGER NOT NULL, `alarm_num_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the same hash string that is passed to RoomOpenHelper below, so later opens can
        // compare the two. INSERT OR REPLACE keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3fc48f06144c264bc0d4f754b770baf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called by RoomOpenHelper for a destructive migration, so both tables lose all their rows
        // before being rebuilt.
        _db.execSQL("DROP TABLE IF EXISTS `push_table`");
        _db.execSQL("DROP TABLE IF EXISTS `alarm_table`");
        // mCallbacks can be null, so every hook checks it before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, not on later opens.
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
        // Stores the opened database in the inherited field before the tracker is set up and the
        // callbacks run.
        mDatabase = _db;
        // Sets up change tracking for the tables named in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Sized for the 17 columns added below.
        final HashMap<String, TableInfo.Column> _columnsPushTable = new HashMap<String, TableInfo.Column>(17);
        _columnsPushTable.put("service_title", new TableInfo.Column("service_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("sender_role", new TableInfo.Column("sender_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("receiver_role", new TableInfo.Column("receiver_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true marks NOT NULL, matching a primitive field. The next argument is the column's
        // position in the primary key, with 0 meaning none.
        _columnsPushTable.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("receiver_id", new TableInfo.Column("receiver_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("is_cc", new TableInfo.Column("is_cc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("sender_id", new TableInfo.Column("sender_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("service_relative_id", new TableInfo.Column("service_relative_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("operate", new TableInfo.Column("operate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("remind_time", new TableInfo.Column("remind_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("school_id", new TableInfo.Column("school_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("service", new TableInfo.Column("service", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushTable.put("receiver_name", new TableInfo.Column("receiver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes id the sole primary key column.
        _columnsPushTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushTable = new TableInfo("push_table", _columnsPushTable, _foreignKeysPushTable, _indicesPushTable);
        // Reads the table as it actually exists in the file.
        final TableInfo _existingPushTable = TableInfo.read(_db, "push_table");
        // For example, a migration that left read nullable fails here even though all 17 names
        // match. The open then fails with both shapes in the message.
        if (! _infoPushTable.equals(_existingPushTable)) {
          return new RoomOpenHelper.ValidationResult(false, "push_table(com.vallador.zw_pt.doubleflyer.db.JPushMsg).\n"
                  + " Expected:\n" + _infoPushTable + "\n"
                  + " Found:\n" + _existingPushTable);
        }
        // alarm_table is checked only if push_table passed, so a failure reports one table at
        // most.
        final HashMap<String, TableInfo.Column> _columnsAlarmTable = new HashMap<String, TableInfo.Column>(5);
        _columnsAlarmTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmTable.put("alarm_id", new TableInfo.Column("alarm_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmTable.put("alarm_num_id", new TableInfo.Column("alarm_num_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmTable = new TableInfo("alarm_table", _columnsAlarmTable, _foreignKeysAlarmTable, _indicesAlarmTable);
        final TableInfo _existingAlarmTable = TableInfo.read(_db, "alarm_table");
        if (! _infoAlarmTable.equals(_existingAlarmTable)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm_table(com.vallador.zw_pt.doubleflyer.db.AlarmEvent).\n"
                  + " Expected:\n" + _infoAlarmTable + "\n"
                  + " Found:\n" + _existingAlarmTable);
        }
        // Both tables match the expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3fc48f06144c264bc0d4f754b770baf", "c3fc48f06144c264bc0d4f754b770baf");
    // Uses the database name from the builder configuration. The file is opened by whatever
    // factory that configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists both tables so observers of either are told when writes touch them. The empty maps
    // mean there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "push_table", "alarm_table");
  }

  @Override
  public void clearAllTables() {
    // This is blocking work, so it throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `push_table`");
      _db.execSQL("DELETE FROM `alarm_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws. The checkpoint and VACUUM are also in finally, so they
      // follow a failure too.
      super.endTransaction();
      // Moves the write-ahead log into the main file before VACUUM. close releases the cursor at
      // once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PushDao pushDao() {
    // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
    // check under the lock stops two threads from each building one.
    if (_pushDao != null) {
      return _pushDao;
    } else {
      synchronized(this) {
        if(_pushDao == null) {
          _pushDao = new PushDao_Impl(this);
        }
        return _pushDao;
      }
    }
  }

  @Override
  public AlarmEventDao alarmDao() {
    // Same lazy pattern as pushDao, locking on the same object.
    if (_alarmEventDao != null) {
      return _alarmEventDao;
    } else {
      synchronized(this) {
        if(_alarmEventDao == null) {
          _alarmEventDao = new AlarmEventDao_Impl(this);
        }
        return _alarmEventDao;
      }
    }
  }
}
