/*
 * Stores pending events in the BoxeverEvents table as (timestamp, content) rows and reads or
 * deletes them for BoxeverService and BoxeverHelper. Every query and write checks the inherited
 * database field first and returns null or does nothing while it is unset, so callers open the DAO
 * before using it. The timestamp doubles as the row key for deletion.
 */
package com.quamevik.emirates.boxever;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import o.BaseDao;
import o.DatabaseHelper;

/**
 * DB access for Boxever
 */
public class BoxeverDAO extends BaseDao {

    public BoxeverDAO(Context context) {
        this.context = context;
        boxeverDBHelper = DatabaseHelper.getInstance(context);
    }

    private static final String DELETE_EVENT = "timestamp = ?";

    private Object mSyncObj = new Object();

    //------------------ public methods --------------------

    @Override
    public void open() {
        // Guarded by a private lock so that open and close calls from different threads do not
        // interleave.
        synchronized (mSyncObj) {
            super.open();
        }
    }

    @Override
    public void close() {
        synchronized (mSyncObj) {
            super.close();
        }
    }

    public List<BoxeverEventEntity> getAllEvents() {

        // Null here means the DAO was not opened, which is different from an empty table.
        if (database == null) {
            return null;
        }

        List<BoxeverEventEntity> result = new ArrayList<>();

        String[] columns = {
                "timestamp",
                "content",
        };

        // Ordering by timestamp returns the oldest events first, so they are resent in the order
        // they were stored.
        Cursor cursor = database.query("BoxeverEvents", columns,
                null,
                null, null, null, "timestamp");

        // On an empty table the cursor is already after the last row, so the loop is skipped and
        // an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            BoxeverEventEntity entity = new BoxeverEventEntity(cursor.getLong(0), cursor.getString(1));
            result.add(entity);
            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return result;

    }

    public void insertEvent(BoxeverEventEntity eventEntity) {

        if (database == null || eventEntity == null) {
            return;
        }
        doInsertEvent(eventEntity.content, eventEntity.timeStamp);

    }

    private void doInsertEvent(String content, long timestamp) {

        ContentValues values = new ContentValues();
        values.put("timestamp", timestamp);
        values.put("content", content);

        database.insert("BoxeverEvents", null,
                values);

    }

    /**
     * Rows are deleted by timestamp alone, so every row that shares an entity's millisecond is
     * removed. For example, two events stored at the same time 1700 are both deleted by a single
     * entity with timestamp 1700.
     */
    public void deleteEvent(List<BoxeverEventEntity> events) {

        if (database == null || events == null) {
            return;
        }

        for (int i = 0; i < events.size(); i++) {
            doDeleteEvent(events.get(i).timeStamp);
        }
    }

    private void doDeleteEvent(long id) {
        database.delete("BoxeverEvents",
                BoxeverDAO.DELETE_EVENT, new String[] { String.valueOf(id) });

    }

}
