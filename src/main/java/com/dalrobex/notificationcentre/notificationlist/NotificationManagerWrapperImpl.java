/*
 * Answers whether notifications are enabled and clears them through NotificationManagerCompat,
 * looking it up from the stored Context on each call.
 */
package com.dalrobex.notificationcentre.notificationlist;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.dalrobex.base.notifications.NotificationManagerWrapper;

public class NotificationManagerWrapperImpl implements NotificationManagerWrapper {

    private final Context context;


    public NotificationManagerWrapperImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public void clearNotifications() {
        // cancelAll removes every notification this app has posted.
        NotificationManagerCompat.from(context).cancelAll();
    }
}
