/*
 * Reads and writes rows of a cache table keyed by request id plus language, each row carrying
 * content and an etag. The database field is public and the constructor never sets it, so a caller
 * must assign an open SQLiteDatabase before using any method. find returns the matching row or
 * null, and upsert updates an existing key or inserts a new row.
 */
package com.google.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalrobex.storagelayer.database.model.DatabaseEntity;

public class OlciPassengerOverViewActivityExternalSyntheticLambda0 {
    public SQLiteDatabase database;
    /**
     * This column order fixes the indexes entryFromCursor reads: 0 requestId, 1 language, 2
     * content, 3 etag.
     */
    private final String[] columns = {"requestId", "language", "content", "etag"};
    public final goToStandbyScreen tridionCacheHelper;

    public OlciPassengerOverViewActivityExternalSyntheticLambda0(goToStandbyScreen tridionCacheHelper) {
        this.tridionCacheHelper = tridionCacheHelper;
    }

    /**
     * In the parameters, content comes before language, unlike the column order, and callers must
     * follow that order.
     */
    final void insert(String requestId, String content, String language, String etag) {
        synchronized (this) {
            ContentValues values = new ContentValues();
            values.put("requestId", requestId);
            values.put("language", language);
            values.put("content", content);
            values.put("etag", etag);
            this.database.insert("tridionCache", null, values);
        }
    }

    public final DatabaseEntity find(String requestId, String language) {
        Cursor cursor = this.database.query("tridionCache", this.columns, "requestId=? and language=?", new String[]{requestId, language}, null, null, null);
        // If several rows share the key only the first is used, and an empty result gives null.
        // The cursor is closed before returning.
        DatabaseEntity entryFromCursor = cursor.moveToFirst() ? entryFromCursor(cursor) : null;
        cursor.close();
        return entryFromCursor;
    }

    private static DatabaseEntity entryFromCursor(Cursor cursor) {
        String requestId = cursor.getString(0);
        String language = cursor.getString(1);
        String content = cursor.getString(2);
        String etag = cursor.getString(3);
        return new DatabaseEntity(requestId, language, content, etag);
    }

    public final void upsert(String requestId, String content, String language, String etag) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        values.put("etag", etag);
        // update returns the number of rows changed, and zero means no row has this key, so a new
        // row is inserted. Example: the first upsert for a given id and language updates 0 rows
        // and inserts one, while a second call updates 1 row and inserts nothing.
        if (this.database.update("tridionCache", values, "requestId=? and language=?", new String[]{requestId, language}) == 0) {
            insert(requestId, content, language, etag);
        }
    }
}
