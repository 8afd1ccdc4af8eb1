/*
 * Reports a detected RASP threat, identified by a numeric reference ID, to the log, to Crashlytics
 * and to an app monitoring service reached through a Hilt entry point. The Crashlytics step and
 * the monitoring step each run in their own try block, so a failure in one is logged and neither
 * stops the other nor reaches the caller.
 */
package com.dalrobex.integrity

import android.content.Context
import com.dalrobex.di.MonitoringEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.EntryPointAccessors
import timber.log.Timber

/**
 * Handles RASP threat callbacks by reporting them to Crashlytics and monitoring.
 */
class AppIntegrityHandler {
    companion object {
        /**
         * @param context Context in which it was emitted
         * @param referenceId reference ID of the detected threat
         **/
        @JvmStatic
        fun onThreatDetected(
            context: Context?,
            referenceId: Long
        ) {

            Timber.e("RASP threat detected. Reference ID : $referenceId")
            // The same exception goes to both Crashlytics and monitoring, so both carry the
            // reference ID in its message.
            val exception = Exception("RASP threat detected. Reference ID : " +referenceId)

            try{
                FirebaseCrashlytics.getInstance().apply {
                    recordException(exception)
                    setCustomKey("RASP_REFERENCE_ID", referenceId)
                }
            }catch (e:Exception){
                Timber.e(e, "Error while recording RASP threat to Crashlytics")
            }
            // Monitoring needs a context to reach the application-level entry point. With a null
            // context only a warning is logged, after Crashlytics has already been called.
            context?.let {
                try {
                    EntryPointAccessors.fromApplication(
                        it.applicationContext,
                        MonitoringEntryPoint::class.java
                    ).monitoring.logError("RASP_THREAT", exception)
                }catch (e: Exception){
                    Timber.e(e, "Error while processing RASP callback")
                }

            } ?: run {
                Timber.w("RASP threat detected but context is null; skipping monitoring log")
            }
        }
    }
}
