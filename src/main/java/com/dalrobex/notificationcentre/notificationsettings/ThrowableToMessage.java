/*
 * Supplies user-facing error text, with one message for failed loading and one for failed
 * updating.
 */
package com.dalrobex.notificationcentre.notificationsettings;

public interface ThrowableToMessage {

    String transformToDisplayMessageLoading();
    String transformToDisplayMessageUpdating();

}
