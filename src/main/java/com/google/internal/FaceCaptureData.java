/*
 * Stores and reads tier benefit rows in the Room table skywards_tier_benefits_table. The
 * constructor builds one insert adapter and two reusable delete statements, all tied to the same
 * database. Every write method runs inside a database transaction, so a failure part-way rolls the
 * whole write back. getByTier reads on the caller's thread, while getById and getTimestampByTier
 * hand a Callable to RoomExecutor.run and return a Task; those callables reach the database
 * through the static getDatabase accessor. Each entity maps to ten columns, and its category
 * object is stored as a JSON string.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.dalrobex.network.skywards.models.SWTierBenefitsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FaceCaptureData extends PassportVerificationResponse {
    private final RoomDatabase database;
    /**
     * Binds one TierBenefitEntity per row; the ten bind positions in bind must stay in the same
     * order as the column list in createQuery.
     */
    private final TierBenefitInsertionAdapter<TierBenefitEntity> insertionAdapter;
    /**
     * The statement is shared, so each use must pair acquire with release.
     */
    private final SharedSqlStatement deleteByTierStatement;
    private final SharedSqlStatement deleteAllStatement;

    public FaceCaptureData(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new TierBenefitInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SqlStatement statement, Object value) {
                // Every nullable String field is bound as SQL NULL rather than an empty string, so
                // a null field reads back as null in getByTier and getById.
                TierBenefitEntity entity = (TierBenefitEntity) value;
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.icon == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.icon);
                }
                if (entity.image == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.image);
                }
                if (entity.title == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.title);
                }
                if (entity.description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.description);
                }
                // The category object is stored as JSON text; if the converter returns null, the
                // column gets NULL, and reading it back passes that null to
                // JsonConverter.fromJson.
                String string = JsonConverter.toJson(entity.category, new CategoryTypeToken().getType());
                if (string == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, string);
                }
                if (entity.tier == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.tier);
                }
                if (entity.analyticsKey == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.analyticsKey);
                }
                // timestamp and order are primitives, so they are always bound and are never NULL
                // from this adapter.
                statement.bindLong(9, entity.timestamp);
                statement.bindLong(10, entity.order);
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that collides on a unique key overwrite the stored row
                // instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `skywards_tier_benefits_table` (`id`,`icon`,`image`,`title`,`description`,`category`,`tier`,`analytics_key`,`timestamp`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteByTierStatement = new SharedSqlStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                // A null tier binds NULL, and `tier = NULL` is never true in SQL, so that call
                // deletes no rows.
                return "DELETE FROM skywards_tier_benefits_table WHERE tier =?";
            }
        };
        this.deleteAllStatement = new SharedSqlStatement(roomDatabase) {
            @Override
            public final String createQuery() {
                return "DELETE FROM skywards_tier_benefits_table";
            }
        };
    }

    @Override
    public final void insert(final List<TierBenefitEntity> t) {
        // The whole list is written in one transaction; if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // inserted.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(t);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deserialize(final SWTierBenefitsResponse response, final String tier) {
        // Whatever rows the superclass writes for this response and tier are committed together or
        // not at all.
        this.database.beginTransaction();
        try {
            super.deserialize(response, tier);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteByTier(String tier) {
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before the try, but the outer finally always returns it to the
        // shared holder, even when the delete throws.
        SqlStatement acquire = this.deleteByTierStatement.acquire();
        if (tier == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, tier);
        }
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByTierStatement.release(acquire);
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Same acquire, transaction and release pattern as deleteByTier, with no parameter to
        // bind.
        SqlStatement acquire = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public final List<TierBenefitEntity> getByTier(String tier) {
        String str;
        // Rows come back sorted by order and then by title, so benefits with equal order appear
        // alphabetically. Position 1 is the only parameter, because SQL parameters are numbered
        // from 1.
        RoomSqlQuery acquire = RoomSqlQuery.acquire("SELECT * FROM skywards_tier_benefits_table WHERE tier =? ORDER BY `order`, title", 1);
        // binding type 1 binds NULL, 4 binds the string value
        if (tier == null) {
            // With a null tier nothing matches `tier = ?`, so the result is an empty list rather
            // than an error.
            acquire.bindTypes[1] = 1;
        } else {
            Intrinsics.checkNotNull(tier, "");
            acquire.bindTypes[1] = 4;
            acquire.bindValues[1] = tier;
        }
        // The read runs synchronously on the calling thread.
        this.database.assertNotSuspendingTransaction();
        Cursor query = setHorizontalGravity.PM_(this.database, acquire, false);
        List<TierBenefitEntity> arrayList;
        try {
            // Each column index is looked up by name once before the loop; each row then reads by
            // index, so the mapping does not depend on the table's column order.
            int columnIndexOrThrow = setMeasureWithLargestChildEnabled.PL_(query, "id");
            int columnIndexOrThrow2 = setMeasureWithLargestChildEnabled.PL_(query, "icon");
            int columnIndexOrThrow3 = setMeasureWithLargestChildEnabled.PL_(query, "image");
            int columnIndexOrThrow4 = setMeasureWithLargestChildEnabled.PL_(query, "title");
            int columnIndexOrThrow5 = setMeasureWithLargestChildEnabled.PL_(query, "description");
            int columnIndexOrThrow6 = setMeasureWithLargestChildEnabled.PL_(query, "category");
            int columnIndexOrThrow7 = setMeasureWithLargestChildEnabled.PL_(query, "tier");
            int columnIndexOrThrow8 = setMeasureWithLargestChildEnabled.PL_(query, "analytics_key");
            int columnIndexOrThrow9 = setMeasureWithLargestChildEnabled.PL_(query, "timestamp");
            int columnIndexOrThrow10 = setMeasureWithLargestChildEnabled.PL_(query, "order");
            // The list is sized from the row count up front, and no rows gives an empty list.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                TierBenefitEntity tierBenefitEntity = new TierBenefitEntity();
                tierBenefitEntity.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                tierBenefitEntity.icon = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                tierBenefitEntity.image = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                tierBenefitEntity.title = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                tierBenefitEntity.description = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                if (query.isNull(columnIndexOrThrow6)) {
                    str = null;
                } else {
                    str = query.getString(columnIndexOrThrow6);
                }
                // The JSON text is turned back into a TierBenefitCategory using the read type
                // token.
                tierBenefitEntity.category = (TierBenefitCategory) JsonConverter.fromJson(str, new CategoryReadTypeToken().getType());
                tierBenefitEntity.tier = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                tierBenefitEntity.analyticsKey = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                // No null check here: a NULL in these columns would come back as the cursor's
                // value for NULL.
                tierBenefitEntity.timestamp = query.getLong(columnIndexOrThrow9);
                tierBenefitEntity.order = query.getInt(columnIndexOrThrow10);
                arrayList.add(tierBenefitEntity);
            }
        } finally {
            // Closing the cursor and releasing the query happen even if mapping a row throws, so
            // the pooled query is always returned.
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    @Override
    public final Task<TierBenefitEntity> getById(String id) {
        // LIMIT 1 together with moveToFirst means at most one row is mapped, even if ids repeat.
        final RoomSqlQuery acquire = RoomSqlQuery.acquire("SELECT * FROM skywards_tier_benefits_table WHERE id =? LIMIT 1", 1);
        if (id == null) {
            acquire.bindTypes[1] = 1;
        } else {
            Intrinsics.checkNotNull(id, "");
            acquire.bindTypes[1] = 4;
            acquire.bindValues[1] = id;
        }
        return RoomExecutor.run(new Callable<TierBenefitEntity>() {
            // The bound query is released only when the callable is finalized, not after call
            // returns, so it stays usable for as long as the Task might still run it.
            @Override
            protected final void finalize() {
                acquire.release();
            }

            @Override
            public final TierBenefitEntity call() throws Exception {
                String str;
                Cursor query = setHorizontalGravity.PM_(FaceCaptureData.getDatabase(FaceCaptureData.this), acquire, false);
                try {
                    int columnIndexOrThrow = setMeasureWithLargestChildEnabled.PL_(query, "id");
                    int columnIndexOrThrow2 = setMeasureWithLargestChildEnabled.PL_(query, "icon");
                    int columnIndexOrThrow3 = setMeasureWithLargestChildEnabled.PL_(query, "image");
                    int columnIndexOrThrow4 = setMeasureWithLargestChildEnabled.PL_(query, "title");
                    int columnIndexOrThrow5 = setMeasureWithLargestChildEnabled.PL_(query, "description");
                    int columnIndexOrThrow6 = setMeasureWithLargestChildEnabled.PL_(query, "category");
                    int columnIndexOrThrow7 = setMeasureWithLargestChildEnabled.PL_(query, "tier");
                    int columnIndexOrThrow8 = setMeasureWithLargestChildEnabled.PL_(query, "analytics_key");
                    int columnIndexOrThrow9 = setMeasureWithLargestChildEnabled.PL_(query, "timestamp");
                    int columnIndexOrThrow10 = setMeasureWithLargestChildEnabled.PL_(query, "order");
                    TierBenefitEntity tierBenefitEntity = null;
                    String str2 = null;
                    // If the cursor is empty, the entity stays null and the code below turns that
                    // into an exception.
                    if (query.moveToFirst()) {
                        tierBenefitEntity = new TierBenefitEntity();
                        tierBenefitEntity.id = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        tierBenefitEntity.icon = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        tierBenefitEntity.image = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        tierBenefitEntity.title = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        tierBenefitEntity.description = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        if (query.isNull(columnIndexOrThrow6)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow6);
                        }
                        tierBenefitEntity.category = (TierBenefitCategory) JsonConverter.fromJson(str, new CategoryReadTypeToken().getType());
                        tierBenefitEntity.tier = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        if (!query.isNull(columnIndexOrThrow8)) {
                            str2 = query.getString(columnIndexOrThrow8);
                        }
                        tierBenefitEntity.analyticsKey = str2;
                        tierBenefitEntity.timestamp = query.getLong(columnIndexOrThrow9);
                        tierBenefitEntity.order = query.getInt(columnIndexOrThrow10);
                    }
                    if (tierBenefitEntity != null) {
                        return tierBenefitEntity;
                    }
                    // A missing row is reported as an EmptyResultSetException carrying the SQL
                    // text, for example "Query returned empty result set: SELECT * FROM ... WHERE
                    // id =? LIMIT 1", instead of a null result.
                    StringBuilder sb = new StringBuilder("Query returned empty result set: ");
                    String str3 = acquire.query;
                    if (str3 != null) {
                        sb.append(str3);
                        throw new EmptyResultSetException(sb.toString());
                    }
                    // This branch is reached only if the query text itself is null.
                    throw new IllegalStateException("Required value was null.".toString());
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public final Task<Long> getTimestampByTier(String tier) {
        // Only the timestamp of the first matching row is read, so this assumes rows of one tier
        // share a timestamp.
        final RoomSqlQuery acquire = RoomSqlQuery.acquire("SELECT timestamp FROM skywards_tier_benefits_table WHERE tier =? LIMIT 1", 1);
        if (tier == null) {
            acquire.bindTypes[1] = 1;
        } else {
            Intrinsics.checkNotNull(tier, "");
            acquire.bindTypes[1] = 4;
            acquire.bindValues[1] = tier;
        }
        return RoomExecutor.run(new Callable<Long>() {
            @Override
            protected final void finalize() {
                acquire.release();
            }

            @Override
            public final Long call() throws Exception {
                return queryTimestamp();
            }

            private Long queryTimestamp() throws Exception {
                Cursor query = setHorizontalGravity.PM_(FaceCaptureData.getDatabase(FaceCaptureData.this), acquire, false);
                try {
                    Long l = null;
                    if (query.moveToFirst()) {
                        // Index 0 is the only selected column. A row whose timestamp is NULL
                        // leaves l null and is reported the same way as no row at all.
                        if (!query.isNull(0)) {
                            l = Long.valueOf(query.getLong(0));
                        }
                    }
                    if (l != null) {
                        return l;
                    }
                    StringBuilder sb = new StringBuilder("Query returned empty result set: ");
                    String str = acquire.query;
                    if (str != null) {
                        sb.append(str);
                        throw new EmptyResultSetException(sb.toString());
                    }
                    throw new IllegalStateException("Required value was null.".toString());
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * The DAO needs no extra type converters, because the category conversion is done by hand
     * through JsonConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Static accessor that lets the anonymous callables inside getById and getTimestampByTier
     * reach the private database field.
     */
    static RoomDatabase getDatabase(FaceCaptureData dao) {
        return dao.database;
    }
}
