/*
 * Reads, writes and deletes analytics event rows, each a timestamp plus a content string, in the
 * single table that BoxeverDBHelper defines. Callers must call open() first. Until then, and after
 * close(), getAllEvents returns null and the insert and delete methods do nothing. Rows are told
 * apart only by timestamp, which is also the key used for deletion.
 */
package com.dalrobex.boxever;

import static com.dalrobex.boxever.BoxeverDBHelper.COLUMN_BOXEVER_CONTENT;
import static com.dalrobex.boxever.BoxeverDBHelper.COLUMN_BOXEVER_TIMESTAMP;
import static com.dalrobex.boxever.BoxeverDBHelper.TABLE_BOXEVER_EVENT;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.dalrobex.base.analytics.boxever.BoxeverEventEntity;

import java.util.ArrayList;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class BoxeverDAO {

    private static final String DELETE_EVENT = COLUMN_BOXEVER_TIMESTAMP + " = ?";

    /**
     * Null until open() and after close(); every public method except open and close checks it
     * first.
     */
    private SQLiteDatabase database;
    private final BoxeverDBHelper boxeverDBHelper;
    private final Context context;

    public BoxeverDAO(Context context) {
        this.context = context;
        boxeverDBHelper = BoxeverDBHelper.getInstance(context);
    }

    /**
     * If opening fails again after the file is deleted, that second error reaches the caller.
     * Deleting the file discards every stored event.
     */
    public void open() {
        try {
            database = boxeverDBHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            // Unreadable database: drop it and open a fresh one
            context.deleteDatabase(boxeverDBHelper.getDatabaseName());
            database = boxeverDBHelper.getWritableDatabase();
        }
    }

    public void close() {
        database.close();
        database = null;
    }
    
    public List<BoxeverEventEntity> getAllEvents() {
        if (database == null) {
            return null;
        }

        List<BoxeverEventEntity> temp = new ArrayList<>();

        String[] projection = {COLUMN_BOXEVER_TIMESTAMP, COLUMN_BOXEVER_CONTENT};
        // Rows come back in ascending timestamp order, and the columns read by index 0 and 1
        // follow the projection order.
        Cursor cursor = database.query(TABLE_BOXEVER_EVENT, projection, null, null, null, null, COLUMN_BOXEVER_TIMESTAMP);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            long timeStamp = cursor.getLong(0);
            String content = cursor.getString(1);
            BoxeverEventEntity event = new BoxeverEventEntity(timeStamp, content);

            temp.add(event);
            cursor.moveToNext();
        }
        cursor.close();

        return temp;
    }

    public void insertEvent(BoxeverEventEntity event) {
        if (database == null) {
            return;
        }

        if (null == event) {
            return;
        }

        // The entity's own timestamp is stored, so a later delete by that value matches this row.
        doInsertEvent(event.getContent(), event.getTimeStamp());
    }

    private void doInsertEvent(String content, long timeStamp) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_BOXEVER_TIMESTAMP, timeStamp);
        values.put(COLUMN_BOXEVER_CONTENT, content);

        database.insert(TABLE_BOXEVER_EVENT, null, values);
    }

    public void deleteEvent(List<BoxeverEventEntity> events) {
        if (database == null) {
            return;
        }
        if (events == null) {
            return;
        }

        for (int i = 0; i < events.size(); i++) {
            BoxeverEventEntity event = events.get(i);
            // Each call deletes every row whose timestamp equals this event's, so events sharing a
            // timestamp are removed together.
            doDeleteEvent(event.getTimeStamp());
        }
    }

    private void doDeleteEvent(long timeStamp) {
        database.delete(TABLE_BOXEVER_EVENT, DELETE_EVENT, new String[]{String.valueOf(timeStamp)});
    }

}
