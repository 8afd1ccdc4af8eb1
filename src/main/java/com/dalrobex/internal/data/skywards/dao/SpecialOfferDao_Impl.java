/*
 * Stores special offers in the `special_offers_table` SQLite table through Room and reads them
 * back as RxJava sources. The constructor builds one insert adapter and one shared delete
 * statement, and both are reused on every call. Each query method binds its arguments into a
 * pooled RoomSQLiteQuery and runs it only when the returned Maybe, Flowable or Single is
 * subscribed. Rows are copied field by field between SpecialOfferDbModel and the sixteen columns,
 * and the call-to-action and share content pass through CtaConverter and ShareContentConverter.
 * The category Flowable watches the table, so an insert or delete here makes it emit a new list.
 */
package com.dalrobex.internal.data.skywards.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.internal.data.skywards.converters.CtaConverter;
import com.dalrobex.internal.data.skywards.converters.ShareContentConverter;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of SpecialOfferDao. Writes run at once on the calling thread inside
 * their own transaction. Reads are deferred until subscription.
 */
public final class SpecialOfferDao_Impl extends SpecialOfferDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert. The insert SQL is compiled once and
   * rebound for each row.
   */
  private final EntityInsertionAdapter<SpecialOfferDbModel> __insertionAdapterOfSpecialOfferDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllComponents;

  public SpecialOfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind positions in bind must stay in the same order.
    // Position n in bind fills the n-th column named in the INSERT, so adding or reordering a
    // column means changing both together.
    this.__insertionAdapterOfSpecialOfferDbModel = new EntityInsertionAdapter<SpecialOfferDbModel>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes a conflicting existing row and writes the new one, so
        // inserting an offer that collides on a unique key overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `special_offers_table` (`id`,`partnerId`,`category`,`endDate`,`endDateDisplay`,`title`,`subtitle`,`categoryDisplay`,`thumbnail`,`url`,`tier`,`state`,`categoryTypes`,`timestamp`,`ctaExternal`,`share_content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SpecialOfferDbModel value) {
        // Every nullable String field is bound as SQL NULL when absent. Skipping a position would
        // leave a value from the previous row bound, because the statement object is reused.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getPartnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPartnerId());
        }
        if (value.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCategory());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEndDate());
        }
        if (value.getEndDateDisplay() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEndDateDisplay());
        }
        if (value.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTitle());
        }
        // The model's summary is stored in the `subtitle` column. Both read methods map `subtitle`
        // back to setSummary.
        if (value.getSummary() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSummary());
        }
        if (value.getCategoryDisplay() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCategoryDisplay());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getThumbnail());
        }
        if (value.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUrl());
        }
        if (value.getTier() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getTier());
        }
        if (value.getState() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getState());
        }
        if (value.getCategoryTypes() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCategoryTypes());
        }
        // The timestamp is a primitive long, so it is always bound and never NULL.
        statement.bindLong(14, value.getTimestamp());
        // The CTA object is flattened to a string for the `ctaExternal` column. If the converter
        // returns null, the column gets SQL NULL.
        final String _tmp = CtaConverter.toString(value.getCtaButton());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
        // Share content is stored as text in `share_content` by the same convert-then-null-check
        // pattern.
        final String _tmp_1 = ShareContentConverter.toString(value.getShareContent());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
      }
    };
    // Shared statement for the delete-all query. acquire hands out a compiled statement, and
    // release must be called after use so that later calls can reuse it.
    this.__preparedStmtOfDeleteAllComponents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM special_offers_table";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, endTransaction runs without
   * setTransactionSuccessful and every insert from this call is rolled back. The result holds one
   * row id per input element, in list order.
   */
  @Override
  public Long[] insertSpecialOffers(final List<SpecialOfferDbModel> specialOfferDbModels) {
    // Fails fast if the current thread is inside a suspending Room transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The boxed Long[] is the row id of each inserted model. For a replaced row it is the id of
      // the newly written row.
      Long[] _result = __insertionAdapterOfSpecialOfferDbModel.insertAndReturnIdsArrayBox(specialOfferDbModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllComponents() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken before the transaction opens and handed back in the outer
    // finally, so it is returned even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllComponents.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in the table. Observers such as the category Flowable are notified
        // once the transaction commits.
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
  public Maybe<Long> getTimestamp(final String tier) {
    // No ORDER BY, so when several offers share the tier, SQLite picks which row's timestamp is
    // returned.
    final String _sql = "SELECT timestamp FROM special_offers_table WHERE tier = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tier is bound as NULL. `tier = NULL` never matches in SQL, so the Maybe completes
    // empty rather than matching rows with a null tier.
    if (tier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tier);
    }
    // Maybe.fromCallable treats a null result as "no value". Both a missing row and a NULL
    // timestamp therefore end as an empty Maybe instead of an error.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected. That lets the
      // same Maybe be subscribed many times with its bound arguments intact.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<SpecialOfferDbModel>> findSpecialOffersByCategoryFlowable(final String tier,
      final String category, final String type) {
    // An offer matches when tier and category are equal, categoryTypes contains type as a
    // case-insensitive substring, and its end date is still current. An end date counts as current
    // if it is NULL, if it is the empty string, or if SQLite can parse it and, after the
    // 'localtime' shift, it is at or after DATETIME('now'). A non-empty end date that SQLite
    // cannot parse gives NULL in the comparison, so that offer is dropped. Example: type "din"
    // matches categoryTypes "Dining,Shopping".
    final String _sql = "SELECT * FROM special_offers_table WHERE tier=? AND category=? AND categoryTypes LIKE '%' || ? || '%' COLLATE NOCASE AND (DATETIME(endDate,'localtime') >= DATETIME('now') OR endDate IS NULL OR endDate = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tier);
    }
    _argIndex = 2;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 3;
    // With a null type, `'%' || NULL || '%'` is NULL and LIKE NULL is never true, so the list is
    // always empty.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The query runs on first subscription and again each time Room marks special_offers_table as
    // changed. The Flowable keeps emitting whole fresh lists for as long as it is subscribed.
    return RxRoom.createFlowable(__db, false, new String[]{"special_offers_table"}, new Callable<List<SpecialOfferDbModel>>() {
      @Override
      public List<SpecialOfferDbModel> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query, not once per row. getColumnIndexOrThrow
          // throws if the table no longer has a column with that name.
          int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          int _cursorIndexOfEndDateDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateDisplay");
          int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          int _cursorIndexOfCategoryDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDisplay");
          int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          int _cursorIndexOfCategoryTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTypes");
          int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          int _cursorIndexOfCtaButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaExternal");
          int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "share_content");
          // The list is presized to the row count, so reading the rows does not regrow it.
          final List<SpecialOfferDbModel> _result = new ArrayList<SpecialOfferDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SpecialOfferDbModel _item;
            _item = new SpecialOfferDbModel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _item.setEndDate(_tmpEndDate);
            final String _tmpEndDateDisplay;
            if (_cursor.isNull(_cursorIndexOfEndDateDisplay)) {
              _tmpEndDateDisplay = null;
            } else {
              _tmpEndDateDisplay = _cursor.getString(_cursorIndexOfEndDateDisplay);
            }
            _item.setEndDateDisplay(_tmpEndDateDisplay);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpCategoryDisplay;
            if (_cursor.isNull(_cursorIndexOfCategoryDisplay)) {
              _tmpCategoryDisplay = null;
            } else {
              _tmpCategoryDisplay = _cursor.getString(_cursorIndexOfCategoryDisplay);
            }
            _item.setCategoryDisplay(_tmpCategoryDisplay);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpTier;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmpTier = null;
            } else {
              _tmpTier = _cursor.getString(_cursorIndexOfTier);
            }
            _item.setTier(_tmpTier);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            final String _tmpCategoryTypes;
            if (_cursor.isNull(_cursorIndexOfCategoryTypes)) {
              _tmpCategoryTypes = null;
            } else {
              _tmpCategoryTypes = _cursor.getString(_cursorIndexOfCategoryTypes);
            }
            _item.setCategoryTypes(_tmpCategoryTypes);
            final long _tmpTimestamp;
            // Read with getLong and no null check, matching the primitive long field.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCtaButton)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCtaButton);
            }
            // The stored string is turned back into the CTA object. A NULL column passes null into
            // the converter.
            _item.setCtaButton(CtaConverter.fromString(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShareContent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfShareContent);
            }
            _item.setShareContent(ShareContentConverter.fromString(_tmp_1));
            _result.add(_item);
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
  public Single<List<SpecialOfferDbModel>> findSpecialOffersByPartnerIdSingle(final String tier,
      final String linkId, final String type) {
    // Same filters as the category query, except partnerId replaces category. `enddate` names the
    // same column as `endDate` because SQLite column names ignore case.
    final String _sql = "SELECT * FROM special_offers_table WHERE tier=? AND partnerId=? AND categoryTypes LIKE '%' || ? || '%' COLLATE NOCASE AND (DATETIME(enddate,'localtime') >= DATETIME('now') OR endDate IS NULL OR endDate = '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tier);
    }
    _argIndex = 2;
    if (linkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, linkId);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // createSingle runs the query once per subscription and emits one list. No matching rows gives
    // an empty list, never null.
    return RxRoom.createSingle(new Callable<List<SpecialOfferDbModel>>() {
      @Override
      public List<SpecialOfferDbModel> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          int _cursorIndexOfPartnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerId");
          int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          int _cursorIndexOfEndDateDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateDisplay");
          int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          int _cursorIndexOfCategoryDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDisplay");
          int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          int _cursorIndexOfCategoryTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTypes");
          int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          int _cursorIndexOfCtaButton = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaExternal");
          int _cursorIndexOfShareContent = CursorUtil.getColumnIndexOrThrow(_cursor, "share_content");
          final List<SpecialOfferDbModel> _result = new ArrayList<SpecialOfferDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SpecialOfferDbModel _item;
            _item = new SpecialOfferDbModel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpPartnerId;
            if (_cursor.isNull(_cursorIndexOfPartnerId)) {
              _tmpPartnerId = null;
            } else {
              _tmpPartnerId = _cursor.getString(_cursorIndexOfPartnerId);
            }
            _item.setPartnerId(_tmpPartnerId);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            _item.setCategory(_tmpCategory);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _item.setEndDate(_tmpEndDate);
            final String _tmpEndDateDisplay;
            if (_cursor.isNull(_cursorIndexOfEndDateDisplay)) {
              _tmpEndDateDisplay = null;
            } else {
              _tmpEndDateDisplay = _cursor.getString(_cursorIndexOfEndDateDisplay);
            }
            _item.setEndDateDisplay(_tmpEndDateDisplay);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmpCategoryDisplay;
            if (_cursor.isNull(_cursorIndexOfCategoryDisplay)) {
              _tmpCategoryDisplay = null;
            } else {
              _tmpCategoryDisplay = _cursor.getString(_cursorIndexOfCategoryDisplay);
            }
            _item.setCategoryDisplay(_tmpCategoryDisplay);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpTier;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmpTier = null;
            } else {
              _tmpTier = _cursor.getString(_cursorIndexOfTier);
            }
            _item.setTier(_tmpTier);
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            _item.setState(_tmpState);
            final String _tmpCategoryTypes;
            if (_cursor.isNull(_cursorIndexOfCategoryTypes)) {
              _tmpCategoryTypes = null;
            } else {
              _tmpCategoryTypes = _cursor.getString(_cursorIndexOfCategoryTypes);
            }
            _item.setCategoryTypes(_tmpCategoryTypes);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCtaButton)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCtaButton);
            }
            _item.setCtaButton(CtaConverter.fromString(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShareContent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfShareContent);
            }
            _item.setShareContent(ShareContentConverter.fromString(_tmp_1));
            _result.add(_item);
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
   * Returns an empty list because CtaConverter and ShareContentConverter are called statically
   * above, so Room has no converter instances to supply to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
