/*
 * Stand-in for the monitoring agent (not served by any registry): the preferences file of the screenshot store.
 */
package com.dynatrace.android.agent.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "dtx_cross_platform_screenshots")
