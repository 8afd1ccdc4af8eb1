/*
 * Stores partner list rows in the partnerList table through Room and reads them back per category.
 * Inserts go through one reusable insertion adapter inside a transaction. The three deleteAll
 * overloads share an execute helper that binds their string arguments into a reused statement and
 * runs it in a transaction. The list query maps each row to a new PartnerDbModel in ascending
 * order, while getTimestamp waits until subscription and reports a missing row as
 * EmptyResultSetException.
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

import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of PartnerListDao over the partnerList table.
 */
public final class PartnerListDao_Impl extends PartnerListDao {
  /**
   * Database that runs every statement here and owns the transactions.
   */
  private final RoomDatabase __db;

  /**
   * Built once, this adapter turns each PartnerDbModel into one INSERT OR REPLACE execution.
   */
  private final EntityInsertionAdapter<PartnerDbModel> __insertionAdapterOfPartnerDbModel;

  /**
   * Used by the plain deleteAll, which has no placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used by deleteAll(type), with one placeholder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Used by deleteAll(categoryId, categoryType), where categoryId binds first and type second.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_2;

  public PartnerListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerDbModel = new EntityInsertionAdapter<PartnerDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL, so the database gives the row a fresh id.
        return "INSERT OR REPLACE INTO `partnerList` (`id`,`api_id`,`logo`,`title`,`description`,`type`,`categoryId`,`timestamp`,`analytics_key`,`order`,`link_id`,`featured`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PartnerDbModel value) {
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getApiId());
        bindString(stmt, 3, value.getLogo());
        bindString(stmt, 4, value.getTitle());
        bindString(stmt, 5, value.getDescription());
        bindString(stmt, 6, value.getType());
        bindString(stmt, 7, value.getCategoryId());
        stmt.bindLong(8, value.getTimestamp());
        bindString(stmt, 9, value.getAnalyticsKey());
        // order is stored as an integer, and the list query sorts on it.
        stmt.bindLong(10, value.getOrder());
        bindString(stmt, 11, value.getLinkId());
        // featured is stored as 1 or 0.
        stmt.bindLong(12, value.isFeatured() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM partnerList";
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM partnerList WHERE type = ?";
      }
    };
    this.__preparedStmtOfDeleteAll_2 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM partnerList WHERE categoryId = ? AND type = ?";
      }
    };
  }

  @Override
  public void insertAll(final List<PartnerDbModel> partners) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All partners of one call go in one transaction, so an exception partway rolls back the
      // whole batch. An empty list writes nothing.
      __insertionAdapterOfPartnerDbModel.insert(partners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    execute(__preparedStmtOfDeleteAll);
  }

  @Override
  public void deleteAll(final String type) {
    // For example, deleteAll("earn") removes every row whose type is "earn", across all
    // categories.
    execute(__preparedStmtOfDeleteAll_1, type);
  }

  @Override
  public void deleteAll(final String categoryId, final String categoryType) {
    // Argument order matters: categoryId fills the first placeholder and categoryType the second,
    // matching the SQL.
    execute(__preparedStmtOfDeleteAll_2, categoryId, categoryType);
  }

  @Override
  public List<PartnerDbModel> getPartnerListByCategoryIdAndType(final String type, final String categoryId) {
    // The parameter order here is type then categoryId, the reverse of getTimestamp and
    // deleteAll(categoryId, categoryType). Rows come back sorted by the order column, lowest
    // first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM partnerList WHERE type = ? AND categoryId = ? ORDER BY `order` ASC", 2);
    bindString(_statement, 1, type);
    bindString(_statement, 2, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiId = CursorUtil.getColumnIndexOrThrow(_cursor, "api_id");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_key");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfLinkId = CursorUtil.getColumnIndexOrThrow(_cursor, "link_id");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final List<PartnerDbModel> _result = new ArrayList<PartnerDbModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PartnerDbModel _item = new PartnerDbModel();
        // id and the numeric columns are read directly, while text columns keep NULL as null.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setApiId(_cursor.isNull(_cursorIndexOfApiId) ? null : _cursor.getString(_cursorIndexOfApiId));
        _item.setLogo(_cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo));
        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
        _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setAnalyticsKey(_cursor.isNull(_cursorIndexOfAnalyticsKey) ? null : _cursor.getString(_cursorIndexOfAnalyticsKey));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setLinkId(_cursor.isNull(_cursorIndexOfLinkId) ? null : _cursor.getString(_cursorIndexOfLinkId));
        // Any non-zero stored value reads as true.
        _item.setFeatured(_cursor.getInt(_cursorIndexOfFeatured) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Long> getTimestamp(final String categoryId, final String categoryType) {
    // Rows saved by one insertPartnerList call share one timestamp, so LIMIT 1 without ORDER BY
    // reads that time from whichever row SQLite returns first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT timestamp FROM partnerList WHERE categoryId = ? AND type = ? LIMIT 1", 2);
    bindString(_statement, 1, categoryId);
    bindString(_statement, 2, categoryType);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A Single cannot emit null: no stored partner of this category ends in an error.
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
        // Released only when the callable is finalized, so the bound statement stays usable for
        // every subscription.
        _statement.release();
      }
    });
  }

  /**
   * Shared by the three deleteAll overloads. It binds each argument in order to placeholders 1, 2
   * and so on, runs the delete in a transaction, and returns the statement to its pool even when
   * the delete throws.
   */
  private void execute(final SharedSQLiteStatement _preparedStmt, final String... _args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    for (int _i = 0; _i < _args.length; _i++) {
      bindString(_stmt, _i + 1, _args[_i]);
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
      _preparedStmt.release(_stmt);
    }
  }

  /**
   * Stores null strings as SQL NULL.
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
    return Collections.emptyList();
  }
}
