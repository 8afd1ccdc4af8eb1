/*
 * Maps RoomCacheEntity objects to rows of room_cache and back. The constructor builds two
 * statement adapters once: an insert that replaces any row with the same requestId, and a delete
 * that matches only on requestId. get and getFlow run the same query and share readEntity, which
 * turns at most the first row into an entity and yields null when the key has no row.
 */
package com.dalrobex.storagelayer.database.cache;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of RoomCacheDao over room_cache (requestId, content), keyed by requestId.
 * Writes run in their own transaction; get blocks, getFlow runs its query when collected and
 * again after each write to room_cache.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomCacheDao_Impl implements RoomCacheDao {
  // Every statement, transaction and observed query goes through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomCacheEntity> __insertionAdapterOfRoomCacheEntity;

  private final EntityDeletionOrUpdateAdapter<RoomCacheEntity> __deletionAdapterOfRoomCacheEntity;

  public RoomCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomCacheEntity = new EntityInsertionAdapter<RoomCacheEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes saving an existing requestId overwrite its content instead of failing
        // on the primary key.
        return "INSERT OR REPLACE INTO `room_cache` (`requestId`,`content`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomCacheEntity value) {
        // Placeholder positions 1 and 2 follow the column order in the insert statement.
        stmt.bindString(1, value.getRequestId());
        stmt.bindString(2, value.getContent());
      }
    };
    this.__deletionAdapterOfRoomCacheEntity = new EntityDeletionOrUpdateAdapter<RoomCacheEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `room_cache` WHERE `requestId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RoomCacheEntity value) {
        // Only the key is bound, so a delete removes the row even when the entity's content
        // differs from what is stored.
        stmt.bindString(1, value.getRequestId());
      }
    };
  }

  @Override
  public void save(final RoomCacheEntity cacheEntity) {
    // Blocking call: it asserts it is not running inside a coroutine transaction before opening
    // its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomCacheEntity.insert(cacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RoomCacheEntity cacheEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A requestId with no row deletes nothing and is not treated as an error.
      __deletionAdapterOfRoomCacheEntity.handle(cacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RoomCacheEntity get(final String requestId) {
    final String _sql = "SELECT * FROM room_cache WHERE requestId = ?";
    // The statement is taken from Room's pool with one argument slot and returned to it in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, requestId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first; the null is the absence of
    // a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readEntity(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<RoomCacheEntity> getFlow(final String requestId) {
    final String _sql = "SELECT * FROM room_cache WHERE requestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, requestId);
    // The one statement is reused on every re-run of the query, so it is released only in
    // finalize, not after each query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"room_cache"}, new Callable<RoomCacheEntity>() {
      @Override
      public RoomCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readEntity(_cursor);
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

  // The first row of the cursor, or null when the query found none.
  private static RoomCacheEntity readEntity(final Cursor _cursor) {
    // Each column lookup throws if the query result lacks that column, rather than reading the
    // wrong index.
    final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final RoomCacheEntity _result;
    // requestId is the primary key, so at most one row can match; an empty cursor gives null.
    if(_cursor.moveToFirst()) {
      final String _tmpRequestId;
      _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
      final String _tmpContent;
      _tmpContent = _cursor.getString(_cursorIndexOfContent);
      _result = new RoomCacheEntity(_tmpRequestId,_tmpContent);
    } else {
      _result = null;
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because neither column needs a type converter; EkDatabase_Impl reports this list for
    // the DAO.
    return Collections.emptyList();
  }
}
