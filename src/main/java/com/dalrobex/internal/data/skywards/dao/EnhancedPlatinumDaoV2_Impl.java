/*
 * Each abstract EnhancedPlatinumDaoV2 method is backed by one SQL statement over the platinum
 * level table. The list insert and deleteAll each run in their own transaction, the synchronous
 * read runs on the calling thread, and the three Single reads defer their query until
 * subscription. Three JSON columns pass through converters both ways. Benefits and action use
 * converter instances held by this DAO, and progress details use ProgressDetailsConverter's static
 * methods. All row reads share readLevels, so every query rebuilds entities the same way.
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

import com.dalrobex.internal.data.skywards.converters.ActionConverter;
import com.dalrobex.internal.data.skywards.converters.BenefitConverter;
import com.dalrobex.internal.data.skywards.converters.ProgressDetailsConverter;
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.EnhancedPlatinumLevelEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of EnhancedPlatinumDaoV2 over the
 * skywards_enhanced_platinum_table_v2 table.
 */
public final class EnhancedPlatinumDaoV2_Impl extends EnhancedPlatinumDaoV2 {
  private final RoomDatabase __db;

  /**
   * Held for the life of the DAO and used both to write and to read the benefits column.
   */
  private final BenefitConverter __benefitConverter = new BenefitConverter();

  private final ActionConverter __actionConverter = new ActionConverter();

  /**
   * Writes rows with INSERT OR REPLACE, so a row that conflicts with a stored one replaces it.
   */
  private final EntityInsertionAdapter<EnhancedPlatinumLevelEntity> __insertionAdapterOfEnhancedPlatinumLevelEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnhancedPlatinumDaoV2_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnhancedPlatinumLevelEntity = new EntityInsertionAdapter<EnhancedPlatinumLevelEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list fixes the bind positions in bind below: level is 1, and the three JSON
        // columns are 9 to 11.
        return "INSERT OR REPLACE INTO `skywards_enhanced_platinum_table_v2` (`level`,`title`,`description`,`image`,`status`,`tier_review_date`,`details_title`,`details_description`,`benefits`,`progress_details`,`action`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EnhancedPlatinumLevelEntity value) {
        stmt.bindLong(1, value.getLevel());
        bindString(stmt, 2, value.getTitle());
        bindString(stmt, 3, value.getDescription());
        bindString(stmt, 4, value.getImage());
        bindString(stmt, 5, value.getStatus());
        bindString(stmt, 6, value.getTierReviewDate());
        bindString(stmt, 7, value.getDetailsTitle());
        bindString(stmt, 8, value.getDetailsDescription());
        // The converters turn the nested objects into text before binding.
        // ProgressDetailsConverter gives null for null progress details, which then binds SQL
        // NULL.
        bindString(stmt, 9, __benefitConverter.toString(value.getBenefitsList()));
        bindString(stmt, 10, ProgressDetailsConverter.toString(value.getProgressDetails()));
        bindString(stmt, 11, __actionConverter.toString(value.getAction()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Built from EnhancedPlatinumDaoV2's TABLE_NAME constant, as are all the reads below.
        return "DELETE FROM " + TABLE_NAME;
      }
    };
  }

  @Override
  public void insertEnhancedPlatinumList(@NonNull final List<EnhancedPlatinumLevelEntity> enhancedPlatinumLevelEntity) {
    // Throws if called from within a suspending transaction's context, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if any row fails, none of this call's rows are
      // kept. An empty list writes nothing.
      __insertionAdapterOfEnhancedPlatinumLevelEntity.insert(enhancedPlatinumLevelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  @Override
  public Single<EnhancedPlatinumLevelEntity> getEnhancedPlatinumByLevel(final int level) {
    // Only the level is bound; the SQL text is built from TABLE_NAME, never from the caller's
    // input.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM " + TABLE_NAME + " WHERE level = ?", 1);
    _statement.bindLong(1, level);
    return RxRoom.createSingle(new Callable<EnhancedPlatinumLevelEntity>() {
      @Override
      public EnhancedPlatinumLevelEntity call() throws Exception {
        // Reads every row with this level, then keeps the first the cursor returns. For example,
        // rows for level 2 returned in order A, B give A.
        final List<EnhancedPlatinumLevelEntity> _levels = readLevels(_statement);
        // When no row has this level, an EmptyResultSetException is thrown, which the Single
        // signals as its error instead of emitting null.
        if (_levels.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _levels.get(0);
      }

      // Release waits for finalization, so the bound statement outlives the first subscription and
      // can be rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public List<EnhancedPlatinumLevelEntity> getAllEnhancedPlatinumLevels() {
    // Takes no bind arguments, runs on the calling thread and returns an empty list for an empty
    // table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from " + TABLE_NAME, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return readLevels(_statement);
    } finally {
      _statement.release();
    }
  }

  @NonNull
  @Override
  public Single<List<EnhancedPlatinumLevelEntity>> getAllEnhancedPlatinumLevelsAsSingle() {
    // Same query as above, but deferred to subscription and rerun on each one. An empty table
    // emits an empty list, not an error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from " + TABLE_NAME, 0);
    return RxRoom.createSingle(new Callable<List<EnhancedPlatinumLevelEntity>>() {
      @Override
      public List<EnhancedPlatinumLevelEntity> call() throws Exception {
        return readLevels(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public Single<Boolean> hasData() {
    // count(*) always yields exactly one row, so the result is the row count compared with zero: 0
    // rows gives false, and 3 gives true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM " + TABLE_NAME + " LIMIT 1", 0);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0) != 0;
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
   * The shared row mapper looks every column up by name once, then builds one entity per row. It
   * closes the cursor, while releasing the statement stays with the caller.
   */
  private List<EnhancedPlatinumLevelEntity> readLevels(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTierReviewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_review_date");
      final int _cursorIndexOfDetailsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "details_title");
      final int _cursorIndexOfDetailsDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "details_description");
      final int _cursorIndexOfBenefitsList = CursorUtil.getColumnIndexOrThrow(_cursor, "benefits");
      final int _cursorIndexOfProgressDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_details");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final List<EnhancedPlatinumLevelEntity> _result = new ArrayList<EnhancedPlatinumLevelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow the entity's constructor order. The three JSON columns are parsed back
        // by the same converters that bind used to write them.
        _result.add(new EnhancedPlatinumLevelEntity(
            _cursor.getInt(_cursorIndexOfLevel),
            getString(_cursor, _cursorIndexOfTitle),
            getString(_cursor, _cursorIndexOfDescription),
            getString(_cursor, _cursorIndexOfImage),
            getString(_cursor, _cursorIndexOfStatus),
            getString(_cursor, _cursorIndexOfTierReviewDate),
            getString(_cursor, _cursorIndexOfDetailsTitle),
            getString(_cursor, _cursorIndexOfDetailsDescription),
            __benefitConverter.toBenefitsList(getString(_cursor, _cursorIndexOfBenefitsList)),
            ProgressDetailsConverter.fromString(getString(_cursor, _cursorIndexOfProgressDetails)),
            __actionConverter.toAction(getString(_cursor, _cursorIndexOfAction))));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private static String getString(final Cursor _cursor, final int _index) {
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /**
   * Binds SQL NULL for a null string, since bindString accepts only non-null values.
   */
  private static void bindString(final SupportSQLiteProgram _program, final int _index, final String _value) {
    if (_value == null) {
      _program.bindNull(_index);
    } else {
      _program.bindString(_index, _value);
    }
  }

  /**
   * Lists no converter classes for the database to supply; this DAO creates its converters itself
   * or calls static ones.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
