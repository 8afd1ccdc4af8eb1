/*
 * Stores and reads one loyalty profile, its tier components and an expiring-miles record in SQLite
 * through Room. It turns entity objects into bound statement parameters, and cursor rows back into
 * objects. Every write runs in its own transaction, using an insertion adapter or shared statement
 * built once in the constructor. The two overloads that delegate to the parent class wrap all of
 * the parent's writes in one transaction. Sensitive text columns, the component groups and the
 * passports pass through the lazily fetched encryption converter both ways, while other object
 * columns use plain converters held as fields. Reads come as blocking, Single, Maybe and Flowable
 * calls, which report an empty table differently: null, an error, empty completion, or no
 * emission.
 */
package com.dalrobex.internal.data.skywards.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.internal.data.notificationdb.EncryptFieldTypeConverter;
import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.dalrobex.internal.data.skywards.converters.AncillaryConverter;
import com.dalrobex.internal.data.skywards.converters.EmailStatusTypeConverter;
import com.dalrobex.internal.data.skywards.converters.MilesCalculatorConverter;
import com.dalrobex.internal.data.skywards.converters.MoreWithMilesConverter;
import com.dalrobex.internal.data.skywards.converters.PassportConverter;
import com.dalrobex.internal.data.skywards.converters.TierGroupConverter;
import com.dalrobex.internal.data.skywards.entity.ExpiringMilesDb;
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb;
import com.dalrobex.internal.data.skywards.entity.TierProfileDb;
import com.dalrobex.network.skywards.models.SWProfileResponse;
import com.dalrobex.network.skywards.models.Tier;
import com.dalrobex.network.skywards.models.tiertab.Group;
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete implementation of the abstract ProfileDao queries. It inherits that class's
 * non-abstract helpers, which the two transaction-wrapping overloads below call through super.
 */
@SuppressWarnings("unchecked")
public final class ProfileDao_Impl extends ProfileDao {
  /**
   * The database that every statement, cursor and transaction in this class runs against, supplied
   * once at construction.
   */
  private final RoomDatabase __db;

  /**
   * Plain converters, one instance each, reused by the profile insert binding and by every read.
   * Except for the passport converter, whose output is then encrypted, their output is stored as
   * is.
   */
  private final AncillaryConverter __ancillaryConverter = new AncillaryConverter();

  private final MoreWithMilesConverter __moreWithMilesConverter = new MoreWithMilesConverter();

  private final MilesCalculatorConverter __milesCalculatorConverter = new MilesCalculatorConverter();

  private final PassportConverter __passportConverter = new PassportConverter();

  private final EmailStatusTypeConverter __emailStatusTypeConverter = new EmailStatusTypeConverter();

  /**
   * Insertion adapters keep one compiled INSERT each and reuse it across calls, so a bulk insert
   * of a list binds and executes the same statement once per element.
   */
  private final EntityInsertionAdapter<SkywardsProfileDb> __insertionAdapterOfSkywardsProfileDb;

  private final EntityInsertionAdapter<TierProfileDb> __insertionAdapterOfTierProfileDb;

  private final EntityInsertionAdapter<ExpiringMilesDb> __insertionAdapterOfExpiringMilesDb;

  /**
   * Shared statements are borrowed with acquire and must be handed back with release, which every
   * method below does in a finally block, even when the statement fails.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComponents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfiles;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExpiringMiles;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSkywardsMiles;

  private final SharedSQLiteStatement __preparedStmtOfUpdateComponentGroups;

  /**
   * Not final because it is filled on first use by the synchronized accessor at the bottom of the
   * class; always read it through that accessor rather than directly.
   */
  private EncryptFieldTypeConverter __encryptFieldTypeConverter;

