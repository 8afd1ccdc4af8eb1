/*
 * Stores and reads partner details, their table components and their vouchers in three SQLite
 * tables through Room. Each write uses an insertion adapter or a shared delete statement built
 * once in the constructor and reused, and each runs in its own transaction. The two overrides that
 * call into the superclass wrap the whole superclass body in one transaction, so its writes commit
 * or roll back together. Reads bind their arguments into a pooled RoomSQLiteQuery, map cursor
 * columns by name onto new entity objects, and turn serialized text columns back into objects with
 * the converter classes. The plain reads return null or a list at once, while the Single-returning
 * reads wait until subscription and signal EmptyResultSetException when no row matches.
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

import com.dalrobex.internal.data.skywards.converters.CtaConverter;
import com.dalrobex.internal.data.skywards.converters.PartnerContentConverter;
import com.dalrobex.internal.data.skywards.converters.ShareContentConverter;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel;
import com.dalrobex.internal.data.skywards.entity.VoucherDb;
import com.dalrobex.network.skywards.models.SWPartnerDetailModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of PartnerDetailDao over the partnerDetail,
 * partnerDetailTableComponent and partnerDetailVoucherComponent tables.
 */
public final class PartnerDetailDao_Impl extends PartnerDetailDao {
  /**
   * Database that every statement here runs against and whose transactions scope each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insertPartner call, turning one PartnerDetailsDbModel into one
   * INSERT OR REPLACE execution.
   */
  private final EntityInsertionAdapter<PartnerDetailsDbModel> __insertionAdapterOfPartnerDetailsDbModel;

  /**
   * Reused for every insertComponents call, writing each list element as its own row.
   */
  private final EntityInsertionAdapter<PartnerDetailsComponentDb> __insertionAdapterOfPartnerDetailsComponentDb;

  /**
   * Reused for every insertVoucher call.
   */
  private final EntityInsertionAdapter<VoucherDb> __insertionAdapterOfVoucherDb;

