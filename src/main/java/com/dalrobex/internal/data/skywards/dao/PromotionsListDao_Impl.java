/*
 * Reads and writes promotion rows in one table through Room. An insertion adapter binds each
 * PromotionEntity into an INSERT OR REPLACE, and a shared prepared statement empties the table.
 * getPromotions returns the rows of one category as an RxJava Single. CtaButtonConverter turns the
 * cta field into a string on the way in and back on the way out, so both directions depend on it.
 * Each write runs in its own transaction.
 */
package com.dalrobex.internal.data.skywards.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.internal.data.skywards.converters.CtaButtonConverter;
import com.dalrobex.internal.data.skywards.entity.PromotionEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of PromotionsListDao over the skywards_promotions_list table.
 */
public final class PromotionsListDao_Impl extends PromotionsListDao {
  /**
   * The database every statement here runs against; its transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both bind and getPromotions.
   */
  private final CtaButtonConverter __ctaButtonConverter = new CtaButtonConverter();

  /**
   * Compiles the INSERT once and binds one entity per execution.
   */
  private final EntityInsertionAdapter<PromotionEntity> __insertionAdapterOfPromotionEntity;

  /**
   * Pooled DELETE statement; every acquire must be paired with a release so the pool can hand it
   * out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PromotionsListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionEntity = new EntityInsertionAdapter<PromotionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a promotion whose key is already stored overwrites the old row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `skywards_promotions_list` (`promotionId`,`title`,`subtitle`,`image`,`cta`,`order`,`categoryId`,`categoryType`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PromotionEntity value) {
        // Every column but the key is NOT NULL, as the entity's fields are.
        stmt.bindLong(1, value.getPromotionId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getSubtitle());
        stmt.bindString(4, value.getImage());
        // The cta object is stored as the converter's string; getPromotions reverses it with
        // toCtaButton.
        stmt.bindString(5, __ctaButtonConverter.toString(value.getCta()));
        stmt.bindLong(6, value.getOrder());
        stmt.bindString(7, value.getCategoryId());
        stmt.bindString(8, value.getCategoryType());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every promotion of every category is removed.
        return "DELETE FROM " + TABLE_NAME;
      }
    };
  }

  @Override
  public void insertPromotionList(@NonNull final List<PromotionEntity> promotionList) {
    __db.assertNotSuspendingTransaction();
    // The whole list commits together: if one row fails, none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionEntity.insert(promotionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the pool even if the delete throws.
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
  public Single<List<PromotionEntity>> getPromotions(@NonNull final String categoryId, @NonNull final String categoryType) {
    // Two parameters are bound here; backticks quote `order` because it is a SQL keyword, and rows
    // come back in ascending order value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM " + TABLE_NAME + " WHERE categoryId = ? and categoryType= ? ORDER BY `order` ASC", 2);
    _statement.bindString(1, categoryId);
    _statement.bindString(2, categoryType);
    // The query runs on subscription, not here, and runs again on each new subscription with the
    // same bound statement.
    return RxRoom.createSingle(new Callable<List<PromotionEntity>>() {
      @Override
      public List<PromotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotionId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCta = CursorUtil.getColumnIndexOrThrow(_cursor, "cta");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryType");
          // Sized by the row count; an unmatched category gives an empty list, not an error.
          final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new PromotionEntity(
                _cursor.getInt(_cursorIndexOfPromotionId),
                _cursor.getString(_cursorIndexOfTitle),
                _cursor.getString(_cursorIndexOfSubtitle),
                _cursor.getString(_cursorIndexOfImage),
                __ctaButtonConverter.toCtaButton(_cursor.getString(_cursorIndexOfCta)),
                _cursor.getInt(_cursorIndexOfOrder),
                _cursor.getString(_cursorIndexOfCategoryId),
                _cursor.getString(_cursorIndexOfCategoryType)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives any single run, so it is released only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, so the database must supply no converter instances; this class creates its own.
    return Collections.emptyList();
  }
}
