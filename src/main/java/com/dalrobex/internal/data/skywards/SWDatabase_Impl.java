/*
 * Defines the SQLite schema behind SWDatabase on top of the androidx Room open helper, and hands
 * out one lazily built DAO per DAO interface. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate in the platform open helper. That delegate creates the fifteen tables,
 * drops them for destructive migrations, and checks each live table against an expected TableInfo.
 * On every open it also turns on foreign keys and starts the invalidation tracker before any
 * registered callback runs. The same fifteen table names are listed in the CREATE statements, the
 * DROP statements, the validator, createInvalidationTracker and clearAllTables, so a table added
 * or renamed in one place has to change in all five. Each DAO accessor passes this database to its
 * DAO and caches the result in a volatile field using double-checked locking.
 */
package com.dalrobex.internal.data.skywards;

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

import com.dalrobex.internal.data.skywards.dao.CategoryDao;
import com.dalrobex.internal.data.skywards.dao.CategoryDao_Impl;
import com.dalrobex.internal.data.skywards.dao.EnhancedPlatinumDaoV2;
import com.dalrobex.internal.data.skywards.dao.EnhancedPlatinumDaoV2_Impl;
import com.dalrobex.internal.data.skywards.dao.PartnerDetailDao;
import com.dalrobex.internal.data.skywards.dao.PartnerDetailDao_Impl;
import com.dalrobex.internal.data.skywards.dao.PartnerListDao;
import com.dalrobex.internal.data.skywards.dao.PartnerListDao_Impl;
import com.dalrobex.internal.data.skywards.dao.ProfileDao;
import com.dalrobex.internal.data.skywards.dao.ProfileDao_Impl;
import com.dalrobex.internal.data.skywards.dao.PromotionsListDao;
import com.dalrobex.internal.data.skywards.dao.PromotionsListDao_Impl;
import com.dalrobex.internal.data.skywards.dao.SkywardsImageDao;
import com.dalrobex.internal.data.skywards.dao.SkywardsImageDao_Impl;
import com.dalrobex.internal.data.skywards.dao.SpecialOfferDao;
import com.dalrobex.internal.data.skywards.dao.SpecialOfferDao_Impl;
import com.dalrobex.internal.data.skywards.dao.StatementsDao;
import com.dalrobex.internal.data.skywards.dao.StatementsDao_Impl;
import com.dalrobex.internal.data.skywards.dao.TierBenefitsDao;
import com.dalrobex.internal.data.skywards.dao.TierBenefitsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract DAO accessors of SWDatabase and the RoomDatabase hooks for schema
 * creation, validation, change tracking and bulk clearing; the suppressed warnings cover the raw
 * callback list and deprecated library calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SWDatabase_Impl extends SWDatabase {
  // Cached DAO, null until partnerDetailDao first runs; volatile so that a thread that sees a
  // non-null value also sees the fully built object written under the lock.
  private volatile PartnerDetailDao _partnerDetailDao;

  // Cached CategoryDao, filled once by categoryDao; the same volatile double-checked rule applies
  // to this and every following DAO field.
  private volatile CategoryDao _categoryDao;

  // Cached PartnerListDao, built on first call to partnerListDao.
  private volatile PartnerListDao _partnerListDao;

  // Backs the accessor named profileImageDao, not an accessor named after this field's type.
  private volatile SkywardsImageDao _skywardsImageDao;

  // Cached StatementsDao, built on first call to statementsDao.
  private volatile StatementsDao _statementsDao;

  // Cached ProfileDao, built on first call to profileDao.
  private volatile ProfileDao _profileDao;

  // Cached TierBenefitsDao, built on first call to tierBenefitsDao.
  private volatile TierBenefitsDao _tierBenefitsDao;

  // Cached SpecialOfferDao, built on first call to specialOfferDao.
  private volatile SpecialOfferDao _specialOfferDao;

  // Cached EnhancedPlatinumDaoV2, built on first call to enhancedPlatinumDaoV2.
  private volatile EnhancedPlatinumDaoV2 _enhancedPlatinumDaoV2;

  // Cached PromotionsListDao, built on first call to promotionsListDao.
  private volatile PromotionsListDao _promotionsListDao;

  // Builds the platform open helper for the file named in config. The RoomOpenHelper callback
  // carries the schema version, the delegate below and two hash strings, and the library uses them
  // to decide whether to create, migrate or validate the database when it is first opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 22 given to the Delegate is the schema version that migrations are measured against. The
    // first string after the delegate body has to be the same text that createAllTables writes
    // into room_master_table, or the stored identity will not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(22) {
      // Runs only on a fresh database file. Every statement uses IF NOT EXISTS, so running it
      // again over existing tables leaves them and their rows in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Parent table for both partnerDetail component tables; its text id is the key that their
        // partner_id columns point to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `partnerDetail` (`id` TEXT NOT NULL, `header_image` TEXT, `logo_image` TEXT, `header_title` TEXT, `content_title` TEXT, `share_content` TEXT, `cta_external` TEXT, `analytics_key` TEXT, `category_analytics_key` TEXT, `type` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A plain, non-unique index on id. The validator expects it under this exact name, so
        // renaming or dropping it here without changing the validator makes the check fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_partnerDetail_id` ON `partnerDetail` (`id`)");
        // The key is the pair (id, type), so the same id can appear once per type. For example,
        // rows ("a","x") and ("a","y") can both exist, but a second ("a","x") conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `value` TEXT, `type` TEXT NOT NULL, `analytics_key` TEXT, `timestamp` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        // The two-column foreign key must list categoryId and type in the same order as category's
        // key. Deleting a category row cascades to its partners. Because categoryId and type are
        // nullable, SQLite does not check a row where either of them is NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `partnerList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` TEXT, `logo` TEXT, `title` TEXT, `description` TEXT, `type` TEXT, `categoryId` TEXT, `timestamp` INTEGER NOT NULL, `analytics_key` TEXT, `order` INTEGER NOT NULL, `link_id` TEXT, `featured` INTEGER NOT NULL, FOREIGN KEY(`categoryId`, `type`) REFERENCES `category`(`id`, `type`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Stands alone, with no foreign key. partnerId is stored as plain text and is not checked
        // against partnerDetail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `special_offers_table` (`id` TEXT NOT NULL, `partnerId` TEXT, `category` TEXT, `endDate` TEXT, `endDateDisplay` TEXT, `title` TEXT, `subtitle` TEXT, `categoryDisplay` TEXT, `thumbnail` TEXT, `url` TEXT, `tier` TEXT, `state` TEXT, `categoryTypes` TEXT, `timestamp` INTEGER NOT NULL, `ctaExternal` TEXT, `share_content` TEXT, PRIMARY KEY(`id`))");
        // Parent of skywards_transaction. Each row holds two mile counts under an auto-incremented
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skywards_statement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `skywards_miles` INTEGER NOT NULL, `tier_miles` INTEGER NOT NULL)");
        // id is declared without NOT NULL, so inserting NULL makes SQLite assign the next rowid.
        // Deleting a statement cascades to the transactions that reference it through
        // statement_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skywards_transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `subtitle` TEXT, `date` TEXT, `tier` TEXT, `skywards` TEXT, `statement_id` INTEGER, `type` TEXT, `category` TEXT, FOREIGN KEY(`statement_id`) REFERENCES `skywards_statement`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by the text id alone. Rows are not tied to any other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skywards_tier_benefits_table` (`id` TEXT NOT NULL, `icon` TEXT, `image` TEXT, `title` TEXT, `description` TEXT, `category` TEXT, `tier` TEXT, `analytics_key` TEXT, `timestamp` INTEGER NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // is_tier_status_missing is the only column in the schema with a DEFAULT. This lets rows
        // inserted without it get 0, and the validator expects the same default written as the
        // string "0".
        db.execSQL("CREATE TABLE IF NOT EXISTS `skywards_profile` (`profile_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_name` TEXT, `skywards_number` TEXT, `tier_miles` INTEGER NOT NULL, `skywards_miles` INTEGER NOT NULL, `tier_type` TEXT, `tracking_level` TEXT, `timestamp` INTEGER NOT NULL, `familyStatus` TEXT, `ancillaries` TEXT, `country` TEXT, `component_groups` TEXT, `more_with_miles` TEXT, `miles_calculator` TEXT, `passports` TEXT, `email_status` TEXT, `is_tier_status_missing` INTEGER NOT NULL DEFAULT 0)");
        // Auto-incremented id. The miles and showExtension columns must be non-null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `expiring_miles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `miles` INTEGER NOT NULL, `date` TEXT, `showExtension` INTEGER NOT NULL)");
        // Of the three integer columns, componentMiles and flights may be NULL, but tierMiles may
        // not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `components_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tierType` TEXT, `componentType` TEXT, `componentMiles` INTEGER, `componentDate` TEXT, `componentUrl` TEXT, `componentTitle` TEXT, `flights` INTEGER, `tier` TEXT, `message` TEXT, `phone` TEXT, `tierMiles` INTEGER NOT NULL, `memberCardExpiry` TEXT)");
        // Rows cascade away with their partnerDetail parent. partner_type is stored but is not
        // part of the foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `partnerDetailTableComponent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `title` TEXT, `content` TEXT, `table_content` TEXT, `partner_id` TEXT, `partner_type` TEXT, FOREIGN KEY(`partner_id`) REFERENCES `partnerDetail`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Uses its own text id as the key rather than an auto id, so inserting the same id twice
        // collides. Rows still cascade from partnerDetail through partner_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `partnerDetailVoucherComponent` (`id` TEXT NOT NULL, `logo` TEXT, `activityCode` TEXT, `activityType` TEXT, `partnerCode` TEXT, `partner_id` TEXT, `title` TEXT, `description` TEXT, `products` TEXT, `terms_and_conditions` TEXT, `type` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`partner_id`) REFERENCES `partnerDetail`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // type is a non-null integer, while path and timestamp may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `path` TEXT, `timestamp` INTEGER)");
        // level is the whole primary key, so the table holds at most one row per level value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skywards_enhanced_platinum_table_v2` (`level` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `image` TEXT NOT NULL, `status` TEXT NOT NULL, `tier_review_date` TEXT NOT NULL, `details_title` TEXT NOT NULL, `details_description` TEXT NOT NULL, `benefits` TEXT, `progress_details` TEXT, `action` TEXT, PRIMARY KEY(`level`))");
        // promotionId is a plain integer key with no AUTOINCREMENT, so the caller supplies it.
        // categoryId and categoryType are required text but have no foreign key to category.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skywards_promotions_list` (`promotionId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `image` TEXT NOT NULL, `cta` TEXT NOT NULL, `order` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryType` TEXT NOT NULL, PRIMARY KEY(`promotionId`))");
        // Library bookkeeping table, kept apart from the entity tables and left out of
        // dropAllTables, the validator, the tracker and clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single identity row under the fixed id, overwriting it instead of
        // failing if the row already exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae46f37e34487968e87cf0adfbc3ecc2')");
      }

      // Used when the library rebuilds the schema destructively. It drops each entity table and
      // then notifies the callbacks, so their onDestructiveMigration sees the tables already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `partnerDetail`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `partnerList`");
        db.execSQL("DROP TABLE IF EXISTS `special_offers_table`");
        db.execSQL("DROP TABLE IF EXISTS `skywards_statement`");
        db.execSQL("DROP TABLE IF EXISTS `skywards_transaction`");
        db.execSQL("DROP TABLE IF EXISTS `skywards_tier_benefits_table`");
        db.execSQL("DROP TABLE IF EXISTS `skywards_profile`");
        db.execSQL("DROP TABLE IF EXISTS `expiring_miles`");
        db.execSQL("DROP TABLE IF EXISTS `components_table`");
        db.execSQL("DROP TABLE IF EXISTS `partnerDetailTableComponent`");
        db.execSQL("DROP TABLE IF EXISTS `partnerDetailVoucherComponent`");
        db.execSQL("DROP TABLE IF EXISTS `profile_image`");
        db.execSQL("DROP TABLE IF EXISTS `skywards_enhanced_platinum_table_v2`");
        db.execSQL("DROP TABLE IF EXISTS `skywards_promotions_list`");
        // Reads the inherited callback list once into a local. It may be null when no callbacks
        // were registered, so the loop is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Table creation has already happened in createAllTables at this point, so this only
      // forwards the creation event to each registered callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // The order matters. mDatabase is set before anything else can query through this database,
      // foreign keys are switched on before any callback runs, and the tracker is set up before
      // callbacks can write rows it should see.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker from createInvalidationTracker on this connection so that later
        // writes to the listed tables can be reported to observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs a library helper on the database just before migrations start, removing the sync
      // triggers it manages.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Needs no work after a migration; validation is a separate step handled by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // For each of the fifteen tables, builds the expected columns, foreign keys and indices,
      // reads the live definition with TableInfo.read, and compares the two. The first mismatch
      // returns a failure whose message holds both descriptions, and the tables after it are not
      // checked. Success requires every table to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // means not part of it), default value and origin. The map capacity equals the column
        // count, here 11.
        final HashMap<String, TableInfo.Column> _columnsPartnerDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsPartnerDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("header_image", new TableInfo.Column("header_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("logo_image", new TableInfo.Column("logo_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("header_title", new TableInfo.Column("header_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("content_title", new TableInfo.Column("content_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("share_content", new TableInfo.Column("share_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("cta_external", new TableInfo.Column("cta_external", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("analytics_key", new TableInfo.Column("analytics_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("category_analytics_key", new TableInfo.Column("category_analytics_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetail.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is the only non-null column besides the key, matching INTEGER NOT NULL in the
        // DDL.
        _columnsPartnerDetail.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerDetail = new HashSet<TableInfo.ForeignKey>(0);
        // The index is declared non-unique, with one column in ascending order, and has to match
        // the CREATE INDEX statement exactly.
        final HashSet<TableInfo.Index> _indicesPartnerDetail = new HashSet<TableInfo.Index>(1);
        _indicesPartnerDetail.add(new TableInfo.Index("index_partnerDetail_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoPartnerDetail = new TableInfo("partnerDetail", _columnsPartnerDetail, _foreignKeysPartnerDetail, _indicesPartnerDetail);
        // Reads the table as it exists in the open file. A missing table comes back as a
        // description that will not equal the expected one.
        final TableInfo _existingPartnerDetail = TableInfo.read(db, "partnerDetail");
        // Any difference in columns, nullability, key positions, defaults, foreign keys or indices
        // counts as a mismatch and stops validation here.
        if (!_infoPartnerDetail.equals(_existingPartnerDetail)) {
          // The message names the table and the entity class it is meant to map, then prints the
          // expected and found descriptions for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "partnerDetail(com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel).\n"
                  + " Expected:\n" + _infoPartnerDetail + "\n"
                  + " Found:\n" + _existingPartnerDetail);
        }
        // Same check for category. The composite key shows up as two columns with key positions 1
        // and 2.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 puts type second in the key, after id. Swapping the positions would no longer
        // match PRIMARY KEY(id, type).
        _columnsCategory.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("analytics_key", new TableInfo.Column("analytics_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.dalrobex.internal.data.skywards.entity.CategoryDbModel).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Checks partnerList, including its composite foreign key to category.
        final HashMap<String, TableInfo.Column> _columnsPartnerList = new HashMap<String, TableInfo.Column>(12);
        // Position 1 with not-null true matches INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in the
        // DDL.
        _columnsPartnerList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("api_id", new TableInfo.Column("api_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("analytics_key", new TableInfo.Column("analytics_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("link_id", new TableInfo.Column("link_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerList.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerList = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. The two lists pair up by index: categoryId maps to id
        // and type maps to type.
        _foreignKeysPartnerList.add(new TableInfo.ForeignKey("category", "CASCADE", "NO ACTION", Arrays.asList("categoryId", "type"), Arrays.asList("id", "type")));
        final HashSet<TableInfo.Index> _indicesPartnerList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerList = new TableInfo("partnerList", _columnsPartnerList, _foreignKeysPartnerList, _indicesPartnerList);
        final TableInfo _existingPartnerList = TableInfo.read(db, "partnerList");
        if (!_infoPartnerList.equals(_existingPartnerList)) {
          return new RoomOpenHelper.ValidationResult(false, "partnerList(com.dalrobex.internal.data.skywards.entity.PartnerDbModel).\n"
                  + " Expected:\n" + _infoPartnerList + "\n"
                  + " Found:\n" + _existingPartnerList);
        }
        // Checks the sixteen special offer columns. Only id and timestamp are non-null, and the
        // table has no keys to other tables.
        final HashMap<String, TableInfo.Column> _columnsSpecialOffersTable = new HashMap<String, TableInfo.Column>(16);
        _columnsSpecialOffersTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("partnerId", new TableInfo.Column("partnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("endDateDisplay", new TableInfo.Column("endDateDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("categoryDisplay", new TableInfo.Column("categoryDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("categoryTypes", new TableInfo.Column("categoryTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("ctaExternal", new TableInfo.Column("ctaExternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialOffersTable.put("share_content", new TableInfo.Column("share_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialOffersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialOffersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialOffersTable = new TableInfo("special_offers_table", _columnsSpecialOffersTable, _foreignKeysSpecialOffersTable, _indicesSpecialOffersTable);
        final TableInfo _existingSpecialOffersTable = TableInfo.read(db, "special_offers_table");
        if (!_infoSpecialOffersTable.equals(_existingSpecialOffersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "special_offers_table(com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel).\n"
                  + " Expected:\n" + _infoSpecialOffersTable + "\n"
                  + " Found:\n" + _existingSpecialOffersTable);
        }
        // Checks skywards_statement: an integer key plus two non-null mile counts.
        final HashMap<String, TableInfo.Column> _columnsSkywardsStatement = new HashMap<String, TableInfo.Column>(3);
        _columnsSkywardsStatement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsStatement.put("skywards_miles", new TableInfo.Column("skywards_miles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsStatement.put("tier_miles", new TableInfo.Column("tier_miles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkywardsStatement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkywardsStatement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkywardsStatement = new TableInfo("skywards_statement", _columnsSkywardsStatement, _foreignKeysSkywardsStatement, _indicesSkywardsStatement);
        final TableInfo _existingSkywardsStatement = TableInfo.read(db, "skywards_statement");
        if (!_infoSkywardsStatement.equals(_existingSkywardsStatement)) {
          return new RoomOpenHelper.ValidationResult(false, "skywards_statement(com.dalrobex.internal.data.skywards.entity.Statements).\n"
                  + " Expected:\n" + _infoSkywardsStatement + "\n"
                  + " Found:\n" + _existingSkywardsStatement);
        }
        // Checks skywards_transaction and its cascade link to statements.
        final HashMap<String, TableInfo.Column> _columnsSkywardsTransaction = new HashMap<String, TableInfo.Column>(9);
        // Not-null false here mirrors the id column in the DDL, which has no NOT NULL. Adding NOT
        // NULL on only one side would fail validation.
        _columnsSkywardsTransaction.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTransaction.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTransaction.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTransaction.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTransaction.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTransaction.put("skywards", new TableInfo.Column("skywards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTransaction.put("statement_id", new TableInfo.Column("statement_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTransaction.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTransaction.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkywardsTransaction = new HashSet<TableInfo.ForeignKey>(1);
        // A single-column foreign key, statement_id to skywards_statement.id, with delete
        // cascading.
        _foreignKeysSkywardsTransaction.add(new TableInfo.ForeignKey("skywards_statement", "CASCADE", "NO ACTION", Arrays.asList("statement_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSkywardsTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkywardsTransaction = new TableInfo("skywards_transaction", _columnsSkywardsTransaction, _foreignKeysSkywardsTransaction, _indicesSkywardsTransaction);
        final TableInfo _existingSkywardsTransaction = TableInfo.read(db, "skywards_transaction");
        if (!_infoSkywardsTransaction.equals(_existingSkywardsTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "skywards_transaction(com.dalrobex.internal.data.skywards.entity.TransactionDb).\n"
                  + " Expected:\n" + _infoSkywardsTransaction + "\n"
                  + " Found:\n" + _existingSkywardsTransaction);
        }
        // Checks the tier benefits table. Only id, timestamp and order are required.
        final HashMap<String, TableInfo.Column> _columnsSkywardsTierBenefitsTable = new HashMap<String, TableInfo.Column>(10);
        _columnsSkywardsTierBenefitsTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("analytics_key", new TableInfo.Column("analytics_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsTierBenefitsTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkywardsTierBenefitsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkywardsTierBenefitsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkywardsTierBenefitsTable = new TableInfo("skywards_tier_benefits_table", _columnsSkywardsTierBenefitsTable, _foreignKeysSkywardsTierBenefitsTable, _indicesSkywardsTierBenefitsTable);
        final TableInfo _existingSkywardsTierBenefitsTable = TableInfo.read(db, "skywards_tier_benefits_table");
        if (!_infoSkywardsTierBenefitsTable.equals(_existingSkywardsTierBenefitsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "skywards_tier_benefits_table(com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel).\n"
                  + " Expected:\n" + _infoSkywardsTierBenefitsTable + "\n"
                  + " Found:\n" + _existingSkywardsTierBenefitsTable);
        }
        // Checks the seventeen profile columns, keyed by profile_id.
        final HashMap<String, TableInfo.Column> _columnsSkywardsProfile = new HashMap<String, TableInfo.Column>(17);
        _columnsSkywardsProfile.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("skywards_number", new TableInfo.Column("skywards_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("tier_miles", new TableInfo.Column("tier_miles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("skywards_miles", new TableInfo.Column("skywards_miles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("tier_type", new TableInfo.Column("tier_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("tracking_level", new TableInfo.Column("tracking_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("familyStatus", new TableInfo.Column("familyStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("ancillaries", new TableInfo.Column("ancillaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("component_groups", new TableInfo.Column("component_groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("more_with_miles", new TableInfo.Column("more_with_miles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("miles_calculator", new TableInfo.Column("miles_calculator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("passports", new TableInfo.Column("passports", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsProfile.put("email_status", new TableInfo.Column("email_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the string "0" because it has to equal the DEFAULT 0 text SQLite
        // reports for the live column.
        _columnsSkywardsProfile.put("is_tier_status_missing", new TableInfo.Column("is_tier_status_missing", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkywardsProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkywardsProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkywardsProfile = new TableInfo("skywards_profile", _columnsSkywardsProfile, _foreignKeysSkywardsProfile, _indicesSkywardsProfile);
        final TableInfo _existingSkywardsProfile = TableInfo.read(db, "skywards_profile");
        if (!_infoSkywardsProfile.equals(_existingSkywardsProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "skywards_profile(com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb).\n"
                  + " Expected:\n" + _infoSkywardsProfile + "\n"
                  + " Found:\n" + _existingSkywardsProfile);
        }
        // Checks expiring_miles. date is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsExpiringMiles = new HashMap<String, TableInfo.Column>(4);
        _columnsExpiringMiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpiringMiles.put("miles", new TableInfo.Column("miles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpiringMiles.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpiringMiles.put("showExtension", new TableInfo.Column("showExtension", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpiringMiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpiringMiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpiringMiles = new TableInfo("expiring_miles", _columnsExpiringMiles, _foreignKeysExpiringMiles, _indicesExpiringMiles);
        final TableInfo _existingExpiringMiles = TableInfo.read(db, "expiring_miles");
        if (!_infoExpiringMiles.equals(_existingExpiringMiles)) {
          return new RoomOpenHelper.ValidationResult(false, "expiring_miles(com.dalrobex.internal.data.skywards.entity.ExpiringMilesDb).\n"
                  + " Expected:\n" + _infoExpiringMiles + "\n"
                  + " Found:\n" + _existingExpiringMiles);
        }
        // Checks components_table and its mix of nullable and non-null integer columns.
        final HashMap<String, TableInfo.Column> _columnsComponentsTable = new HashMap<String, TableInfo.Column>(13);
        _columnsComponentsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("tierType", new TableInfo.Column("tierType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("componentType", new TableInfo.Column("componentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("componentMiles", new TableInfo.Column("componentMiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("componentDate", new TableInfo.Column("componentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("componentUrl", new TableInfo.Column("componentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("componentTitle", new TableInfo.Column("componentTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("flights", new TableInfo.Column("flights", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tierMiles is the only non-null column apart from id.
        _columnsComponentsTable.put("tierMiles", new TableInfo.Column("tierMiles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComponentsTable.put("memberCardExpiry", new TableInfo.Column("memberCardExpiry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComponentsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComponentsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComponentsTable = new TableInfo("components_table", _columnsComponentsTable, _foreignKeysComponentsTable, _indicesComponentsTable);
        final TableInfo _existingComponentsTable = TableInfo.read(db, "components_table");
        if (!_infoComponentsTable.equals(_existingComponentsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "components_table(com.dalrobex.internal.data.skywards.entity.TierProfileDb).\n"
                  + " Expected:\n" + _infoComponentsTable + "\n"
                  + " Found:\n" + _existingComponentsTable);
        }
        // Checks partnerDetailTableComponent and its cascade link to partnerDetail.
        final HashMap<String, TableInfo.Column> _columnsPartnerDetailTableComponent = new HashMap<String, TableInfo.Column>(7);
        // The key column is nullable, as in the DDL, so a NULL id on insert gets an assigned
        // rowid.
        _columnsPartnerDetailTableComponent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailTableComponent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailTableComponent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailTableComponent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailTableComponent.put("table_content", new TableInfo.Column("table_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailTableComponent.put("partner_id", new TableInfo.Column("partner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailTableComponent.put("partner_type", new TableInfo.Column("partner_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerDetailTableComponent = new HashSet<TableInfo.ForeignKey>(1);
        // partner_id maps to partnerDetail.id, and deleting the parent cascades here.
        _foreignKeysPartnerDetailTableComponent.add(new TableInfo.ForeignKey("partnerDetail", "CASCADE", "NO ACTION", Arrays.asList("partner_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPartnerDetailTableComponent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerDetailTableComponent = new TableInfo("partnerDetailTableComponent", _columnsPartnerDetailTableComponent, _foreignKeysPartnerDetailTableComponent, _indicesPartnerDetailTableComponent);
        final TableInfo _existingPartnerDetailTableComponent = TableInfo.read(db, "partnerDetailTableComponent");
        if (!_infoPartnerDetailTableComponent.equals(_existingPartnerDetailTableComponent)) {
          return new RoomOpenHelper.ValidationResult(false, "partnerDetailTableComponent(com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb).\n"
                  + " Expected:\n" + _infoPartnerDetailTableComponent + "\n"
                  + " Found:\n" + _existingPartnerDetailTableComponent);
        }
        // Checks the voucher table: a text key, a non-null timestamp and the same parent link as
        // the table components.
        final HashMap<String, TableInfo.Column> _columnsPartnerDetailVoucherComponent = new HashMap<String, TableInfo.Column>(12);
        _columnsPartnerDetailVoucherComponent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("activityCode", new TableInfo.Column("activityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("partnerCode", new TableInfo.Column("partnerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("partner_id", new TableInfo.Column("partner_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("terms_and_conditions", new TableInfo.Column("terms_and_conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPartnerDetailVoucherComponent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPartnerDetailVoucherComponent = new HashSet<TableInfo.ForeignKey>(1);
        // Same foreign key shape as the table components, so deleting one partnerDetail row clears
        // both kinds of child rows.
        _foreignKeysPartnerDetailVoucherComponent.add(new TableInfo.ForeignKey("partnerDetail", "CASCADE", "NO ACTION", Arrays.asList("partner_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPartnerDetailVoucherComponent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPartnerDetailVoucherComponent = new TableInfo("partnerDetailVoucherComponent", _columnsPartnerDetailVoucherComponent, _foreignKeysPartnerDetailVoucherComponent, _indicesPartnerDetailVoucherComponent);
        final TableInfo _existingPartnerDetailVoucherComponent = TableInfo.read(db, "partnerDetailVoucherComponent");
        if (!_infoPartnerDetailVoucherComponent.equals(_existingPartnerDetailVoucherComponent)) {
          return new RoomOpenHelper.ValidationResult(false, "partnerDetailVoucherComponent(com.dalrobex.internal.data.skywards.entity.VoucherDb).\n"
                  + " Expected:\n" + _infoPartnerDetailVoucherComponent + "\n"
                  + " Found:\n" + _existingPartnerDetailVoucherComponent);
        }
        // Checks profile_image. type must be non-null, while timestamp may be NULL.
        final HashMap<String, TableInfo.Column> _columnsProfileImage = new HashMap<String, TableInfo.Column>(4);
        _columnsProfileImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileImage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileImage.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileImage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileImage = new TableInfo("profile_image", _columnsProfileImage, _foreignKeysProfileImage, _indicesProfileImage);
        final TableInfo _existingProfileImage = TableInfo.read(db, "profile_image");
        if (!_infoProfileImage.equals(_existingProfileImage)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_image(com.dalrobex.internal.data.skywards.entity.ImageModel).\n"
                  + " Expected:\n" + _infoProfileImage + "\n"
                  + " Found:\n" + _existingProfileImage);
        }
        // Checks the enhanced platinum table. Most of its text columns are non-null here, unlike
        // the other tables.
        final HashMap<String, TableInfo.Column> _columnsSkywardsEnhancedPlatinumTableV2 = new HashMap<String, TableInfo.Column>(11);
        // level alone is the primary key, which allows one row per level.
        _columnsSkywardsEnhancedPlatinumTableV2.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("tier_review_date", new TableInfo.Column("tier_review_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("details_title", new TableInfo.Column("details_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("details_description", new TableInfo.Column("details_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("benefits", new TableInfo.Column("benefits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("progress_details", new TableInfo.Column("progress_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsEnhancedPlatinumTableV2.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkywardsEnhancedPlatinumTableV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkywardsEnhancedPlatinumTableV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkywardsEnhancedPlatinumTableV2 = new TableInfo("skywards_enhanced_platinum_table_v2", _columnsSkywardsEnhancedPlatinumTableV2, _foreignKeysSkywardsEnhancedPlatinumTableV2, _indicesSkywardsEnhancedPlatinumTableV2);
        final TableInfo _existingSkywardsEnhancedPlatinumTableV2 = TableInfo.read(db, "skywards_enhanced_platinum_table_v2");
        if (!_infoSkywardsEnhancedPlatinumTableV2.equals(_existingSkywardsEnhancedPlatinumTableV2)) {
          return new RoomOpenHelper.ValidationResult(false, "skywards_enhanced_platinum_table_v2(com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.EnhancedPlatinumLevelEntity).\n"
                  + " Expected:\n" + _infoSkywardsEnhancedPlatinumTableV2 + "\n"
                  + " Found:\n" + _existingSkywardsEnhancedPlatinumTableV2);
        }
        // Checks the promotions list. Every column is non-null, and there are no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsSkywardsPromotionsList = new HashMap<String, TableInfo.Column>(8);
        _columnsSkywardsPromotionsList.put("promotionId", new TableInfo.Column("promotionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsPromotionsList.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsPromotionsList.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsPromotionsList.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsPromotionsList.put("cta", new TableInfo.Column("cta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsPromotionsList.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsPromotionsList.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkywardsPromotionsList.put("categoryType", new TableInfo.Column("categoryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkywardsPromotionsList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkywardsPromotionsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkywardsPromotionsList = new TableInfo("skywards_promotions_list", _columnsSkywardsPromotionsList, _foreignKeysSkywardsPromotionsList, _indicesSkywardsPromotionsList);
        final TableInfo _existingSkywardsPromotionsList = TableInfo.read(db, "skywards_promotions_list");
        if (!_infoSkywardsPromotionsList.equals(_existingSkywardsPromotionsList)) {
          return new RoomOpenHelper.ValidationResult(false, "skywards_promotions_list(com.dalrobex.internal.data.skywards.entity.PromotionEntity).\n"
                  + " Expected:\n" + _infoSkywardsPromotionsList + "\n"
                  + " Found:\n" + _existingSkywardsPromotionsList);
        }
        // Reached only if all fifteen comparisons match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ae46f37e34487968e87cf0adfbc3ecc2", "740b9e7e05a3cef99b2b05fee68a7aa7");
    // The file name comes from config. The platform helper treats a null name as an in-memory
    // database, and routes its lifecycle events to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory from config does the actual construction, so the SQLite implementation
    // can be replaced through configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because the schema declares no shadow or view tables. The tracker only
  // watches the names passed as the trailing arguments.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must list every entity table. A table left out here would change without notifying observers
    // of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "partnerDetail","category","partnerList","special_offers_table","skywards_statement","skywards_transaction","skywards_tier_benefits_table","skywards_profile","expiring_miles","components_table","partnerDetailTableComponent","partnerDetailVoucherComponent","profile_image","skywards_enhanced_platinum_table_v2","skywards_promotions_list");
  }

  // Deletes every row from the fifteen tables in one transaction while keeping the schema and the
  // identity row. It then checkpoints the write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and the VACUUM can take a long time.
    super.assertNotMainThread();
    // Fetches the writable connection before the transaction starts, so the finally block can
    // still use it after the transaction ends.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses this database's own transaction methods rather than the connection's, so the
      // library's transaction handling sees the start and end.
      super.beginTransaction();
      // Postpones foreign key checks to commit time, so the fixed delete order cannot fail partway
      // through, even though some parent tables are deleted before their children. By commit every
      // table is empty, so no reference is left broken.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `partnerDetail`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `partnerList`");
      _db.execSQL("DELETE FROM `special_offers_table`");
      _db.execSQL("DELETE FROM `skywards_statement`");
      _db.execSQL("DELETE FROM `skywards_transaction`");
      _db.execSQL("DELETE FROM `skywards_tier_benefits_table`");
      _db.execSQL("DELETE FROM `skywards_profile`");
      _db.execSQL("DELETE FROM `expiring_miles`");
      _db.execSQL("DELETE FROM `components_table`");
      _db.execSQL("DELETE FROM `partnerDetailTableComponent`");
      _db.execSQL("DELETE FROM `partnerDetailVoucherComponent`");
      _db.execSQL("DELETE FROM `profile_image`");
      _db.execSQL("DELETE FROM `skywards_enhanced_platinum_table_v2`");
      _db.execSQL("DELETE FROM `skywards_promotions_list`");
      // Marks the transaction for commit only after all fifteen deletes succeed. If any DELETE
      // throws, endTransaction rolls the whole set back.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, whether it committed or rolled back.
      super.endTransaction();
      // The checkpoint runs as a query returning a cursor, which is closed straight away because
      // only its side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped if the connection is still in
      // one, for example when a caller's outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. The library
  // checks that every listed converter was supplied before a DAO is used.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PartnerDetailDao.class, PartnerDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PartnerListDao.class, PartnerListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkywardsImageDao.class, SkywardsImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatementsDao.class, StatementsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TierBenefitsDao.class, TierBenefitsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecialOfferDao.class, SpecialOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnhancedPlatinumDaoV2.class, EnhancedPlatinumDaoV2_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionsListDao.class, PromotionsListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because no auto migrations are defined. Any upgrade therefore relies on
  // migrations supplied from elsewhere, or on a destructive rebuild.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unlocked read serves the common case where the DAO already exists,
  // and the second null check inside the lock stops two threads from each building one. Every DAO
  // receives this database instance.
  @Override
  public PartnerDetailDao partnerDetailDao() {
    if (_partnerDetailDao != null) {
      return _partnerDetailDao;
    } else {
      synchronized(this) {
        if(_partnerDetailDao == null) {
          _partnerDetailDao = new PartnerDetailDao_Impl(this);
        }
        return _partnerDetailDao;
      }
    }
  }

  // Same lazy pattern, building CategoryDao_Impl once and returning that same instance afterwards.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Same lazy pattern for PartnerListDao. The returned DAO shares this database's connection and
  // tracker.
  @Override
  public PartnerListDao partnerListDao() {
    if (_partnerListDao != null) {
      return _partnerListDao;
    } else {
      synchronized(this) {
        if(_partnerListDao == null) {
          _partnerListDao = new PartnerListDao_Impl(this);
        }
        return _partnerListDao;
      }
    }
  }

  // The accessor is named profileImageDao, but it builds and caches a SkywardsImageDao_Impl in
  // _skywardsImageDao.
  @Override
  public SkywardsImageDao profileImageDao() {
    if (_skywardsImageDao != null) {
      return _skywardsImageDao;
    } else {
      synchronized(this) {
        if(_skywardsImageDao == null) {
          _skywardsImageDao = new SkywardsImageDao_Impl(this);
        }
        return _skywardsImageDao;
      }
    }
  }

  // Same lazy pattern for StatementsDao. Locking on this database means all accessors share one
  // monitor.
  @Override
  public StatementsDao statementsDao() {
    if (_statementsDao != null) {
      return _statementsDao;
    } else {
      synchronized(this) {
        if(_statementsDao == null) {
          _statementsDao = new StatementsDao_Impl(this);
        }
        return _statementsDao;
      }
    }
  }

  // Same lazy pattern for ProfileDao. Once set, the field is never reset, so every caller gets the
  // same object.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same lazy pattern for TierBenefitsDao.
  @Override
  public TierBenefitsDao tierBenefitsDao() {
    if (_tierBenefitsDao != null) {
      return _tierBenefitsDao;
    } else {
      synchronized(this) {
        if(_tierBenefitsDao == null) {
          _tierBenefitsDao = new TierBenefitsDao_Impl(this);
        }
        return _tierBenefitsDao;
      }
    }
  }

  // Same lazy pattern for SpecialOfferDao.
  @Override
  public SpecialOfferDao specialOfferDao() {
    if (_specialOfferDao != null) {
      return _specialOfferDao;
    } else {
      synchronized(this) {
        if(_specialOfferDao == null) {
          _specialOfferDao = new SpecialOfferDao_Impl(this);
        }
        return _specialOfferDao;
      }
    }
  }

  // Same lazy pattern for EnhancedPlatinumDaoV2.
  @Override
  public EnhancedPlatinumDaoV2 enhancedPlatinumDaoV2() {
    if (_enhancedPlatinumDaoV2 != null) {
      return _enhancedPlatinumDaoV2;
    } else {
      synchronized(this) {
        if(_enhancedPlatinumDaoV2 == null) {
          _enhancedPlatinumDaoV2 = new EnhancedPlatinumDaoV2_Impl(this);
        }
        return _enhancedPlatinumDaoV2;
      }
    }
  }

  // Same lazy pattern for PromotionsListDao. The return inside the lock hands back the instance
  // stored by whichever thread won the race.
  @Override
  public PromotionsListDao promotionsListDao() {
    if (_promotionsListDao != null) {
      return _promotionsListDao;
    } else {
      synchronized(this) {
        if(_promotionsListDao == null) {
          _promotionsListDao = new PromotionsListDao_Impl(this);
        }
        return _promotionsListDao;
      }
    }
  }
}
