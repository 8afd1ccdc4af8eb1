/*
 * Kinds of settings entry; promotional updates is the only kind so far.
 */
package com.dalrobex.notificationcentre.notificationsettings

enum class Type {
    PROMOTIONAL_UPDATES,
}