  /**
   * Only builds the adapters and statements here. Their SQL text is supplied through createQuery
   * when a statement is first needed, so constructing the DAO touches no data.
   */
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkywardsProfileDb = new EntityInsertionAdapter<SkywardsProfileDb>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a profile_id of 0 into NULL and leaves any other value as given, so a fresh
        // entity with id 0 gets a key from the database. INSERT OR REPLACE overwrites any row that
        // clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `skywards_profile` (`profile_id`,`display_name`,`skywards_number`,`tier_miles`,`skywards_miles`,`tier_type`,`tracking_level`,`timestamp`,`familyStatus`,`ancillaries`,`country`,`component_groups`,`more_with_miles`,`miles_calculator`,`passports`,`email_status`,`is_tier_status_missing`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SkywardsProfileDb value) {
        // Bind positions follow the column list in the query one to one: position 1 is profile_id
        // and position 17 is is_tier_status_missing. Adding or reordering a column means
        // renumbering every later bind.
        stmt.bindLong(1, value.getProfileId());
        final String _tmp;
        // The display name is stored only in encrypted form; the converter's string result is
        // bound, and a null result is stored as SQL NULL.
        _tmp = __encryptFieldTypeConverter().encrypt(value.getDisplayName());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __encryptFieldTypeConverter().encrypt(value.getSkywardsNumber());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getTierMiles());
        stmt.bindLong(5, value.getSkywardsMiles());
        final String _tmp_2;
        _tmp_2 = __encryptFieldTypeConverter().encrypt(value.getTierType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __encryptFieldTypeConverter().encrypt(value.getTrackingLevel());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        stmt.bindLong(8, value.getTimestamp());
        // familyStatus is bound as plain text with no encryption, unlike the identity fields
        // around it, and reads return it unchanged.
        if (value.getFamilyStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFamilyStatus());
        }
        final String _tmp_4;
        // Ancillaries are serialized by their own converter and stored unencrypted.
        _tmp_4 = __ancillaryConverter.toString(value.getAncillariesList());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __encryptFieldTypeConverter().encrypt(value.getCountry());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6;
        // Component groups take two steps: the static converter wraps the list as an
        // EncryptedField, and encrypt then turns that into the stored string.
        // updateComponentGroups repeats exactly this path, so both writers produce a value the
        // readers can decode.
        final EncryptedField _tmp_7 = TierGroupConverter.toEncryptedField(value.getComponentGroups());
        _tmp_6 = __encryptFieldTypeConverter().encrypt(_tmp_7);
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final String _tmp_8;
        _tmp_8 = __moreWithMilesConverter.toString(value.getMoreWIthMiles());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final String _tmp_9;
        _tmp_9 = __milesCalculatorConverter.toString(value.getMilesCalculator());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        final String _tmp_10;
        // Passports follow the same two-step path, except that the instance passport converter
        // builds the EncryptedField before it is encrypted.
        final EncryptedField _tmp_11 = __passportConverter.toString(value.getPassports());
        _tmp_10 = __encryptFieldTypeConverter().encrypt(_tmp_11);
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        final String _tmp_12;
        _tmp_12 = __emailStatusTypeConverter.toString(value.getEmailsStatus());
        if (_tmp_12 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_12);
        }
        final int _tmp_13;
        // Booleans are stored as 1 for true and 0 for false; readers treat any non-zero value as
        // true.
        _tmp_13 = value.isTierStatusMissing() ? 1 : 0;
        stmt.bindLong(17, _tmp_13);
      }
    };
    this.__insertionAdapterOfTierProfileDb = new EntityInsertionAdapter<TierProfileDb>(__db) {
      @Override
      protected String createQuery() {
        // Same nullif rule on id: a component with id 0 is inserted as a new row, while a non-zero
        // id replaces the row with that key.
        return "INSERT OR REPLACE INTO `components_table` (`id`,`tierType`,`componentType`,`componentMiles`,`componentDate`,`componentUrl`,`componentTitle`,`flights`,`tier`,`message`,`phone`,`tierMiles`,`memberCardExpiry`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TierProfileDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getTierType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTierType());
        }
        if (value.getComponentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComponentType());
        }
        // componentMiles and flights are boxed numbers, so a null value becomes SQL NULL rather
        // than 0.
        if (value.getComponentMiles() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getComponentMiles());
        }
        if (value.getComponentDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComponentDate());
        }
        if (value.getComponentUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComponentUrl());
        }
        if (value.getComponentTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComponentTitle());
        }
        if (value.getFlights() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFlights());
        }
        if (value.getTier() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTier());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        // tierMiles is a primitive and is always bound as a number, never NULL.
        stmt.bindLong(12, value.getTierMiles());
        if (value.getMemberCardExpiry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMemberCardExpiry());
        }
      }
    };
    this.__insertionAdapterOfExpiringMilesDb = new EntityInsertionAdapter<ExpiringMilesDb>(__db) {
      @Override
      protected String createQuery() {
        // The expiring-miles row follows the same pattern; an id of 0 becomes NULL so the database
        // assigns the key.
        return "INSERT OR REPLACE INTO `expiring_miles` (`id`,`miles`,`date`,`showExtension`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExpiringMilesDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMiles());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        final int _tmp;
        // showExtension becomes 1 or 0, and getExpiringMilesObservable reads it back with a
        // non-zero test.
        _tmp = value.showExtension() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllComponents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole components table.
        final String _query = "DELETE FROM components_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stored profile row.
        final String _query = "DELETE FROM skywards_profile";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExpiringMiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every expiring-miles row; an active getExpiringMilesObservable stream then finds
        // no row and emits nothing for that change.
        final String _query = "DELETE FROM expiring_miles";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSkywardsMiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every profile row gets the bound miles value.
        final String _query = "UPDATE skywards_profile SET skywards_miles = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateComponentGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Also applies to every profile row. The bound value must be the encrypted string, which
        // updateComponentGroups produces.
        final String _query = "UPDATE skywards_profile SET component_groups = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertProfile(final SkywardsProfileDb profile) {
    // Room's guard that stops this blocking call from running inside a coroutine-style suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSkywardsProfileDb.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertComponents(final List<TierProfileDb> components) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so a failure on any element rolls back
      // every element of this call.
      __insertionAdapterOfTierProfileDb.insert(components);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Protected, so it is reachable from the parent class's helpers, such as the overloads that run
   * through super below.
   */
  @Override
  protected void insertExpiringMiles(final ExpiringMilesDb expiring) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpiringMilesDb.insert(expiring);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProfile(final SWProfileResponse profile) {
    // Opens an outer transaction around the parent's logic, so every insert the parent makes
    // commits together or rolls back together.
    __db.beginTransaction();
    try {
      super.insertProfile(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTierData(final Tier tierData, final int tierMiles) {
    // Same outer transaction around the parent's tier handling; tierMiles is passed through
    // unchanged.
    __db.beginTransaction();
    try {
      super.insertTierData(tierData, tierMiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllComponents() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to the pool even when the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComponents.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected row count is discarded here; only updateComponentGroups returns it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllComponents.release(_stmt);
    }
  }

  @Override
  public void deleteAllProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfiles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllProfiles.release(_stmt);
    }
  }

  @Override
  public void deleteAllExpiringMiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExpiringMiles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllExpiringMiles.release(_stmt);
    }
  }

  @Override
  public void updateSkywardsMiles(final int miles) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSkywardsMiles.acquire();
    int _argIndex = 1;
    // The value is bound before the transaction starts. For example, miles = 5000 sets
    // skywards_miles to 5000 on every profile row, and a Flowable watching the profile table
    // re-queries.
    _stmt.bindLong(_argIndex, miles);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSkywardsMiles.release(_stmt);
    }
  }

  @Override
  public int updateComponentGroups(final List<Group> groups) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComponentGroups.acquire();
    int _argIndex = 1;
    final String _tmp;
    // Builds the value exactly as column 12 of the profile insert does, so getProfile can decrypt
    // and convert it back with TierGroupConverter.toList.
    final EncryptedField _tmp_1 = TierGroupConverter.toEncryptedField(groups);
    _tmp = __encryptFieldTypeConverter().encrypt(_tmp_1);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        // The result is the number of rows changed: 1 with a single profile row, 0 if the table is
        // empty.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateComponentGroups.release(_stmt);
    }
  }

  @Override
  public SkywardsProfileDb getProfile() {
    // LIMIT 1 with no ORDER BY returns at most one row; if several rows exist, which one comes
    // back is not fixed by the query.
    final String _sql = "SELECT * FROM skywards_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A blocking query run on the calling thread, without first copying the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the physical column order does not matter; a missing
      // column throws here before any row is read.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfSkywardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "skywards_number");
      final int _cursorIndexOfTierMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_miles");
      final int _cursorIndexOfSkywardsMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "skywards_miles");
      final int _cursorIndexOfTierType = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_type");
      final int _cursorIndexOfTrackingLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_level");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFamilyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "familyStatus");
      final int _cursorIndexOfAncillariesList = CursorUtil.getColumnIndexOrThrow(_cursor, "ancillaries");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfComponentGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "component_groups");
      final int _cursorIndexOfMoreWIthMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "more_with_miles");
      final int _cursorIndexOfMilesCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "miles_calculator");
      final int _cursorIndexOfPassports = CursorUtil.getColumnIndexOrThrow(_cursor, "passports");
      final int _cursorIndexOfEmailsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "email_status");
      final int _cursorIndexOfIsTierStatusMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tier_status_missing");
      final SkywardsProfileDb _result;
      // An empty table gives a null result rather than an exception, unlike getProfileObservable.
      if(_cursor.moveToFirst()) {
        _result = new SkywardsProfileDb();
        final int _tmpProfileId;
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        _result.setProfileId(_tmpProfileId);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        // Each encrypted column is read as a raw string, NULL included, and passed to decrypt,
        // which reverses the encrypt step used in the insert binding.
        _result.setDisplayName(__encryptFieldTypeConverter().decrypt(_tmpDisplayName));
        final String _tmpSkywardsNumber;
        if (_cursor.isNull(_cursorIndexOfSkywardsNumber)) {
          _tmpSkywardsNumber = null;
        } else {
          _tmpSkywardsNumber = _cursor.getString(_cursorIndexOfSkywardsNumber);
        }
        _result.setSkywardsNumber(__encryptFieldTypeConverter().decrypt(_tmpSkywardsNumber));
        final int _tmpTierMiles;
        _tmpTierMiles = _cursor.getInt(_cursorIndexOfTierMiles);
        _result.setTierMiles(_tmpTierMiles);
        final int _tmpSkywardsMiles;
        _tmpSkywardsMiles = _cursor.getInt(_cursorIndexOfSkywardsMiles);
        _result.setSkywardsMiles(_tmpSkywardsMiles);
        final String _tmpTierType;
        if (_cursor.isNull(_cursorIndexOfTierType)) {
          _tmpTierType = null;
        } else {
          _tmpTierType = _cursor.getString(_cursorIndexOfTierType);
        }
        _result.setTierType(__encryptFieldTypeConverter().decrypt(_tmpTierType));
        final String _tmpTrackingLevel;
        if (_cursor.isNull(_cursorIndexOfTrackingLevel)) {
          _tmpTrackingLevel = null;
        } else {
          _tmpTrackingLevel = _cursor.getString(_cursorIndexOfTrackingLevel);
        }
        _result.setTrackingLevel(__encryptFieldTypeConverter().decrypt(_tmpTrackingLevel));
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpFamilyStatus;
        if (_cursor.isNull(_cursorIndexOfFamilyStatus)) {
          _tmpFamilyStatus = null;
        } else {
          _tmpFamilyStatus = _cursor.getString(_cursorIndexOfFamilyStatus);
        }
        _result.setFamilyStatus(_tmpFamilyStatus);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAncillariesList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAncillariesList);
        }
        _result.setAncillariesList(__ancillaryConverter.toAncillariesList(_tmp));
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(__encryptFieldTypeConverter().decrypt(_tmpCountry));
        final List<Group> _tmpComponentGroups;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComponentGroups)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComponentGroups);
        }
        // Reverses the two-step write: decrypt yields an EncryptedField, and
        // TierGroupConverter.toList turns it back into the group list.
        _tmpComponentGroups = TierGroupConverter.toList(__encryptFieldTypeConverter().decrypt(_tmp_1));
        _result.setComponentGroups(_tmpComponentGroups);
        final MoreWithMiles _tmpMoreWIthMiles;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMoreWIthMiles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMoreWIthMiles);
        }
        _tmpMoreWIthMiles = __moreWithMilesConverter.toMoreWithMiles(_tmp_2);
        _result.setMoreWIthMiles(_tmpMoreWIthMiles);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMilesCalculator)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMilesCalculator);
        }
        _result.setMilesCalculator(__milesCalculatorConverter.toComponent(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPassports)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPassports);
        }
        // Passports are decrypted first and then handed to the passport converter, the reverse of
        // the write order.
        final EncryptedField _tmp_5 = __encryptFieldTypeConverter().decrypt(_tmp_4);
        _result.setPassports(__passportConverter.toPassportsList(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEmailsStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEmailsStatus);
        }
        _result.setEmailsStatus(__emailStatusTypeConverter.toEmailStatus(_tmp_6));
        final boolean _tmpIsTierStatusMissing;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsTierStatusMissing);
        // Any non-zero value reads as true, so 1 becomes true and 0 becomes false.
        _tmpIsTierStatusMissing = _tmp_7 != 0;
        _result.setTierStatusMissing(_tmpIsTierStatusMissing);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released in finally, so they return even when a column lookup
      // or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<SkywardsProfileDb> getProfileObservable() {
    // Same single-row query as getProfile, but run lazily each time the returned Single is
    // subscribed.
    final String _sql = "SELECT * FROM skywards_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription and does not watch the table; a later insert is only
    // seen by subscribing again.
    return RxRoom.createSingle(new Callable<SkywardsProfileDb>() {
      @Override
      public SkywardsProfileDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfSkywardsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "skywards_number");
          final int _cursorIndexOfTierMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_miles");
          final int _cursorIndexOfSkywardsMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "skywards_miles");
          final int _cursorIndexOfTierType = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_type");
          final int _cursorIndexOfTrackingLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_level");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfFamilyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "familyStatus");
          final int _cursorIndexOfAncillariesList = CursorUtil.getColumnIndexOrThrow(_cursor, "ancillaries");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfComponentGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "component_groups");
          final int _cursorIndexOfMoreWIthMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "more_with_miles");
          final int _cursorIndexOfMilesCalculator = CursorUtil.getColumnIndexOrThrow(_cursor, "miles_calculator");
          final int _cursorIndexOfPassports = CursorUtil.getColumnIndexOrThrow(_cursor, "passports");
          final int _cursorIndexOfEmailsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "email_status");
          final int _cursorIndexOfIsTierStatusMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tier_status_missing");
          final SkywardsProfileDb _result;
          if(_cursor.moveToFirst()) {
            _result = new SkywardsProfileDb();
            final int _tmpProfileId;
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
            _result.setProfileId(_tmpProfileId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            _result.setDisplayName(__encryptFieldTypeConverter().decrypt(_tmpDisplayName));
            final String _tmpSkywardsNumber;
            if (_cursor.isNull(_cursorIndexOfSkywardsNumber)) {
              _tmpSkywardsNumber = null;
            } else {
              _tmpSkywardsNumber = _cursor.getString(_cursorIndexOfSkywardsNumber);
            }
            _result.setSkywardsNumber(__encryptFieldTypeConverter().decrypt(_tmpSkywardsNumber));
            final int _tmpTierMiles;
            _tmpTierMiles = _cursor.getInt(_cursorIndexOfTierMiles);
            _result.setTierMiles(_tmpTierMiles);
            final int _tmpSkywardsMiles;
            _tmpSkywardsMiles = _cursor.getInt(_cursorIndexOfSkywardsMiles);
            _result.setSkywardsMiles(_tmpSkywardsMiles);
            final String _tmpTierType;
            if (_cursor.isNull(_cursorIndexOfTierType)) {
              _tmpTierType = null;
            } else {
              _tmpTierType = _cursor.getString(_cursorIndexOfTierType);
            }
            _result.setTierType(__encryptFieldTypeConverter().decrypt(_tmpTierType));
            final String _tmpTrackingLevel;
            if (_cursor.isNull(_cursorIndexOfTrackingLevel)) {
              _tmpTrackingLevel = null;
            } else {
              _tmpTrackingLevel = _cursor.getString(_cursorIndexOfTrackingLevel);
            }
            _result.setTrackingLevel(__encryptFieldTypeConverter().decrypt(_tmpTrackingLevel));
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpFamilyStatus;
            if (_cursor.isNull(_cursorIndexOfFamilyStatus)) {
              _tmpFamilyStatus = null;
            } else {
              _tmpFamilyStatus = _cursor.getString(_cursorIndexOfFamilyStatus);
            }
            _result.setFamilyStatus(_tmpFamilyStatus);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAncillariesList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAncillariesList);
            }
            _result.setAncillariesList(__ancillaryConverter.toAncillariesList(_tmp));
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            _result.setCountry(__encryptFieldTypeConverter().decrypt(_tmpCountry));
            final List<Group> _tmpComponentGroups;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfComponentGroups)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfComponentGroups);
            }
            _tmpComponentGroups = TierGroupConverter.toList(__encryptFieldTypeConverter().decrypt(_tmp_1));
            _result.setComponentGroups(_tmpComponentGroups);
            final MoreWithMiles _tmpMoreWIthMiles;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMoreWIthMiles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMoreWIthMiles);
            }
            _tmpMoreWIthMiles = __moreWithMilesConverter.toMoreWithMiles(_tmp_2);
            _result.setMoreWIthMiles(_tmpMoreWIthMiles);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMilesCalculator)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMilesCalculator);
            }
            _result.setMilesCalculator(__milesCalculatorConverter.toComponent(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPassports)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPassports);
            }
            final EncryptedField _tmp_5 = __encryptFieldTypeConverter().decrypt(_tmp_4);
            _result.setPassports(__passportConverter.toPassportsList(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEmailsStatus)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEmailsStatus);
            }
            _result.setEmailsStatus(__emailStatusTypeConverter.toEmailStatus(_tmp_6));
            final boolean _tmpIsTierStatusMissing;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsTierStatusMissing);
            _tmpIsTierStatusMissing = _tmp_7 != 0;
            _result.setTierStatusMissing(_tmpIsTierStatusMissing);
          } else {
            _result = null;
          }
          // An empty table becomes an EmptyResultSetException, delivered to the subscriber as an
          // error instead of a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is not released after each run, because later subscriptions reuse it; it
      // is returned only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<ExpiringMilesDb> getExpiringMilesObservable() {
    // Reads at most one expiring-miles row; with no ORDER BY, which row is unspecified if several
    // exist.
    final String _sql = "SELECT * FROM expiring_miles LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever the expiring_miles table is invalidated by a write. A
    // null result, meaning no row, produces no emission rather than a null item.
    return RxRoom.createFlowable(__db, false, new String[]{"expiring_miles"}, new Callable<ExpiringMilesDb>() {
      @Override
      public ExpiringMilesDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfShowExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "showExtension");
          final ExpiringMilesDb _result;
          if(_cursor.moveToFirst()) {
            _result = new ExpiringMilesDb();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpMiles;
            _tmpMiles = _cursor.getInt(_cursorIndexOfMiles);
            _result.setMiles(_tmpMiles);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final boolean _tmpShowExtension;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowExtension);
            // The stored 1 or 0 from insertion becomes true or false.
            _tmpShowExtension = _tmp != 0;
            _result.setShowExtension(_tmpShowExtension);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getTierType() {
    // No LIMIT, but only the first row the cursor returns is read.
    final String _sql = "SELECT tier_type FROM skywards_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // A NULL tier type and an empty table both return null, so callers cannot tell the two
        // cases apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Integer> getSkywardsMiles() {
    final String _sql = "SELECT skywards_miles FROM skywards_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query once. With no row, or a NULL value in the first row, the
    // Single fails with EmptyResultSetException.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> getSkywardsMilesFlowable() {
    final String _sql = "SELECT skywards_miles FROM skywards_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries every time the profile table changes, including after updateSkywardsMiles or a
    // profile insert. A null result skips the emission instead of sending null.
    return RxRoom.createFlowable(__db, false, new String[]{"skywards_profile"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EncryptedField> getSkywardsNumber() {
    final String _sql = "SELECT skywards_number FROM skywards_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<EncryptedField>() {
      @Override
      public EncryptedField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EncryptedField _result;
          if(_cursor.moveToFirst()) {
            final String _encryptedField_skywardsNumber;
            if (_cursor.isNull(0)) {
              _encryptedField_skywardsNumber = null;
            } else {
              _encryptedField_skywardsNumber = _cursor.getString(0);
            }
            // The stored string is decrypted into an EncryptedField before being returned; callers
            // receive that wrapper, not a plain string.
            _result = __encryptFieldTypeConverter().decrypt(_encryptedField_skywardsNumber);
          } else {
            _result = null;
          }
          // With no row, or if decrypt yields null, the Single fails with EmptyResultSetException.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Long> getTimestamp() {
    final String _sql = "SELECT timestamp FROM skywards_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable completes with no value when the callable returns null, so an empty table
    // or a NULL timestamp ends the Maybe empty instead of failing.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EncryptedField> getUserCountry() {
    // Reads the country of one profile row; the result stays wrapped as an EncryptedField, and a
    // missing row becomes an error.
    final String _sql = "SELECT country FROM skywards_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<EncryptedField>() {
      @Override
      public EncryptedField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EncryptedField _result;
          if(_cursor.moveToFirst()) {
            final String _encryptedField_country;
            if (_cursor.isNull(0)) {
              _encryptedField_country = null;
            } else {
              _encryptedField_country = _cursor.getString(0);
            }
            _result = __encryptFieldTypeConverter().decrypt(_encryptedField_country);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<MoreWithMiles> getMoreWithMiles() {
    final String _sql = "SELECT more_with_miles FROM skywards_profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Plain Maybe that queries once per subscription and does not watch the table for changes.
    return Maybe.fromCallable(new Callable<MoreWithMiles>() {
      @Override
      public MoreWithMiles call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MoreWithMiles _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // more_with_miles is stored unencrypted, so it goes straight to its converter with no
            // decrypt step.
            _result = __moreWithMilesConverter.toMoreWithMiles(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the converter class that the database must be given an instance of, because this DAO
   * fetches it from the database rather than creating it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(EncryptFieldTypeConverter.class);
  }

  /**
   * Synchronized so that concurrent first calls from different threads fetch and cache a single
   * instance. After the first call, the cached converter is returned without asking the database
   * again.
   */
  private synchronized EncryptFieldTypeConverter __encryptFieldTypeConverter() {
    if (__encryptFieldTypeConverter == null) {
      __encryptFieldTypeConverter = __db.getTypeConverter(EncryptFieldTypeConverter.class);
    }
    return __encryptFieldTypeConverter;
  }
}
