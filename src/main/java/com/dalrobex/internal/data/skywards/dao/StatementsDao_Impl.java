/*
 * Implements the statement DAO on Room. Transactions are written through an insertion adapter
 * whose INSERT OR REPLACE statement is bound field by field. Two shared DELETE statements clear
 * the statement and transaction tables, and the reads walk cursors and copy columns into entity
 * setters. The tier and skywards fields are stored as strings from the converter's toJson and
 * rebuilt with fromJson on every read path. Each write and delete runs in a database transaction,
 * and the filtered query is deferred inside an RxJava Single.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.internal.data.skywards.converters.TierSkywardsConverter;
import com.dalrobex.internal.data.skywards.entity.Statements;
import com.dalrobex.internal.data.skywards.entity.TransactionDb;
import com.dalrobex.network.skywards.models.StatementsDto;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StatementsDao_Impl extends StatementsDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against; the adapter
   * and both shared statements are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Reuses one compiled INSERT OR REPLACE statement, rebinding it for each TransactionDb in a
   * list.
   */
  private final EntityInsertionAdapter<TransactionDb> __insertionAdapterOfTransactionDb;

  /**
   * Shared DELETE statement, acquired per call and released afterwards so the compiled statement
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatements;

  /**
   * Same acquire and release pattern as the statement delete, aimed at the transaction table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactions;

  public StatementsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionDb = new EntityInsertionAdapter<TransactionDb>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TransactionDb value) {
        // Placeholders are 1-based and must match the column order in createQuery: id is 1, title
        // 2, through category 9. Reordering either side without the other writes values into the
        // wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The nullable id is checked first because passing a null boxed value to bindLong would
          // unbox it and throw a NullPointerException.
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        // Tier is stored as the converter's string form; a null result binds NULL, and both read
        // paths pass the stored text back through fromJson.
        final String _tmp = TierSkywardsConverter.toJson(value.getTier());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = TierSkywardsConverter.toJson(value.getSkywards());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getStatementId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatementId());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCategory());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is replaced instead of
        // making the insert fail, so reinserting a transaction overwrites it.
        return "INSERT OR REPLACE INTO `skywards_transaction` (`id`,`title`,`subtitle`,`date`,`tier`,`skywards`,`statement_id`,`type`,`category`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllStatements = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM skywards_statement";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTransactions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM skywards_transaction";
        return _query;
      }
    };
  }

  @Override
  public void insertTransactions(final List<TransactionDb> transactions) {
    // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already inserted in this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionDb.insert(transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStatements(final StatementsDto statementsDto) {
    // The superclass body runs inside this transaction, so whatever it writes through this
    // database commits together, or is rolled back if it throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      super.insertStatements(statementsDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllStatements() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatements.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllStatements.release(_stmt);
    }
  }

  @Override
  public void deleteAllTransactions() {
    __db.assertNotSuspendingTransaction();
    // Same nesting as deleteAllStatements: the transaction lives inside the acquire/release pair,
    // keeping release last.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTransactions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllTransactions.release(_stmt);
    }
  }

  @Override
  public Statements getStatement() {
    final String _sql = "SELECT * FROM skywards_statement LIMIT 1";
    // Zero bind arguments because the SQL has no placeholders; the pooled query object is released
    // in the finally block along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow makes a missing column fail at once with an IllegalArgumentException
      // instead of yielding -1 and reading garbage.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSkywardsMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "skywards_miles");
      final int _cursorIndexOfTierMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "tier_miles");
      final Statements _result;
      // Only the first row is mapped; an empty table gives null, so callers must handle a null
      // Statements.
      if (_cursor.moveToFirst()) {
        _result = new Statements();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpSkywardsMiles;
        // Miles columns go into primitive ints with no isNull check, so a NULL cell arrives as
        // whatever getInt returns for it, 0 on a standard SQLite cursor, never null.
        _tmpSkywardsMiles = _cursor.getInt(_cursorIndexOfSkywardsMiles);
        _result.setSkywardsMiles(_tmpSkywardsMiles);
        final int _tmpTierMiles;
        _tmpTierMiles = _cursor.getInt(_cursorIndexOfTierMiles);
        _result.setTierMiles(_tmpTierMiles);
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
  public List<TransactionDb> getAllTransactions() {
    final String _sql = "SELECT * FROM skywards_transaction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfSkywards = CursorUtil.getColumnIndexOrThrow(_cursor, "skywards");
      final int _cursorIndexOfStatementId = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // Presized to the row count; an empty table returns an empty list, not null.
      final List<TransactionDb> _result = new ArrayList<TransactionDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransactionDb _item;
        _item = new TransactionDb();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTier);
        }
        // A NULL cell reaches fromJson as null, so the converter decides what tier a missing value
        // becomes.
        _item.setTier(TierSkywardsConverter.fromJson(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkywards)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkywards);
        }
        _item.setSkywards(TierSkywardsConverter.fromJson(_tmp_1));
        final Integer _tmpStatementId;
        if (_cursor.isNull(_cursorIndexOfStatementId)) {
          _tmpStatementId = null;
        } else {
          _tmpStatementId = _cursor.getInt(_cursorIndexOfStatementId);
        }
        _item.setStatementId(_tmpStatementId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<TransactionDb>> getStatementsByFilter(final SupportSQLiteQuery query) {
    // The callable runs only when the Single is subscribed, and each subscription runs the query
    // again against the current table contents.
    return RxRoom.createSingle(new Callable<List<TransactionDb>>() {
      @Override
      @NonNull
      public List<TransactionDb> call() throws Exception {
        // The caller owns the query, so only the cursor is closed here; unlike the fixed reads,
        // nothing is released back to a pool.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<TransactionDb> _result = new ArrayList<TransactionDb>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TransactionDb _item;
            // The lenient converter is used because a caller's query may select only some of the
            // table's columns.
            _item = __entityCursorConverter_comEmiratesInternalDataSkywardsEntityTransactionDb(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * No converter instances need to be supplied to the database; the converter used above is called
   * only through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps the cursor's current row without moving it. getColumnIndex returns -1 for a column the
   * query did not select, and that field keeps the default of a new TransactionDb. Example: SELECT
   * id, title sets only id and title and leaves the other seven untouched.
   */
  private TransactionDb __entityCursorConverter_comEmiratesInternalDataSkywardsEntityTransactionDb(
      @NonNull final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int columnIndexOfSubtitle = CursorUtil.getColumnIndex(cursor, "subtitle");
    final int columnIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int columnIndexOfTier = CursorUtil.getColumnIndex(cursor, "tier");
    final int columnIndexOfSkywards = CursorUtil.getColumnIndex(cursor, "skywards");
    final int columnIndexOfStatementId = CursorUtil.getColumnIndex(cursor, "statement_id");
    final int columnIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int columnIndexOfCategory = CursorUtil.getColumnIndex(cursor, "category");
    final TransactionDb entity = new TransactionDb();
    if (columnIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(columnIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(columnIndexOfId);
      }
      entity.setId(_tmpId);
    }
    if (columnIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(columnIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(columnIndexOfTitle);
      }
      entity.setTitle(_tmpTitle);
    }
    if (columnIndexOfSubtitle != -1) {
      final String _tmpSubtitle;
      if (cursor.isNull(columnIndexOfSubtitle)) {
        _tmpSubtitle = null;
      } else {
        _tmpSubtitle = cursor.getString(columnIndexOfSubtitle);
      }
      entity.setSubtitle(_tmpSubtitle);
    }
    if (columnIndexOfDate != -1) {
      final String _tmpDate;
      if (cursor.isNull(columnIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(columnIndexOfDate);
      }
      entity.setDate(_tmpDate);
    }
    // fromJson runs only when the tier column is present; an absent column never reaches the
    // converter, while a present NULL cell still does.
    if (columnIndexOfTier != -1) {
      final String _tmp;
      if (cursor.isNull(columnIndexOfTier)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(columnIndexOfTier);
      }
      entity.setTier(TierSkywardsConverter.fromJson(_tmp));
    }
    if (columnIndexOfSkywards != -1) {
      final String _tmp_1;
      if (cursor.isNull(columnIndexOfSkywards)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(columnIndexOfSkywards);
      }
      entity.setSkywards(TierSkywardsConverter.fromJson(_tmp_1));
    }
    // statement_id is read as a nullable Integer, so a NULL cell stays null here, unlike the
    // primitive miles fields in getStatement.
    if (columnIndexOfStatementId != -1) {
      final Integer _tmpStatementId;
      if (cursor.isNull(columnIndexOfStatementId)) {
        _tmpStatementId = null;
      } else {
        _tmpStatementId = cursor.getInt(columnIndexOfStatementId);
      }
      entity.setStatementId(_tmpStatementId);
    }
    if (columnIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(columnIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(columnIndexOfType);
      }
      entity.setType(_tmpType);
    }
    if (columnIndexOfCategory != -1) {
      final String _tmpCategory;
      if (cursor.isNull(columnIndexOfCategory)) {
        _tmpCategory = null;
      } else {
        _tmpCategory = cursor.getString(columnIndexOfCategory);
      }
      entity.setCategory(_tmpCategory);
    }
    return entity;
  }
}
