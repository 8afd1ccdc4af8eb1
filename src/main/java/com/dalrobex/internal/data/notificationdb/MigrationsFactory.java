/*
 * Supplies Room migrations for the notification database. Version 1 to 2 adds an expiry_date
 * column. Version 2 to 3 moves deep_link_uri onto general_notifications and rebuilds the two
 * detail tables without it, with check_in_notification becoming trip_overview_notification. Each
 * call returns a new Migration, and Room can chain the two to upgrade from 1 to 3.
 */
package com.dalrobex.internal.data.notificationdb;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class MigrationsFactory {

    public Migration getMigrationFrom1to2() {
        return new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Existing rows take the NULL default, so no backfill is run.
                database.execSQL("ALTER TABLE general_notifications ADD COLUMN expiry_date INTEGER DEFAULT NULL");
            }
        };
    }

    public Migration getMigrationFrom2to3() {
        return new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE general_notifications ADD COLUMN deep_link_uri TEXT DEFAULT NULL;");
                // This must run before check_in_notification is dropped below. The WHERE clause
                // limits the copy to general rows that have a matching check-in child.
                database.execSQL("UPDATE general_notifications SET deep_link_uri = (SELECT c.deep_link_uri FROM check_in_notification c WHERE c.parent_track_id = general_notifications.track_id) WHERE track_id IN (SELECT parent_track_id FROM check_in_notification c WHERE c.parent_track_id=general_notifications.track_id)");
                // The table is rebuilt without deep_link_uri: create a copy, fill it, drop the old
                // table, then rename the copy.
                database.execSQL("CREATE TABLE c_backup(id INTEGER PRIMARY KEY AUTOINCREMENT, last_name TEXT,pnr TEXT,parent_track_id TEXT, FOREIGN KEY(parent_track_id) REFERENCES general_notifications(track_id) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Columns are copied by position, so check_in_notification_id lands in id. The
                // SELECT order must match c_backup's column order.
                database.execSQL("INSERT INTO c_backup SELECT check_in_notification_id,last_name,pnr,parent_track_id FROM check_in_notification;");
                database.execSQL("DROP TABLE check_in_notification");
                database.execSQL("ALTER TABLE c_backup RENAME TO trip_overview_notification");
                // Dropping the old table also removed its indexes, so the parent_track_id index is
                // recreated on the renamed table.
                database.execSQL("CREATE INDEX index_trip_overview_notification_parent_track_id ON trip_overview_notification (parent_track_id)");
                // The flight status deep links are copied up before that table is rebuilt and
                // dropped.
                database.execSQL("UPDATE general_notifications SET deep_link_uri = (SELECT f.deep_link_uri FROM flight_status_notification f WHERE f.parent_track_id = general_notifications.track_id) WHERE track_id IN (SELECT parent_track_id FROM flight_status_notification f WHERE f.parent_track_id=general_notifications.track_id);");
                database.execSQL("CREATE TABLE f_backup(id INTEGER PRIMARY KEY AUTOINCREMENT,direction TEXT, flight_number TEXT, flight_date INTEGER, origin TEXT, destination TEXT, carrier_code TEXT, parent_track_id TEXT, FOREIGN KEY(parent_track_id) REFERENCES general_notifications (track_id) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Columns are copied by position: flight_status_notification_id becomes id, and
                // the rest keep their order.
                database.execSQL("INSERT INTO f_backup SELECT flight_status_notification_id,direction, flight_number, flight_date, origin, destination,carrier_code, parent_track_id FROM flight_status_notification;");
                database.execSQL("DROP TABLE flight_status_notification;");
                database.execSQL("ALTER TABLE f_backup RENAME TO flight_status_notification");
                database.execSQL("CREATE  INDEX index_flight_status_notification_parent_track_id ON flight_status_notification (parent_track_id)");
            }
        };
    }
}
