/*
 * Room database named "EKPersistence" whose single DAO is PushNotificationDao.
 */
package com.dalrobex.internal.data.notificationdb;

import androidx.room.RoomDatabase;

public abstract class PushNotificationDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "EKPersistence";
    public abstract PushNotificationDao pushNotificationDao();
}
