package com.dalrobex.ice.state.remote.service

import androidx.core.app.NotificationCompat

/**
 * Runs the given builder block on this builder and returns its result, so calls keep chaining.
 */
inline fun NotificationCompat.Builder.addAction(
    action: NotificationCompat.Builder.() -> NotificationCompat.Builder
): NotificationCompat.Builder {
    return this.let(action)
}
