/*
 * Contract for announcement state, offered both as a Flow and as a current flag, with paired setup
 * and teardown calls.
 */
package com.dalrobex.ice.datasource

import android.content.Context
import kotlinx.coroutines.flow.Flow

interface AnnouncementDataSource {
    val announcementStatus: Flow<Boolean>
    val announcementOngoing: Boolean

    fun initialize(context: Context)
    fun deInitialize()

    fun registerReceiver()
    fun unregisterReceiver()
}