  /**
   * Delete statements are handed out by execute and released back after each run, so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPartnersDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComponents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVouchers;

  /**
   * Builds all adapters and statements up front. The SQL text is fixed, so the column order in
   * each INSERT must match the bind indexes in the matching bind method.
   */
  public PartnerDetailDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartnerDetailsDbModel = new EntityInsertionAdapter<PartnerDetailsDbModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts with a stored one on a primary or unique
        // key replaces it instead of failing, so saving the same partner again overwrites it.
        return "INSERT OR REPLACE INTO `partnerDetail` (`id`,`header_image`,`logo_image`,`header_title`,`content_title`,`share_content`,`cta_external`,`analytics_key`,`category_analytics_key`,`type`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PartnerDetailsDbModel value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getBackgroundImage());
        bindString(stmt, 3, value.getPartnerLogo());
        bindString(stmt, 4, value.getTitle());
        bindString(stmt, 5, value.getContentTitle());
        bindString(stmt, 6, ShareContentConverter.toString(value.getShareContent()));
        bindString(stmt, 7, CtaConverter.toString(value.getCtaButton()));
        bindString(stmt, 8, value.getAnalyticsKey());
        bindString(stmt, 9, value.getCategoryAnalyticsKey());
        bindString(stmt, 10, value.getType());
        stmt.bindLong(11, value.getTimestamp());
      }
    };
    this.__insertionAdapterOfPartnerDetailsComponentDb = new EntityInsertionAdapter<PartnerDetailsComponentDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Component rows carry partner_id and partner_type, so getComponentList can select the
        // components of one partner and deleteComponents can clear them by partner_id.
        return "INSERT OR REPLACE INTO `partnerDetailTableComponent` (`id`,`type`,`title`,`content`,`table_content`,`partner_id`,`partner_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PartnerDetailsComponentDb value) {
        // A null id lets the database give the row a fresh one.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        bindString(stmt, 2, value.getType());
        bindString(stmt, 3, value.getTitle());
        bindString(stmt, 4, value.getContent());
        // The table content object is stored in a single text column, and readComponents turns it
        // back with toTableContent.
        bindString(stmt, 5, PartnerContentConverter.fromTableContent(value.getTableContent()));
        bindString(stmt, 6, value.getPartnerId());
        bindString(stmt, 7, value.getPartnerType());
      }
    };
    this.__insertionAdapterOfVoucherDb = new EntityInsertionAdapter<VoucherDb>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Vouchers are looked up by partner_id in getVoucher and deleteVouchers, and by id in
        // getVoucherById and getVoucherTimestamp.
        return "INSERT OR REPLACE INTO `partnerDetailVoucherComponent` (`id`,`logo`,`activityCode`,`activityType`,`partnerCode`,`partner_id`,`title`,`description`,`products`,`terms_and_conditions`,`type`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final VoucherDb value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getLogo());
        bindString(stmt, 3, value.getActivityCode());
        bindString(stmt, 4, value.getActivityType());
        bindString(stmt, 5, value.getPartnerCode());
        bindString(stmt, 6, value.getPartnerId());
        bindString(stmt, 7, value.getTitle());
        bindString(stmt, 8, value.getDescription());
        // Voucher products go through the converter into one text column and come back in
        // readVouchers through toVoucherProducts.
        bindString(stmt, 9, PartnerContentConverter.fromVoucherProducts(value.getVoucherProducts()));
        bindString(stmt, 10, value.getTermsAndConditions());
        bindString(stmt, 11, value.getType());
        // This stored timestamp is the value getVoucherTimestamp later returns for the voucher's
        // id.
        stmt.bindLong(12, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAllPartnersDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every partner detail row. Components and vouchers live in other tables, and this
        // statement leaves them untouched.
        return "DELETE FROM partnerDetail";
      }
    };
    this.__preparedStmtOfDeleteComponents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM partnerDetailTableComponent WHERE partner_id = ?";
      }
    };
    this.__preparedStmtOfDeleteVouchers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM partnerDetailVoucherComponent WHERE partner_id = ?";
      }
    };
  }

  @Override
  public void insertPartner(final PartnerDetailsDbModel partner) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPartnerDetailsDbModel.insert(partner);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertComponents(final List<PartnerDetailsComponentDb> components) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway rolls back the components
      // already written by this call. An empty list writes nothing.
      __insertionAdapterOfPartnerDetailsComponentDb.insert(components);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVoucher(final VoucherDb voucher) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucherDb.insert(voucher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteComponentsAndVouchers(final String partnerId) {
    // Wraps the superclass body in a transaction: its writes all commit together, or none do if it
    // throws. Transactions opened inside it nest in this one.
    __db.beginTransaction();
    try {
      super.deleteComponentsAndVouchers(partnerId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPartnerAndComponents(final SWPartnerDetailModel partnerDetailModel) {
    // Uses the same wrapping as deleteComponentsAndVouchers, so the superclass body runs as one
    // transaction and is rolled back if it throws.
    __db.beginTransaction();
    try {
      super.insertPartnerAndComponents(partnerDetailModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPartnersDetails() {
    // execute gets no arguments here, binds nothing and deletes all rows.
    execute(__preparedStmtOfDeleteAllPartnersDetails);
  }

  @Override
  public void deleteComponents(final String partnerId) {
    // For example, deleteComponents("p1") binds "p1" to the single placeholder and removes each
    // component row whose partner_id is "p1". A null id binds NULL, which matches no row.
    execute(__preparedStmtOfDeleteComponents, partnerId);
  }

  @Override
  public void deleteVouchers(final String partnerId) {
    execute(__preparedStmtOfDeleteVouchers, partnerId);
  }

  @Override
  public PartnerDetailsDbModel getPartnerDetail(final String partnerId, final String partnerType) {
    // Matches on id and type together, and LIMIT 1 keeps at most one row to map.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM partnerDetail WHERE id = ? AND type = ? LIMIT 1", 2);
    bindString(_statement, 1, partnerId);
    bindString(_statement, 2, partnerType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name before reading, so a result without one of these
      // columns throws here rather than reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image");
      final int _cursorIndexOfPartnerLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
      final int _cursorIndexOfContentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_title");
      final int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "share_content");
      final int _cursorIndexOfCtaButton = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_external");
      final int _cursorIndexOfAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_key");
      final int _cursorIndexOfCategoryAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "category_analytics_key");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // No stored row gives null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Fields are copied one by one from the single row, and share content and CTA go back
      // through their converters' fromString.
      final PartnerDetailsDbModel _result = new PartnerDetailsDbModel();
      _result.setId(getString(_cursor, _cursorIndexOfId));
      _result.setBackgroundImage(getString(_cursor, _cursorIndexOfBackgroundImage));
      _result.setPartnerLogo(getString(_cursor, _cursorIndexOfPartnerLogo));
      _result.setTitle(getString(_cursor, _cursorIndexOfTitle));
      _result.setContentTitle(getString(_cursor, _cursorIndexOfContentTitle));
      _result.setShareContent(ShareContentConverter.fromString(getString(_cursor, _cursorIndexOfShareContent)));
      _result.setCtaButton(CtaConverter.fromString(getString(_cursor, _cursorIndexOfCtaButton)));
      _result.setAnalyticsKey(getString(_cursor, _cursorIndexOfAnalyticsKey));
      _result.setCategoryAnalyticsKey(getString(_cursor, _cursorIndexOfCategoryAnalyticsKey));
      _result.setType(getString(_cursor, _cursorIndexOfType));
      _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed on every path, including the early null
      // return.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PartnerDetailsComponentDb> getComponentList(final String partnerId, final String partnerType) {
    // No ORDER BY is given, so rows come back in whatever order SQLite yields.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM partnerDetailTableComponent WHERE partner_id = ? AND partner_type = ?", 2);
    bindString(_statement, 1, partnerId);
    bindString(_statement, 2, partnerType);
    __db.assertNotSuspendingTransaction();
    try {
      // readComponents closes its cursor, and this method owns the statement and returns it to the
      // pool afterwards. When nothing matches, the result is an empty list, not null.
      return readComponents(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Single<PartnerDetailsComponentDb> getComponent(final Integer componentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM partnerDetailTableComponent WHERE id = ?", 1);
    // A null componentId binds NULL. Because id = NULL is never true in SQL, the Single then fails
    // with EmptyResultSetException.
    if (componentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, componentId);
    }
    // Nothing is queried until the Single is subscribed, and each subscription reruns call() on
    // the same bound statement.
    return RxRoom.createSingle(new Callable<PartnerDetailsComponentDb>() {
      @Override
      public PartnerDetailsComponentDb call() throws Exception {
        final List<PartnerDetailsComponentDb> _components = readComponents(_statement);
        if (_components.isEmpty()) {
          // A Single cannot emit null, so a missing row is signalled with this error instead.
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _components.get(0);
      }

      @Override
      protected void finalize() {
        // The bound statement has to outlive every subscription, so it goes back to the pool only
        // when the callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public VoucherDb getVoucher(final String partnerId) {
    // Only the partner id filters the rows, and LIMIT 1 means at most one voucher is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM partnerDetailVoucherComponent WHERE partner_id = ? LIMIT 1", 1);
    bindString(_statement, 1, partnerId);
    __db.assertNotSuspendingTransaction();
    try {
      final List<VoucherDb> _vouchers = readVouchers(_statement);
      // No stored voucher gives null.
      return _vouchers.isEmpty() ? null : _vouchers.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Single<VoucherDb> getVoucherById(final String voucherId) {
    // There is no LIMIT here. If several rows share the id, readVouchers maps them all and only
    // the first is emitted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM partnerDetailVoucherComponent WHERE id = ?", 1);
    bindString(_statement, 1, voucherId);
    return RxRoom.createSingle(new Callable<VoucherDb>() {
      @Override
      public VoucherDb call() throws Exception {
        final List<VoucherDb> _vouchers = readVouchers(_statement);
        if (_vouchers.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _vouchers.get(0);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> getVoucherTimestamp(final String voucherId) {
    // Only the timestamp column is selected, so its value sits at cursor index 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT timestamp FROM partnerDetailVoucherComponent WHERE id = ?", 1);
    bindString(_statement, 1, voucherId);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both a missing row and a NULL timestamp fall through to EmptyResultSetException, since
          // the Single has no null value to emit.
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
        // As in getComponent, the statement is released only when the callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Maps every row of an already bound component query and is shared by getComponentList and
   * getComponent. The caller keeps ownership of the statement and must release it; only the cursor
   * is closed here.
   */
  private List<PartnerDetailsComponentDb> readComponents(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTableContent = CursorUtil.getColumnIndexOrThrow(_cursor, "table_content");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfPartnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_type");
      // getCount presizes the list. moveToNext starts before the first row, so an empty cursor
      // leaves the list empty.
      final List<PartnerDetailsComponentDb> _result = new ArrayList<PartnerDetailsComponentDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PartnerDetailsComponentDb _item = new PartnerDetailsComponentDb();
        // id is a nullable Integer, so a NULL column stays null rather than being read as 0.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
        _item.setType(getString(_cursor, _cursorIndexOfType));
        _item.setTitle(getString(_cursor, _cursorIndexOfTitle));
        _item.setContent(getString(_cursor, _cursorIndexOfContent));
        _item.setTableContent(PartnerContentConverter.toTableContent(getString(_cursor, _cursorIndexOfTableContent)));
        _item.setPartnerId(getString(_cursor, _cursorIndexOfPartnerId));
        _item.setPartnerType(getString(_cursor, _cursorIndexOfPartnerType));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Voucher counterpart of readComponents, used by getVoucher and getVoucherById, and it also
   * leaves the statement for the caller to release.
   */
  private List<VoucherDb> readVouchers(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfActivityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activityCode");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfPartnerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerCode");
      final int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfVoucherProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_and_conditions");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<VoucherDb> _result = new ArrayList<VoucherDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoucherDb _item = new VoucherDb();
        _item.setId(getString(_cursor, _cursorIndexOfId));
        _item.setLogo(getString(_cursor, _cursorIndexOfLogo));
        _item.setActivityCode(getString(_cursor, _cursorIndexOfActivityCode));
        _item.setActivityType(getString(_cursor, _cursorIndexOfActivityType));
        _item.setPartnerCode(getString(_cursor, _cursorIndexOfPartnerCode));
        _item.setPartnerId(getString(_cursor, _cursorIndexOfPartnerId));
        _item.setTitle(getString(_cursor, _cursorIndexOfTitle));
        _item.setDescription(getString(_cursor, _cursorIndexOfDescription));
        _item.setVoucherProducts(PartnerContentConverter.toVoucherProducts(getString(_cursor, _cursorIndexOfVoucherProducts)));
        _item.setTermsAndConditions(getString(_cursor, _cursorIndexOfTermsAndConditions));
        _item.setType(getString(_cursor, _cursorIndexOfType));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs a shared delete statement. Arguments are bound in order, the delete runs in its own
   * transaction, and the statement always goes back to its SharedSQLiteStatement, even if the
   * delete throws. Callers pass one argument per placeholder: none for deleteAllPartnersDetails,
   * and one partner id for each of the other two.
   */
  private void execute(final SharedSQLiteStatement _preparedStmt, final String... _args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    for (int _i = 0; _i < _args.length; _i++) {
      // SQLite parameters are 1-based, which is why the index is _i + 1.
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
   * Reads a text column and keeps SQL NULL as Java null.
   */
  private static String getString(final Cursor _cursor, final int _index) {
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /**
   * Binds a string, or SQL NULL when the value is null, so null fields are stored as NULL.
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
