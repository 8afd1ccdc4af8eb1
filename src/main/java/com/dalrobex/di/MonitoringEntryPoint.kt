/*
 * Lets non-injected code pull Monitoring from the singleton component through Hilt's EntryPoints.
 */
package com.dalrobex.di

import com.dalrobex.network.monitoring.Monitoring

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MonitoringEntryPoint {
    val monitoring: Monitoring
}
