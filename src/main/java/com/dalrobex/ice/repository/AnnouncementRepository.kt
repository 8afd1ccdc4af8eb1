/*
 * Thin wrapper that forwards every call to the injected AnnouncementDataSource without adding
 * logic or state. Callers read the current announcement flag once or collect a Flow of changes,
 * and drive setup and teardown through the paired initialize/deInitialize and
 * registerReceiver/unregisterReceiver calls.
 */
package com.dalrobex.ice.repository

import android.content.Context
import com.dalrobex.ice.datasource.AnnouncementDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AnnouncementRepository @Inject constructor(private val announcementDataSource: AnnouncementDataSource) {

    fun announcementOngoing(): Boolean {
        return announcementDataSource.announcementOngoing
    }

    fun announcementStatus(): Flow<Boolean> {
        return announcementDataSource.announcementStatus
    }

    fun initialize(context: Context) {
        announcementDataSource.initialize(context)
    }

    fun deInitialize() {
        announcementDataSource.deInitialize()
    }

    fun registerReceiver() {
        announcementDataSource.registerReceiver()
    }

    fun unregisterReceiver() {
        announcementDataSource.unregisterReceiver()
    }
}
