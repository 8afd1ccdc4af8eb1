/*
 * Each abstract CategoryDao method is backed by one SQL statement on the category table. Writes
 * run inside an explicit transaction, plain reads run on the calling thread, and Single reads wait
 * for subscription. The insert and delete statements are built once and reused. Both category list
 * reads map rows through readCategories, so they agree column for column.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of CategoryDao over the category table.
 */
public final class CategoryDao_Impl extends CategoryDao {
  private final RoomDatabase __db;

  /**
   * Binds one CategoryDbModel per row into the INSERT OR REPLACE statement, so a row that hits a
   * uniqueness conflict replaces the stored one.
   */
  private final EntityInsertionAdapter<CategoryDbModel> __insertionAdapterOfCategoryDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public CategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryDbModel = new EntityInsertionAdapter<CategoryDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind positions below (id is 1 and order is 6), so the
        // two lists must change together.
        return "INSERT OR REPLACE INTO `category` (`id`,`value`,`type`,`analytics_key`,`timestamp`,`order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CategoryDbModel value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getValue());
        // A null type binds SQL NULL, which the type = ? reads and deletes never match.
        bindString(stmt, 3, value.getType());
        bindString(stmt, 4, value.getAnalyticsKey());
        stmt.bindLong(5, value.getTimestamp());
        stmt.bindLong(6, value.getOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM category";
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM category WHERE type = ?";
      }
    };
  }

  @Override
  public void insertList(final List<CategoryDbModel> categories) {
    // Throws if called from within a suspending transaction's context, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. If any row fails, setTransactionSuccessful is
      // skipped and none of this call's rows are kept.
      __insertionAdapterOfCategoryDbModel.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and release in the outer finally returns it
    // even when the delete throws.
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

  @Override
  public void deleteAll(final String type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    bindString(_stmt, 1, type);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public List<CategoryDbModel> getAll(final String type) {
    // A pooled query with one bind slot; it is released in finally so the pool gets it back once
    // the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE type = ? ORDER BY `order` ASC", 1);
    bindString(_statement, 1, type);
    __db.assertNotSuspendingTransaction();
    try {
      return readCategories(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Single<List<CategoryDbModel>> countCategory(final String type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE type = ? ORDER BY `order` ASC", 1);
    bindString(_statement, 1, type);
    // Nothing is queried until subscription, and each subscription reads the rows afresh. An empty
    // result emits an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<CategoryDbModel>>() {
      @Override
      public List<CategoryDbModel> call() throws Exception {
        return readCategories(_statement);
      }

      // The pooled statement is kept until this callable is garbage collected, so the Single can
      // be subscribed again with the same bound type.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> getTimestamp(final String type) {
    // LIMIT 1 without ORDER BY takes one row's stamp. Rows from one insertListWithType call share
    // a stamp, so any of them gives the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT timestamp FROM category WHERE type = ? LIMIT 1", 1);
    bindString(_statement, 1, type);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A Single cannot emit null: no stored category of this type ends in an error.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getLong(0);
          }
          // Also reached when the stored stamp is NULL, not only when no row exists; the Single
          // then signals this exception as its error.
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
   * Shared by getAll and countCategory. It closes the cursor but leaves releasing the statement to
   * its caller.
   */
  private List<CategoryDbModel> readCategories(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_key");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final List<CategoryDbModel> _result = new ArrayList<CategoryDbModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CategoryDbModel _item = new CategoryDbModel();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _item.setValue(_cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setAnalyticsKey(_cursor.isNull(_cursorIndexOfAnalyticsKey) ? null : _cursor.getString(_cursorIndexOfAnalyticsKey));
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
   * Maps a null Java string to SQL NULL, since bindString takes only non-null values.
   */
  private static void bindString(final androidx.sqlite.db.SupportSQLiteProgram _program, final int _index, final String _value) {
    if (_value == null) {
      _program.bindNull(_index);
    } else {
      _program.bindString(_index, _value);
    }
  }

  /**
   * Names no converter classes for the database to supply; this table has only text and number
   * columns.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
