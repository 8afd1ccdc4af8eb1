package com.dalrobex.storagelayer.database.simplestorage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalrobex.storagelayer.database.model.DatabaseEntity;

/**
 * Stores and retrieves Tridion assets as JSON in the tridionCache table.
 */

public class TridionDatabaseDAO {

    private static final String EQUALS = "=";
    private static final String PARAMETER = "?";
    private static final String AND = " and ";
    private SQLiteDatabase database;
    private final TridionDBHelper tridionDBHelper;

    /**
     * These are the column positions read by cursorToEntity. They must follow the order of
     * allColumns, or values land in the wrong DatabaseEntity fields.
     */
    private static final int CURSOR_REQUEST_ID_INDEX = 0;
    private static final int CURSOR_LANGUAGE_INDEX = 1;
    private static final int CURSOR_CONTENT_INDEX = 2;
    private static final int CURSOR_ETAG_INDEX = 3;

    TridionDatabaseDAO(TridionDBHelper tridionDBHelper) {
        this.tridionDBHelper = tridionDBHelper;
    }

    /**
     * Method to open Database
     */
    public void open() {
        // Only the first call opens the database, and later calls reuse it. Every other method
        // dereferences database, so open() must run first or they throw NullPointerException.
        if (database == null) {
            database = tridionDBHelper.getWritableDatabase();
        }
    }

    /**
     * Method to create and insert Entity into database
     *
     * @param requestId String requestId
     * @param content   Json in string format
     * @param locale    String locale
     * @param etag      ETag of the content
     */
    synchronized void createAndInsertEntity(String requestId, String content, String locale, String etag) {
        final ContentValues values = new ContentValues();
        values.put("requestId", requestId);
        values.put("language", locale);
        values.put("content", content);
        values.put("etag", etag);
        database.insert("tridionCache", null, values);
    }

    /**
     * Method to Get Entity from database
     *
     * @param requestId String requestId
     * @param locale    String locale
     * @return DatabaseEntity with requestId, locale, content and etag, or null if none is stored
     */
    public DatabaseEntity getEntity(String requestId, String locale) {
        // Matches on the requestId and language pair, built as "requestId=? and language=?", with
        // both values bound as arguments.
        Cursor cursor = database.query("tridionCache", allColumns,
                "requestId" + EQUALS +
                        PARAMETER + AND + "language" +
                        EQUALS + PARAMETER, new String[]{requestId, locale}, null, null, null);
        DatabaseEntity databaseEntity = null;
        // Only the first matching row is read. With no match, the method returns null.
        if (cursor.moveToFirst()) {
            databaseEntity = cursorToEntity(cursor);
        }
        // Make sure to close the cursor
        cursor.close();
        return databaseEntity;
    }

    /**
     * Method to get String Entity from Cursor
     *
     * @param cursor from Table TridionCache
     * @return DatabaseEntity with requestId, locale, content and etag
     */
    private DatabaseEntity cursorToEntity(Cursor cursor) {
        return new DatabaseEntity(cursor.getString(CURSOR_REQUEST_ID_INDEX),
                cursor.getString(CURSOR_LANGUAGE_INDEX), cursor.getString(CURSOR_CONTENT_INDEX),
                cursor.getString(CURSOR_ETAG_INDEX));
    }

    /**
     * Method to update Entity to DataBase, inserting it when no row matches
     *
     * @param requestId  String requestId
     * @param jsonEntity Json in string format
     * @param locale     String locale
     * @param etag       ETag of the content
     */
    public void updateEntityOrInsert(String requestId, String jsonEntity, String locale, String etag) {
        ContentValues values = new ContentValues();
        values.put("content", jsonEntity);
        values.put("etag", etag);
        // Only content and etag change here. requestId and language are the match key, so they
        // stay as stored.
        int rowUpdated = database.update("tridionCache", values,
                "requestId" + EQUALS +
                        PARAMETER + AND + "language" +
                        EQUALS + PARAMETER, new String[]{requestId, locale});
        // Zero rows means no entry exists yet for this requestId and language, so a full
        // four-column row is inserted instead.
        if (rowUpdated == 0) {
            createAndInsertEntity(requestId, jsonEntity, locale, etag);
        }
    }

    private final String[] allColumns = {"requestId", "language",
            "content", "etag"};
}
