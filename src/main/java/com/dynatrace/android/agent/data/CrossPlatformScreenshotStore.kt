package com.dynatrace.android.agent.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dynatrace.android.agent.util.Utility
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * DataStore-backed persistence for cross-platform screenshot session state.
 *
 * Stores two values per session-replay visit:
 * - The number of screenshots sent in the current visit (resets on new visit)
 * - The current visit ID (used to detect when a new visit has started)
 *
 * Data is loaded asynchronously via [preload]. If an accessor is called before [preload]
 * completes, [ensurePreloadComplete] blocks until the initial load finishes.
 */
class CrossPlatformScreenshotStore(
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineScope
) {
    /** Convenience constructor for default initialization. */
    constructor(context: Context) : this(context.dataStore, CoroutineScope(SupervisorJob() + Dispatchers.Default))

    companion object {
        private const val TAG_CROSS_PLATFORM_SCREENSHOTS = "dtxCrossPlatformScreenshots"
        private val KEY_SCREENSHOT_COUNT = intPreferencesKey("cross_platform_screenshot_count")
        private val KEY_VISIT_ID = stringPreferencesKey("cross_platform_screenshot_visit_id")
    }

    private var preloadJob: Job? = null

    /** Pending DataStore write. Cancelled and replaced on each persist to keep only the latest state. */
    private var writeJob: Job? = null

    private val screenshotCount = AtomicInteger(0)
    /**
     * Volatile because getVisitId reads this field without taking the lock.
     */
    @Volatile
    private var visitId: String = ""

    /** Asynchronously loads persisted values from DataStore into memory. */
    fun preload() {
        preloadJob = scope.launch {
            val prefs = dataStore.data
                .catch { emit(emptyPreferences()) }
                .first()
            screenshotCount.set(prefs[KEY_SCREENSHOT_COUNT] ?: 0)
            visitId = prefs[KEY_VISIT_ID] ?: ""
        }
    }

    /** Blocks until the initial [preload] load has completed. No-op if already finished. */
    private fun ensurePreloadComplete() {
        // If preload was never called, this returns at once and the getters report the in-memory
        // defaults.
        runBlocking { preloadJob?.join() }
    }

    /**
     * Returns the current screenshot count for this visit.
     *
     * @return The current screenshot count.
     */
    fun getScreenshotCount(): Int {
        ensurePreloadComplete()
        return screenshotCount.get()
    }

    /**
     * Returns the current visit ID.
     *
     * @return The current visit ID, or empty string if not set.
     */
    fun getVisitId(): String {
        ensurePreloadComplete()
        return visitId
    }

    /**
     * Sets the visit ID.
     *
     * @param newVisitId The visit ID to set.
     */
    fun setVisitId(newVisitId: String) {
        ensurePreloadComplete()
        // Holding the lock across the update and persistLatest keeps the snapshot and the
        // replacement of writeJob in step with the other mutators.
        synchronized(this) {
            visitId = newVisitId
            persistLatest("failed to write visit id to data store")
        }
    }

    /**
     * Increments the screenshot count for the current visit. Thread-safe.
     */
    fun incrementScreenshotCount() {
        ensurePreloadComplete()
        synchronized(this) {
            screenshotCount.incrementAndGet()
            persistLatest("failed to write screenshot count to data store")
        }
    }

    /**
     * Resets all persisted cross-platform screenshot values back to their defaults.
     */
    fun reset() {
        ensurePreloadComplete()
        synchronized(this) {
            screenshotCount.set(0)
            visitId = ""
            persistLatest("failed to reset cross-platform screenshot store")
        }
    }

    /**
     * Resets the screenshot count for a new visit and sets the new visit ID.
     *
     * @param newVisitId The new visit ID to set for tracking future screenshots.
     */
    fun startNewVisit(newVisitId: String) {
        ensurePreloadComplete()
        synchronized(this) {
            // The count and the visit ID are stored together in one edit, so storage never pairs
            // the old count with the new visit.
            screenshotCount.set(0)
            visitId = newVisitId
            persistLatest("failed to start new visit in cross-platform screenshot store")
        }
    }

    /**
     * Waits for any pending DataStore write to complete before returning.
     * Uses [runBlocking] internally.
     */
    fun flush() {
        // Only the newest write is joined, because every earlier one was cancelled when it was
        // replaced.
        runBlocking { writeJob?.join() }
    }

    /**
     * Persists the current in-memory state to DataStore, cancelling any prior pending write
     * so that only the latest state reaches disk.
     */
    private fun persistLatest(errorMessage: String) {
        // Both values are read inside the caller's lock, so the write stores one consistent pair
        // taken at call time rather than values changed later.
        val countSnapshot = screenshotCount.get()
        val visitIdSnapshot = visitId
        // Each write carries the full state, so dropping an older pending write loses nothing the
        // newer one does not store.
        writeJob?.cancel()
        writeJob = scope.launch {
            try {
                dataStore.edit { prefs ->
                    prefs[KEY_SCREENSHOT_COUNT] = countSnapshot
                    prefs[KEY_VISIT_ID] = visitIdSnapshot
                }
            } catch (e: IOException) {
                Utility.devLog(TAG_CROSS_PLATFORM_SCREENSHOTS, errorMessage, e)
            }
        }
    }
}
