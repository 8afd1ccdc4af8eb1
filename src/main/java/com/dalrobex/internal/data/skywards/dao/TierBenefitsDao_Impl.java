/*
 * Implements TierBenefitsDao with Room statements over the tier benefits table. Writes go through
 * an insertion adapter or through one of two pooled DELETE statements run by execute. The reads
 * share readTierBenefits, which maps rows to TierBenefitsDbModel and leaves the statement for its
 * caller to release. Tier filters use LIKE, so matching ignores ASCII case and a % or _ in the
 * tier acts as a wildcard. getTierBenefits reads on the calling thread; the other reads return
 * Singles that query on subscription.
 */
package com.dalrobex.internal.data.skywards.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.internal.data.skywards.converters.TierBenefitsCategoryConverter;
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel;
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of TierBenefitsDao over the skywards_tier_benefits_table table.
 */
public final class TierBenefitsDao_Impl extends TierBenefitsDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once; a benefit whose key is already stored overwrites the old
   * row.
   */
  private final EntityInsertionAdapter<TierBenefitsDbModel> __insertionAdapterOfTierBenefitsDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTierBenefits;

  /**
   * Pooled DELETE with one parameter, bound on each call by execute.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTierBenefitsByTier;

  public TierBenefitsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTierBenefitsDbModel = new EntityInsertionAdapter<TierBenefitsDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `skywards_tier_benefits_table` (`id`,`icon`,`image`,`title`,`description`,`category`,`tier`,`analytics_key`,`timestamp`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TierBenefitsDbModel value) {
        // Text columns go through the bindString helper, so a null field is stored as NULL.
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getIcon());
        bindString(stmt, 3, value.getImage());
        bindString(stmt, 4, value.getTitle());
        bindString(stmt, 5, value.getDescription());
        // The category is stored as the converter's string and read back with fromString in
        // readTierBenefits.
        bindString(stmt, 6, TierBenefitsCategoryConverter.toString(value.getCategory()));
        bindString(stmt, 7, value.getTier());
        bindString(stmt, 8, value.getAnalyticsValue());
        // timestamp and order are bound as numbers with no null check, matching readTierBenefits,
        // which also reads them without one.
        stmt.bindLong(9, value.getTimestamp());
        stmt.bindLong(10, value.getOrder());
      }
    };
    this.__preparedStmtOfDeleteAllTierBenefits = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM " + SW_TIER_BENEFITS_TABLE;
      }
    };
    this.__preparedStmtOfDeleteTierBenefitsByTier = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIKE rather than =, so a tier of 'gold' also deletes rows stored as 'GOLD'.
        return "DELETE FROM " + SW_TIER_BENEFITS_TABLE + " Where tier LIKE ?";
      }
    };
  }

  @Override
  public void insertTierBenefits(final List<TierBenefitsDbModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTierBenefitsDbModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTierBenefits(final SWTierBenefitsResponse response, final String tier) {
    // The parent's steps share this transaction, so they all commit together or all roll back.
    __db.beginTransaction();
    try {
      super.insertTierBenefits(response, tier);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTierBenefits() {
    // A null argument binds nothing, which matches this statement's lack of placeholders.
    execute(__preparedStmtOfDeleteAllTierBenefits, null);
  }

  @Override
  public void deleteTierBenefitsByTier(final String tier) {
    // A null tier leaves the placeholder cleared, so it reads as NULL, and LIKE NULL deletes no
    // row.
    execute(__preparedStmtOfDeleteTierBenefitsByTier, tier);
  }

  @Override
  public List<TierBenefitsDbModel> getTierBenefits(final String tier) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from " + SW_TIER_BENEFITS_TABLE + " Where tier LIKE ? ORDER BY `order` ASC", 1);
    bindString(_statement, 1, tier);
    // Checked after binding and before the query; the read runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    try {
      // Released in finally because this query runs only once, unlike the Singles below.
      return readTierBenefits(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Single<TierBenefitsDbModel> getTierBenefitById(final String id) {
    // An exact match on id, unlike the tier queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from " + SW_TIER_BENEFITS_TABLE + " Where id = ?", 1);
    bindString(_statement, 1, id);
    return RxRoom.createSingle(new Callable<TierBenefitsDbModel>() {
      @Override
      public TierBenefitsDbModel call() throws Exception {
        final List<TierBenefitsDbModel> _benefits = readTierBenefits(_statement);
        // An unknown id ends the Single with EmptyResultSetException; otherwise the first row read
        // is emitted.
        if (_benefits.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _benefits.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> countTierBenefits() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select Count(id) from " + SW_TIER_BENEFITS_TABLE, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT returns one row even for an empty table, so that case emits 0 rather than the
          // exception.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Single<Long> getTimestamp(final String tier) {
    // LIMIT 1: the timestamp of any one matching row is taken as the tier's timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select timestamp from " + SW_TIER_BENEFITS_TABLE + " Where tier LIKE ? LIMIT 1", 1);
    bindString(_statement, 1, tier);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A Single cannot emit null: no stored benefit of this tier ends in an error.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getLong(0);
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
   * Closes its cursor but not the statement; each caller releases the statement, either at once or
   * in finalize.
   */
  private List<TierBenefitsDbModel> readTierBenefits(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfAnalyticsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_key");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      // Presized to the row count; no match gives an empty list.
      final List<TierBenefitsDbModel> _result = new ArrayList<TierBenefitsDbModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TierBenefitsDbModel _item = new TierBenefitsDbModel();
        _item.setId(getString(_cursor, _cursorIndexOfId));
        _item.setIcon(getString(_cursor, _cursorIndexOfIcon));
        _item.setImage(getString(_cursor, _cursorIndexOfImage));
        _item.setTitle(getString(_cursor, _cursorIndexOfTitle));
        _item.setDescription(getString(_cursor, _cursorIndexOfDescription));
        // The null-safe getString keeps NULL columns as null fields, and the category then passes
        // through the converter.
        _item.setCategory(TierBenefitsCategoryConverter.fromString(getString(_cursor, _cursorIndexOfCategory)));
        _item.setTier(getString(_cursor, _cursorIndexOfTier));
        _item.setAnalyticsValue(getString(_cursor, _cursorIndexOfAnalyticsValue));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Shared by both deletes: it binds the optional argument, runs the statement in its own
   * transaction and returns the statement to the pool.
   */
  private void execute(final SharedSQLiteStatement _preparedStmt, final String _arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    // The pooled statement may still hold the previous call's tier, so its bindings are cleared
    // before use.
    _stmt.clearBindings();
    if (_arg != null) {
      _stmt.bindString(1, _arg);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so a failed delete still frees the statement.
      _preparedStmt.release(_stmt);
    }
  }

  private static String getString(final Cursor _cursor, final int _index) {
    // Checks isNull first, so NULL columns map to null instead of depending on how getString
    // handles them.
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /**
   * Takes a SupportSQLiteProgram, so it serves both the insert statements and the RoomSQLiteQuery
   * reads.
   */
  private static void bindString(final SupportSQLiteProgram _program, final int _index, final String _value) {
    if (_value == null) {
      _program.bindNull(_index);
    } else {
      _program.bindString(_index, _value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: TierBenefitsCategoryConverter is used through static methods, so no instance is
    // needed.
    return Collections.emptyList();
  }
}
