/*
 * Static helper that returns the notifications currently shown by this app as a Parcelable array.
 */
package com.google.internal;

import android.app.NotificationManager;
import android.os.Parcelable;

public class Style {
    public static Parcelable[] getActiveNotifications(NotificationManager notificationManager) {
        return notificationManager.getActiveNotifications();
    }

    /**
     * Private, so the class cannot be instantiated.
     */
    private Style() { }
}
