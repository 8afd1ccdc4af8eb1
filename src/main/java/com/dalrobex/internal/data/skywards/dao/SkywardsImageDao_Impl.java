/*
 * Implements SkywardsImageDao with Room statements over the profile_image table. The insertion
 * adapter binds an ImageModel, and a zero id becomes a new row id. A pooled DELETE empties the
 * table, and getProfileImage reads the first row into a Maybe. updateProfileImage wraps the
 * parent's delete-then-insert in one transaction, so a reader never sees the table empty between
 * the two steps.
 */
package com.dalrobex.internal.data.skywards.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrobex.internal.data.skywards.entity.ImageModel;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of SkywardsImageDao over the profile_image table.
 */
public final class SkywardsImageDao_Impl extends SkywardsImageDao {
  private final RoomDatabase __db;

  /**
   * Binds path and timestamp as NULL when they are absent; id and type are always bound as
   * numbers.
   */
  private final EntityInsertionAdapter<ImageModel> __insertionAdapterOfImageModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfileImage;

  public SkywardsImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageModel = new EntityInsertionAdapter<ImageModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL, so the database gives the row a fresh id.
        return "INSERT OR REPLACE INTO `profile_image` (`id`,`type`,`path`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ImageModel value) {
        // Any non-zero id targets the row with that id, so OR REPLACE overwrites it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTimestamp());
        }
      }
    };
    this.__preparedStmtOfDeleteProfileImage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM profile_image";
      }
    };
  }

  @Override
  public void insertProfileImage(final ImageModel imageModel) {
    __db.assertNotSuspendingTransaction();
    // A single-row insert in its own transaction, which joins an outer one such as the transaction
    // of updateProfileImage.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageModel.insert(imageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProfileImage(final ImageModel imageModel) {
    // There is no suspending-transaction check here; the inner delete and insert each make it.
    __db.beginTransaction();
    try {
      // The delete and the insert both run in this transaction; if the insert throws, the delete
      // rolls back and the old image stays.
      super.updateProfileImage(imageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProfileImage() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the pooled statement returns even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileImage.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProfileImage.release(_stmt);
    }
  }

  @Override
  public Maybe<ImageModel> getProfileImage() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM profile_image LIMIT 1", 0);
    // No stored row completes the Maybe empty.
    return Maybe.fromCallable(new Callable<ImageModel>() {
      @Override
      public ImageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Column indices are looked up before the move, so a missing column throws even on an
          // empty table.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // The constructor takes type, path and timestamp; the id is set afterwards because it is
          // not a constructor argument.
          final ImageModel _result = new ImageModel(_cursor.getInt(_cursorIndexOfType),
              _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath),
              _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp));
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, since each subscription reruns the same
        // statement.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed; every column maps to a plain type.
    return Collections.emptyList();
  }
}
