/*
 * Lazily creates one object per RoomDatabase for queries and one for transactions. Each is built
 * from the matching executor and stored in the database's backing field map. Later calls on the
 * same database return the stored object instead of building a new one.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import java.util.Map;

public final class FitWindowsFrameLayout {
    // Dispatchers are created once and cached in the database's backing field map.
    public static final isConnection Aircraftserializer(RoomDatabase roomDatabase) {
        Map backingFieldMap = roomDatabase.getBackingFieldMap();
        Object obj = backingFieldMap.get("QueryDispatcher");
        if (obj == null) {
            // Creation happens only on a map miss, and the new object is stored under the same key
            // so the next lookup hits.
            obj = setPickUpBkd.deserialize(roomDatabase.getQueryExecutor());
            backingFieldMap.put("QueryDispatcher", obj);
        }
        // Throws if the cached or newly built value is null. The cast below assumes the key only
        // ever holds an isConnection.
        Intrinsics.checkNotNullExpressionValue(obj, "");
        return (isConnection) obj;
    }

    public static final isConnection getDescriptor(RoomDatabase roomDatabase) {
        Map backingFieldMap = roomDatabase.getBackingFieldMap();
        Object obj = backingFieldMap.get("TransactionDispatcher");
        if (obj == null) {
            // This mirrors the query case but uses the transaction executor and its own key, so
            // the two objects are kept separately.
            obj = setPickUpBkd.deserialize(roomDatabase.getTransactionExecutor());
            backingFieldMap.put("TransactionDispatcher", obj);
        }
        Intrinsics.checkNotNullExpressionValue(obj, "");
        return (isConnection) obj;
    }
}
