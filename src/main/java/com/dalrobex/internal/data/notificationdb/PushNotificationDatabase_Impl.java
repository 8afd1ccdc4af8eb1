/*
 * Implements the notification database on top of Room's open helper. createOpenHelper supplies the
 * callbacks that create, drop, open and validate the three tables, createInvalidationTracker names
 * the tables whose writes reach observers, and pushNotificationDao lazily builds one DAO per
 * database. After creation or migration, the schema read from the file is compared with the
 * expected columns, foreign keys and indices, and any difference makes the open fail.
 * clearAllTables empties all three tables in one transaction and then compacts the file.
 */
package com.dalrobex.internal.data.notificationdb;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the three notification tables at schema version 3, the version
 * MigrationsFactory's 1→2 and 2→3 steps lead to: the trip-overview and flight-status rows point
 * to their general notification through parent_track_id and go with it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushNotificationDatabase_Impl extends PushNotificationDatabase {
  // Built on first request by pushNotificationDao; volatile, so a thread reading it outside the
  // lock sees a fully published reference.
  private volatile PushNotificationDao _pushNotificationDao;

  // Room calls this while building the database; the returned helper opens the file named in
  // config, and the delegate below decides what happens on create, upgrade and open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 3 is the schema version: a file at a lower version is upgraded through the migrations in
    // config, and the two hashes after the delegate let Room tell whether an existing file matches
    // this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Column for column what the 2→3 migration leaves, so a migrated file validates as a new
        // one does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `general_notifications` (`track_id` TEXT NOT NULL, `message` TEXT, `unique_reference_number` TEXT, `notification_type` TEXT, `skyward_id` TEXT, `notification_has_been_displayed` INTEGER NOT NULL, `notification_has_been_interacted` INTEGER NOT NULL, `received_time` INTEGER, `expiry_date` INTEGER, `deep_link_uri` TEXT, PRIMARY KEY(`track_id`))");
        // SQLite fills id when a row is inserted with it null. parent_track_id may be null; a
        // non-null value must match a general_notifications track_id while foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_overview_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `last_name` TEXT, `pnr` TEXT, `parent_track_id` TEXT, FOREIGN KEY(`parent_track_id`) REFERENCES `general_notifications`(`track_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the child column lets cascading deletes and lookups by parent find rows without
        // scanning the whole detail table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trip_overview_notification_parent_track_id` ON `trip_overview_notification` (`parent_track_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `flight_status_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `direction` TEXT, `flight_number` TEXT, `flight_date` INTEGER, `origin` TEXT, `destination` TEXT, `carrier_code` TEXT, `parent_track_id` TEXT, FOREIGN KEY(`parent_track_id`) REFERENCES `general_notifications`(`track_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_flight_status_notification_parent_track_id` ON `flight_status_notification` (`parent_track_id`)");
        // Holds the identity hash that later opens compare with the first hash passed to
        // RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id overwrites the same row each time, so the table holds
        // only one hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc337e86ba55e8e1a3cad358e4fcc03c')");
      }

      // Used when Room recreates the file instead of migrating it; registered callbacks are told
      // through onDestructiveMigration only after the tables are gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `general_notifications`");
        db.execSQL("DROP TABLE IF EXISTS `trip_overview_notification`");
        db.execSQL("DROP TABLE IF EXISTS `flight_status_notification`");
        // mCallbacks is null when no callback was added to the builder, hence the check before
        // looping.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks see the tables already in
      // place but empty.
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
        // Keeps the open connection on the RoomDatabase before the tracker and callbacks run.
        mDatabase = db;
        // The detail tables' ON DELETE CASCADE acts only with foreign keys on.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking for the tables named in createInvalidationTracker, so writes to
        // them can notify observers.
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
        // Expected shape of general_notifications. Each Column gives name, type, not-null flag,
        // primary-key position (0 for none) and default, and must match what createAllTables and
        // the migrations produce.
        final HashMap<String, TableInfo.Column> _columnsGeneralNotifications = new HashMap<String, TableInfo.Column>(10);
        // Position 1 makes track_id the whole primary key, and true marks it NOT NULL as declared.
        _columnsGeneralNotifications.put("track_id", new TableInfo.Column("track_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralNotifications.put("unique_reference_number", new TableInfo.Column("unique_reference_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralNotifications.put("notification_type", new TableInfo.Column("notification_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralNotifications.put("skyward_id", new TableInfo.Column("skyward_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two flags are NOT NULL integers, so every row must give them a value.
        _columnsGeneralNotifications.put("notification_has_been_displayed", new TableInfo.Column("notification_has_been_displayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralNotifications.put("notification_has_been_interacted", new TableInfo.Column("notification_has_been_interacted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralNotifications.put("received_time", new TableInfo.Column("received_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralNotifications.put("expiry_date", new TableInfo.Column("expiry_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeneralNotifications.put("deep_link_uri", new TableInfo.Column("deep_link_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As the parent table, general_notifications has no foreign keys and no indices beyond its
        // primary key.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneralNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneralNotifications = new TableInfo("general_notifications", _columnsGeneralNotifications, _foreignKeysGeneralNotifications, _indicesGeneralNotifications);
        final TableInfo _existingGeneralNotifications = TableInfo.read(db, "general_notifications");
        // TableInfo equality compares columns, foreign keys and indices; the first table that
        // differs ends validation with the expected and found shapes in the message.
        if (!_infoGeneralNotifications.equals(_existingGeneralNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "general_notifications(com.dalrobex.internal.data.notificationdb.local.GeneralNotification).\n"
                  + " Expected:\n" + _infoGeneralNotifications + "\n"
                  + " Found:\n" + _existingGeneralNotifications);
        }
        final HashMap<String, TableInfo.Column> _columnsTripOverviewNotification = new HashMap<String, TableInfo.Column>(4);
        // id is not flagged not-null because the CREATE statement does not declare it NOT NULL,
        // even though SQLite fills it on insert.
        _columnsTripOverviewNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripOverviewNotification.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripOverviewNotification.put("pnr", new TableInfo.Column("pnr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripOverviewNotification.put("parent_track_id", new TableInfo.Column("parent_track_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripOverviewNotification = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE, ON UPDATE, child columns and parent columns,
        // mirroring the REFERENCES clause in createAllTables.
        _foreignKeysTripOverviewNotification.add(new TableInfo.ForeignKey("general_notifications", "CASCADE", "NO ACTION", Arrays.asList("parent_track_id"), Arrays.asList("track_id")));
        final HashSet<TableInfo.Index> _indicesTripOverviewNotification = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index, so several trip rows may share one parent track_id.
        _indicesTripOverviewNotification.add(new TableInfo.Index("index_trip_overview_notification_parent_track_id", false, Arrays.asList("parent_track_id"), Arrays.asList("ASC")));
        final TableInfo _infoTripOverviewNotification = new TableInfo("trip_overview_notification", _columnsTripOverviewNotification, _foreignKeysTripOverviewNotification, _indicesTripOverviewNotification);
        final TableInfo _existingTripOverviewNotification = TableInfo.read(db, "trip_overview_notification");
        if (!_infoTripOverviewNotification.equals(_existingTripOverviewNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_overview_notification(com.dalrobex.internal.data.notificationdb.local.TripOverviewNotification).\n"
                  + " Expected:\n" + _infoTripOverviewNotification + "\n"
                  + " Found:\n" + _existingTripOverviewNotification);
        }
        // Same layout as the trip table: an autoincrement id, nullable detail columns and the
        // cascading parent link.
        final HashMap<String, TableInfo.Column> _columnsFlightStatusNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsFlightStatusNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightStatusNotification.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightStatusNotification.put("flight_number", new TableInfo.Column("flight_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // flight_date is INTEGER, so the entity's date value is stored as a number.
        _columnsFlightStatusNotification.put("flight_date", new TableInfo.Column("flight_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightStatusNotification.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightStatusNotification.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightStatusNotification.put("carrier_code", new TableInfo.Column("carrier_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFlightStatusNotification.put("parent_track_id", new TableInfo.Column("parent_track_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlightStatusNotification = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFlightStatusNotification.add(new TableInfo.ForeignKey("general_notifications", "CASCADE", "NO ACTION", Arrays.asList("parent_track_id"), Arrays.asList("track_id")));
        final HashSet<TableInfo.Index> _indicesFlightStatusNotification = new HashSet<TableInfo.Index>(1);
        _indicesFlightStatusNotification.add(new TableInfo.Index("index_flight_status_notification_parent_track_id", false, Arrays.asList("parent_track_id"), Arrays.asList("ASC")));
        final TableInfo _infoFlightStatusNotification = new TableInfo("flight_status_notification", _columnsFlightStatusNotification, _foreignKeysFlightStatusNotification, _indicesFlightStatusNotification);
        final TableInfo _existingFlightStatusNotification = TableInfo.read(db, "flight_status_notification");
        if (!_infoFlightStatusNotification.equals(_existingFlightStatusNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "flight_status_notification(com.dalrobex.internal.data.notificationdb.local.FlightStatusNotification).\n"
                  + " Expected:\n" + _infoFlightStatusNotification + "\n"
                  + " Found:\n" + _existingFlightStatusNotification);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc337e86ba55e8e1a3cad358e4fcc03c", "63d32ea6f039855e3de1d03486ac505b");
    // The file name comes from config; Room's in-memory builders leave it null.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the three listed
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "general_notifications","trip_overview_notification","flight_status_notification");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks to commit, so emptying the parent table first raises no error
      // partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, this delete also removes matching detail rows through ON DELETE
      // CASCADE; the next two deletes clear rows whose parent_track_id is null.
      _db.execSQL("DELETE FROM `general_notifications`");
      _db.execSQL("DELETE FROM `trip_overview_notification`");
      _db.execSQL("DELETE FROM `flight_status_notification`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. On an exception the
      // deletes roll back, yet the checkpoint and VACUUM still run.
      super.endTransaction();
      // Writes the WAL back into the main file so VACUUM can shrink it; the cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while the caller holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The DAO encrypts and decrypts through EncryptFieldTypeConverter, the instance the module hands
  // the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks when it builds the database that an instance of each listed converter class was
    // added to the builder.
    _typeConvertersMap.put(PushNotificationDao.class, PushNotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations are declared, so moving from older versions rests
    // on the migrations and fallback settings given to the builder.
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
  public PushNotificationDao pushNotificationDao() {
    // Takes the fast path without locking once the DAO exists; the second null check under the
    // lock stops two threads from each building one.
    if (_pushNotificationDao != null) {
      return _pushNotificationDao;
    } else {
      synchronized(this) {
        if(_pushNotificationDao == null) {
          _pushNotificationDao = new PushNotificationDao_Impl(this);
        }
        return _pushNotificationDao;
      }
    }
  }
}
