/*
 * Builds the SQLite open helper that creates, checks and opens the on-disk schema, sets up change
 * tracking for room_cache, and empties that table on request. RoomOpenHelper drives the delegate
 * below. It calls createAllTables and onCreate on a new file and onValidateSchema to compare the
 * live table with the expected shape. It calls onOpen on every open, which stores the connection
 * and starts the invalidation tracker. Room's change notifications depend on that tracker, and
 * RoomCacheDao_Impl reads and writes through this instance.
 */
package com.dalrobex.storagelayer.database.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the one room_cache table at schema version 2, handing out one lazily built
 * RoomCacheDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EkDatabase_Impl extends EkDatabase {
  // Volatile so cacheDao's unlocked first read sees a DAO fully built by another thread.
  private volatile RoomCacheDao _roomCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 2 is the schema version; a file stored at any other version goes through the configured
    // migrations or the destructive path before onOpen runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `room_cache` (`requestId` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`requestId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 holds the identity hash; RoomOpenHelper compares it with the first hash
        // string passed after the delegate, so both literals must stay equal or opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36b94c0568bb9b02c95e8539f571afbe')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only room_cache is dropped; room_master_table survives and is rewritten by
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `room_cache`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before the tracker starts and before user callbacks run, so
        // they all see an open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsRoomCache = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, type, notNull, primary-key position and default: requestId is key
        // column 1, content is not part of the key (0), and both are NOT NULL as created above.
        _columnsRoomCache.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomCache.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomCache = new TableInfo("room_cache", _columnsRoomCache, _foreignKeysRoomCache, _indicesRoomCache);
        final TableInfo _existingRoomCache = TableInfo.read(db, "room_cache");
        // A mismatch returns false with the expected and found shapes; RoomOpenHelper then refuses
        // to open the database with this text as the message.
        if (!_infoRoomCache.equals(_existingRoomCache)) {
          return new RoomOpenHelper.ValidationResult(false, "room_cache(com.dalrobex.storagelayer.database.cache.RoomCacheEntity).\n"
                  + " Expected:\n" + _infoRoomCache + "\n"
                  + " Found:\n" + _existingRoomCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "36b94c0568bb9b02c95e8539f571afbe", "367387b80dafbe115b98a1a8b07847be");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from the factory in the configuration, so the file name and open callback
    // above are all that is fixed here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so only writes to room_cache mark observers as invalid.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "room_cache");
  }

  @Override
  public void clearAllTables() {
    // Blocking work: calling this on the main thread fails before anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `room_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the write-ahead log's deletions reach
      // the main file; VACUUM is skipped while a transaction is still open, since SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no converters, so this maps it to an empty list.
    _typeConvertersMap.put(RoomCacheDao.class, RoomCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RoomCacheDao cacheDao() {
    // Fast path with no lock; only the first callers synchronize on this database, and the second
    // null check stops two threads building two DAOs.
    if (_roomCacheDao != null) {
      return _roomCacheDao;
    } else {
      synchronized(this) {
        if(_roomCacheDao == null) {
          _roomCacheDao = new RoomCacheDao_Impl(this);
        }
        return _roomCacheDao;
      }
    }
  }
}
